/*
 * Lets a player edit a selection box on the client by using the tool on a block up to 100 blocks
 * away. When `m_6144_()` is true, the clicked block becomes the first corner; otherwise it becomes
 * the second. The box is stored in the cached `PlayerData`, and the resulting corners are sent to
 * the server in a `TracerPacket`. `m_5812_` returns true for every stack.
 */
package app.item;

import app.network.PacketHandler;
import app.network.TracerPacket;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

/**
 * This class allows adjusting a selection AABB by clicking blocks with a tool
 */
@SuppressWarnings("unused")
public class SelectionToolItem extends RegisteredItem {
    /**
     * @param registryPath The path of the item.
     */
    public SelectionToolItem(String registryPath) {
        super(registryPath);
    }

    @Override
    public boolean m_5812_(@Nonnull ItemStack stack) {
        return true;
    }

    @Nonnull
    @Override
    @OnlyIn(Dist.CLIENT)
    public InteractionResultHolder<ItemStack> m_7203_(@Nonnull Level level, @Nonnull Player ply, @Nonnull InteractionHand hand) {
        // When the level's side flag is false, the call goes straight to the parent behaviour and
        // nothing is edited.
        if (!level.f_46443_)
            return super.m_7203_(level, ply, hand);

        Minecraft mc = Minecraft.m_91087_();

        // Picks along the player's view up to 100 blocks; the last argument is false.
        HitResult result = ply.m_19907_(100.0D, 1.0F, false);

        // Misses and non-block hits leave the selection unchanged.
        if (result.m_6662_() == HitResult.Type.BLOCK) {
            BlockHitResult blockHitResult = (BlockHitResult) result;

            BlockPos p = blockHitResult.m_82425_();

            PlayerData d = PlayerDataCache.getPlayerData(mc);
            AABB bounds = d.getBounds();

            // Example: with bounds (0,0,0)–(10,10,10) and a click at (5,64,5), the true branch
            // stores (5,64,5)–(10,10,10) and the false branch stores (0,0,0)–(5,64,5).
            if (ply.m_6144_())
                d.setBounds(p.m_123341_(), p.m_123342_(), p.m_123343_(), bounds.f_82291_, bounds.f_82292_, bounds.f_82293_);
            else
                d.setBounds(bounds.f_82288_, bounds.f_82289_, bounds.f_82290_, p.m_123341_(), p.m_123342_(), p.m_123343_());

            // Reads the box again so the packet carries what was actually stored, including any
            // reordering that `setBounds` applies.
            bounds = d.getBounds();

            PacketHandler.sendToServer(new TracerPacket(new Vec3(bounds.f_82288_, bounds.f_82289_, bounds.f_82290_),
                    new Vec3(bounds.f_82291_, bounds.f_82292_, bounds.f_82293_)));
        }

        return super.m_7203_(level, ply, hand);
    }
}

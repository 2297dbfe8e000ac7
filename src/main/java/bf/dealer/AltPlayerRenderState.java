package bf.dealer;

import javax.annotation.Nonnull;

import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.bomb.StatCounter;
import bf.bomb.UnlockHandler;
import bf.gun.GunItem;
import bf.gunstore.GunStoreScreen;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

/**
 * The gun dealer: a player-shaped mob that stands where it is placed. It has no goals, and
 * KnockbackHandler keeps it from being pushed. In a match that sells guns (an {@link UnlockHandler}),
 * using the dealer opens its store; the guns bought there reach the match through ItemActionPacket.
 */
public class AltPlayerRenderState extends PathfinderMob {
    private static final ResourceLocation TEXTURE = SoldaFen.resourceLocation("textures/models/entities/gundealer.png");

    public AltPlayerRenderState(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * The dealer's skin, drawn by VariantRenderer.
     */
    public ResourceLocation getTexture() {
        return TEXTURE;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.0D) // it never walks
                .m_22268_(Attributes.f_22276_, 20.0D);
    }

    /**
     * On the client the store opens, listing the guns of the match's Allies side and priced in the
     * match's stats; the server plays the dealer's greeting. Outside such a match nothing happens.
     */
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        GameManager manager = GameManager.getInstance();
        Match<?, ?, ?> match = this.f_19853_.m_5776_() ? manager.getClientGame() : manager.getGameFor(player);
        if (!(match instanceof UnlockHandler))
            return InteractionResult.PASS;
        if (this.f_19853_.m_5776_())
            this.openStore(match);
        else
            this.f_19853_.m_5594_(null, this.m_142538_(), ModSounds.SOUND_ENTITY_GUN_DEALER_OPEN.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
        return InteractionResult.SUCCESS;
    }

    @OnlyIn(Dist.CLIENT)
    private void openStore(Match<?, ?, ?> match) {
        ObjectList<GunItem> guns = new ObjectArrayList<>();
        for (ItemLike item : match.getAllies().getLoot())
            if (item instanceof GunItem gun)
                guns.add(gun);
        Minecraft.m_91087_().m_91152_(new GunStoreScreen(null, guns, match).setPriceSource(match instanceof StatCounter counter ? counter : null));
    }

    @Override
    @Nonnull
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}

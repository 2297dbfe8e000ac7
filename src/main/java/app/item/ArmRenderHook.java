package app.item;

import com.cyvovia.soldafen.common.player.PlayerData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Represents an interface for rendering an arm hook on the client side.
 */
public interface ArmRenderHook {

    /**
     * Client-only, so implementations must not be reached from server code, where client classes
     * such as Minecraft are absent.
     */
    @OnlyIn(Dist.CLIENT)
    void renderHand(Minecraft mc, PlayerModel<?> model, PlayerData playerData, AbstractClientPlayer player, Float partialTick);
}

/*
 * Extends the player model's pose with idle head motion in the lobby, part visibility tied to
 * whether a client game exists, and a hook that lets the held item adjust the pose. m_6973_
 * forwards to animateHeld, which applies the base PlayerModel pose first and then each adjustment
 * in turn. The ArmRenderHook runs last, so it sees, and can change, everything set before it.
 */
package bf.playermodel;

import bf.render.DrawUtil;
import bf.menu.LobbyMenu;
import app.gamemode.GameManager;
import app.item.ArmRenderHook;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.platform.Window;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.item.ItemStack;

public final class HeldItemPlayerModel extends PlayerModel<AbstractClientPlayer> {
    public HeldItemPlayerModel(ModelPart part, boolean slim) {
        super(part, slim);
    }

    public void animateHeld(@Nonnull AbstractClientPlayer pe, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(pe, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        Minecraft mc = Minecraft.m_91087_();
        String playerName = pe.m_6302_();
        PlayerData pd = PlayerDataCache.getPlayerData(playerName);
        float time = DrawUtil.getTime() + pe.m_142049_();
        // Idle pitch stays within ±0.125 and idle yaw within ±0.5; adding the entity id to the
        // time keeps different players out of step.
        float idlePitch = (float)(Math.sin(time / 45.0F) / 8.0);
        float idleYaw = (float)(Math.sin(time / 65.0F) / 2.0);
        // In the lobby menu the local player's head follows the mouse
        if (mc.f_91080_ instanceof LobbyMenu) {
            String localPlayerName = mc.m_91094_().m_92546_();
            Window mw = mc.m_91268_();
            // Each offset is a window value minus a mouse value, divided by 1000: 1920 and 960
            // give 0.96. Only the player whose name matches the local user gets these offsets;
            // others keep just the idle motion.
            float mouseOffsetX = (float)((double)(mw.m_85445_() - mc.f_91067_.m_91589_()) / (double)1000.0F);
            float mouseOffsetY = (float)((double)(mw.m_85446_() - mc.f_91067_.m_91594_()) / (double)1000.0F);
            float offsetX = playerName.equals(localPlayerName) ? mouseOffsetX : 0.0F;
            float offsetY = playerName.equals(localPlayerName) ? mouseOffsetY : 0.0F;
            float pitch = idlePitch - offsetY;
            this.f_102808_.f_104203_ = this.f_102809_.f_104203_ = pitch;
            float yaw = idleYaw + offsetX;
            this.f_102808_.f_104204_ = this.f_102809_.f_104204_ = yaw;
        }

        // Sleeves, pants and hat are hidden while a game is running
        if (GameManager.getInstance().getClientGame() != null) {
            this.f_103374_.f_104207_ = false;
            this.f_103375_.f_104207_ = false;
            this.f_103376_.f_104207_ = false;
            this.f_103377_.f_104207_ = false;
            this.f_102809_.f_104207_ = false;
        } else {
            this.f_103374_.f_104207_ = true;
            this.f_103375_.f_104207_ = true;
            this.f_103376_.f_104207_ = true;
            this.f_103377_.f_104207_ = true;
            this.f_102809_.f_104207_ = true;
        }

        ItemStack heldStack = pe.m_21205_();
        // renderHand receives this model, the cached PlayerData and the time, and runs only for a
        // held item implementing ArmRenderHook.
        if (!heldStack.m_41619_() && heldStack.m_41720_() instanceof ArmRenderHook) {
            ArmRenderHook ir = (ArmRenderHook)heldStack.m_41720_();
            ir.renderHand(mc, this, pd, pe, time);
        }
    }

    @Override
    public void m_6973_(@Nonnull AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        animateHeld(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }

}

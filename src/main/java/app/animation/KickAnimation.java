/*
 * Animates a two-part weapon kick, only while the held stack is a GunItem with loaded ammo. Every
 * tick eases a swing value out during the first 15 of 30 ticks and back afterwards. After an
 * 8-tick hold, a kick value rises to 1, fires lean, camera shake and a crosshair recoil entry at
 * its peak, then falls back to 0. applyTransform and getOffset both blend current and previous
 * values by partial tick.
 */
package app.animation;

import app.client.events.Camera;
import app.client.events.Crosshair;
import app.gamemode.GameUtils;
import app.tick.WeaponSpeedTick;
import bf.gun.GunItem;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class KickAnimation extends WeaponAnimation {

    private static final float LERP_SPEED = 0.6f;

    private float kickOffset;
    private float prevKickOffset = 0f;

    private float swingProgress;
    private float prevSwingProgress = 0f;

    private boolean returning = false;
    private int holdTicks = 8;

    @Override
    public void tick(Minecraft mc, Player player, ItemStack stack) {
        // Returning here also skips the previous-value copies below.
        if (stack.m_41619_() || !(stack.m_41720_() instanceof GunItem gunItem)) return;
        if (GunItem.getAmmoLoaded(stack) <= 0) return;

        prevKickOffset = kickOffset;
        prevSwingProgress = swingProgress;

        // True for elapsedTicks 0 to 14, since half of 30 is 15.
        boolean swingOut = elapsedTicks < getDuration() / 2f;
        swingProgress = GameUtils.approach(swingProgress, swingOut ? 1f : 0f, 0.2f);

        // The swing keeps updating during the hold; only the kick waits, skipping 8 ticks because
        // holdTicks is tested before it drops.
        if (holdTicks-- > 0) return;

        if (!returning) {
            if (kickOffset != 1.0f) {
                kickOffset = GameUtils.approach(kickOffset, 1.0f, LERP_SPEED);
            } else {
                // Runs on the first tick that finds kickOffset exactly 1.0, so it relies on
                // approach landing on the target; nothing in this class clears returning
                // afterwards.
                WeaponSpeedTick.leanTicks = 3;
                Camera.shakeIntensity += 1.5f;
                Crosshair.recoilEntries.add(new Crosshair.RecoilCrosshair(12, gunItem.getGunType(), -6f));
                returning = true;
            }
        } else {
            if (kickOffset != 0.0f) {
                kickOffset = GameUtils.approach(kickOffset, 0.0f, LERP_SPEED);
            }
        }
    }

    @Override
    public void applyTransform(ItemStack stack, float partialTick, PoseStack poseStack) {
        float kick = DrawUtil.lerp(kickOffset, prevKickOffset, partialTick);
        float swing = DrawUtil.lerp(swingProgress, prevSwingProgress, partialTick);

        // At swing 1 and kick 1 the angle is 20.1, fed to all three rotations below.
        float rotAngle = 20f * swing + kick * 0.1f;
        poseStack.m_85837_(0.0, 0.0, (double)(kick * 0.3f));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(rotAngle)));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122225_.m_122240_(rotAngle)));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122227_.m_122240_(rotAngle)));
        // At swing 1 and kick 1 this passes 0, -0.82 and -0.1.
        poseStack.m_85837_(0.0, (double)(-swing * 0.8f + -(kick * 0.02f)), (double)(-swing * 0.1f));
    }

    @Override
    public void onFire(ItemStack stack) {
        if (stack.m_41619_() || !(stack.m_41720_() instanceof GunItem gunItem)) return;
        if (GunItem.getAmmoLoaded(stack) <= 0) return;

        if (gunItem.getTailSound() != null) {
            Minecraft.m_91087_().m_91106_().m_120367_(
                    SimpleSoundInstance.m_119755_(gunItem.getTailSound(), 1.0f, 2.0f)
            );
        }
    }

    @Override
    public void onReload(ItemStack stack) {
        // A reload sends the kick straight to its return phase, skipping the peak effects if they
        // had not yet run.
        this.returning = true;
    }

    @Override
    public float getDuration() {
        return 30.0f;
    }

    @Override
    public boolean isAutomatic() {
        return true;
    }

    @Override
    public Vec3 getOffset() {
        float swing = DrawUtil.lerp(swingProgress, prevSwingProgress,
                Minecraft.m_91087_().m_91297_());
        // y runs from -0.85 at swing 0 to 0.15 at swing 1.
        return new Vec3(-1.3f, 0.15 + -1f * (1f - swing), 0.6f);
    }
}

/*
 * Animates a trigger pull while the held GunItem has ammo. After a short countdown, progress rises
 * to 1, where lean, camera shake and a crosshair recoil entry fire. It then falls to 0, where lean
 * and shake fire again and elapsedTicks jumps to the 30-tick duration. A reload skips straight to
 * the return phase after a longer countdown.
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

public final class TriggerAnimation extends WeaponAnimation {

    private static final float LERP_SPEED = 0.6f;

    private float countdown = 5f;
    private float progress;
    private float prevProgress = 0f;
    private boolean returning = false;

    @Override
    public void tick(Minecraft mc, Player player, ItemStack stack) {
        if (stack.m_41619_() || !(stack.m_41720_() instanceof GunItem gunItem)) return;
        if (GunItem.getAmmoLoaded(stack) <= 0) return;

        // prevProgress is copied before the countdown check, so during the wait both values match
        // and the blended pose holds still.
        prevProgress = progress;

        // Post-decrement: the value before the drop is tested, so a countdown of 5 skips five
        // ticks and the sixth proceeds; countdown keeps going negative afterwards.
        float remaining = countdown--;
        if (remaining > 0) return;

        if (!returning) {
            if (progress != 1.0f) {
                // With steps of 0.6 that stop at the target, progress goes 0.6, then 1.0, and the
                // next tick runs the peak branch.
                progress = GameUtils.approach(progress, 1.0f, LERP_SPEED);
            } else {
                WeaponSpeedTick.leanTicks = 3;
                Camera.shakeIntensity += 1.5f;
                Crosshair.recoilEntries.add(new Crosshair.RecoilCrosshair(12, gunItem.getGunType(), -3f));
                returning = true;
            }
        } else {
            if (progress != 0.0f) {
                progress = GameUtils.approach(progress, 0.0f, LERP_SPEED);
            } else {
                WeaponSpeedTick.leanTicks = 3;
                Camera.shakeIntensity += 1.5f;
                // Sets elapsedTicks to 30, the value getDuration returns.
                elapsedTicks = (int) getDuration();
            }
        }
    }

    @Override
    public void applyTransform(ItemStack stack, float partialTick, PoseStack poseStack) {
        float p = DrawUtil.lerp(progress, prevProgress, partialTick);
        float rotAngle = 5f * p;

        poseStack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(rotAngle)));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122225_.m_122240_(rotAngle)));
        // At full progress the rotation angle is 5 and the value passed here is 0.5.
        poseStack.m_85837_(0.0, 0.0, (double)(p * 0.5f));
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
        this.returning = true;
        // After 10 skipped ticks the next run takes the falling branch, with no peak effects.
        this.countdown = 10f;
    }

    @Override
    public float getDuration() {
        return 30.0f;
    }

    @Override
    public boolean isAutomatic() {
        return false;
    }

    @Override
    public Vec3 getOffset() {
        return null;
    }
}

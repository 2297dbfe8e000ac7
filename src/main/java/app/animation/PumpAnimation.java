/*
 * Plays a pump-action cycle over 9 ticks. The angle eases from -30 toward 0 each tick, and
 * pumpProgress eases toward 1 for the first 8 ticks, then drops to 0 after a sound at tick 8;
 * firing resets pumpProgress to 0. Each applyTransform call moves and rotates the pose stack from
 * the blended values and adds to the shared crosshair and CameraShakeHandler offsets.
 */
package app.animation;

import app.client.events.Camera;
import app.client.events.CameraShakeHandler;
import app.client.events.Crosshair;
import bf.render.DrawUtil;
import app.tick.WeaponSpeedTick;

import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class PumpAnimation extends WeaponAnimation {

    private static final float REST_ANGLE = -30f;
    private static final float REST_SCALE = 1f;

    private float angle = REST_ANGLE;
    private float prevAngle = 0f;
    private float pumpProgress = 0f;
    private float prevPumpProgress = 1f;

    @Override
    public void tick(Minecraft mc, Player player, ItemStack stack) {
        prevAngle = angle;
        prevPumpProgress = pumpProgress;
        angle = Mth.m_14179_(0.6f, angle, 0f);

        // The sound plays only on the tick where elapsedTicks is exactly 8, with a random value
        // from 0.8 up to 1.2 and a fixed 0.5.
        if (elapsedTicks >= 8) {
            if (elapsedTicks == 8) {
                Minecraft.m_91087_().m_91106_().m_120367_(
                        SimpleSoundInstance.m_119755_(
                                ModSounds.SOUND_ITEM_GUN_SHARED_HIP.get(),
                                (float) (0.8f + 0.4f * Math.random()), 0.5f
                        )
                );
            }
            // Dropping 0.75 per tick, a full 1.0 becomes 0.25 and then clamps to 0.
            if (pumpProgress > 0f) pumpProgress -= 0.75f;
            if (pumpProgress < 0f) pumpProgress = 0f;
        } else {
            pumpProgress = Mth.m_14179_(0.6f, pumpProgress, 1f);
        }
    }

    @Override
    public void applyTransform(ItemStack stack, float partialTick, PoseStack poseStack) {
        float pump = DrawUtil.lerp(pumpProgress, prevPumpProgress, partialTick);
        poseStack.m_85837_(0.0, (double) 0.0f, (double)(-0.1f * pump));

        float ang = DrawUtil.lerp(angle, prevAngle, partialTick);

        poseStack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(ang)));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122225_.m_122240_(-ang)));

        // These are accumulated on each call, not assigned; at ang -30, X moves by -2 and Y by
        // +1.2.
        Crosshair.offsetX += ang / 15.0f;
        Crosshair.offsetY -= ang / 25.0f;

        // Past half of the rest angle the shake is mirrored back towards zero
        float shakeAmount = ang > -15.0F ? ang : 0.0F - -(REST_ANGLE - ang);
        // Worked: ang -20 gives shakeAmount -30 - (-20) = -10, ang -30 gives 0, and both branches
        // meet at -15.
        CameraShakeHandler.yawOffset -= shakeAmount * 0.01;
        CameraShakeHandler.pitchOffset -= shakeAmount * 0.03F;
        float rollOscillation = (float)(Math.sin((double)(DrawUtil.getTime() / 5.0F)) * (double)shakeAmount);
        CameraShakeHandler.rollOffset -= rollOscillation * 0.03F;
        CameraShakeHandler.rollOffset -= pump * 0.01;
    }

    @Override
    public void onFire(ItemStack stack) {
        pumpProgress = 0f;
    }

    @Override
    public void onReload(ItemStack stack) {
        // A reload sets the lean target and adds 1.5 to the camera shake intensity rather than
        // replacing it.
        WeaponSpeedTick.leanTarget = 0.5f;
        Camera.shakeIntensity += 1.5f;
    }

    @Override
    public float getDuration() {
        return 9f;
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

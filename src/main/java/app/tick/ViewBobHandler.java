/*
 * Drives camera view bob and sprint sway each client tick from the player's movement, writing
 * Camera and Crosshair static fields. tick saves the previous offset and sprint lerp, then updates
 * amplitude, shake and sway, steps the sprint lerp and finally rebuilds bobOffset.
 */
package app.tick;

import app.client.events.Camera;
import app.client.events.ClientTickAction;
import app.client.events.Crosshair;
import app.crosshair.CrosshairSettings;
import app.lobby.PlayerStats;

import com.cyvovia.soldafen.common.player.PlayerData;
import bf.render.DrawUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;

public final class ViewBobHandler extends ClientTickAction {
    @Override
    public void tick(TickEvent.ClientTickEvent event, Minecraft mc, CrosshairSettings settings, PlayerData playerData, PlayerStats stats) {
        if (mc.f_91074_ == null)
            return;

        float time = DrawUtil.getTime();
        boolean isSprinting = mc.f_91074_.m_20142_();

        // The previous values are stored before any update, so the previous and current pair span
        // exactly one tick.
        Camera.prevBobOffset = Camera.bobOffset;
        Crosshair.prevSprintLerp = Crosshair.sprintLerp;

        updateBobAmplitude(mc, mc.f_91074_, isSprinting, time);
        updateSprintLerp(isSprinting);
        applyBobOffset(mc, isSprinting, time);
    }

    private void applyBobOffset(Minecraft mc, boolean isSprinting, float time) {
        Camera.bobOffset = 0;
        if (mc.f_91066_.f_92080_) {
            // A smaller divisor makes the sine faster, so sprinting bobs at 10/6 of the walking
            // rate.
            float bobSpeed = isSprinting ? 6 : 10;
            float bobWave = (float) (Math.sin(time / bobSpeed) * Camera.bobAmplitude);
            Camera.bobOffset += bobWave;

            float shakeWave = (float) (Math.sin(time / 8) * Camera.shakeIntensity);
            Camera.bobOffset += shakeWave;

            Camera.bobOffset += Camera.sprintSway;
        }
    }

    private void updateSprintLerp(boolean isSprinting) {
        // Stepping 0.15 per tick from 0 reaches 1.2 after 8 ticks and clamps to 1.25 on the 9th.
        float target = isSprinting ? 1.25F : 0.0F;
        float speed = 0.15F;

        if (Crosshair.sprintLerp < target) {
            Crosshair.sprintLerp += speed;
            if (Crosshair.sprintLerp > target) {
                Crosshair.sprintLerp = target;
            }
        } else if (Crosshair.sprintLerp > target) {
            Crosshair.sprintLerp -= speed;
            if (Crosshair.sprintLerp < target) {
                Crosshair.sprintLerp = target;
            }
        }
    }

    private void updateBobAmplitude(Minecraft mc, Player player, boolean isSprinting, float time) {
        float ampLimit = 0.6F;
        float tiltLimit = 2.0F;

        if (Camera.shakeIntensity > 0) {
            // Shake decays by a factor of 0.8 per tick, so 2 becomes 1.6, then 1.28, approaching
            // but not reaching 0.
            Camera.shakeIntensity *= 0.8F;
        } else if (Camera.shakeIntensity < 0) {
            Camera.shakeIntensity = 0;
        }

        if (player.m_20096_() && player.f_20902_ != 0.0F) {
            if (Camera.bobAmplitude < ampLimit) {
                // Amplitude grows only on ground with non-zero f_20902_, by 0.1 when m_6047_ is
                // true and 0.2 otherwise, and is clamped to 0.6 once it passes it.
                Camera.bobAmplitude += player.m_6047_() ? 0.1F : 0.2F;
            } else if (Camera.bobAmplitude > ampLimit) {
                Camera.bobAmplitude = ampLimit;
            }
        } else if (Camera.bobAmplitude > 0) {
            Camera.bobAmplitude -= 0.2F;
        } else if (Camera.bobAmplitude < 0) {
            Camera.bobAmplitude = 0;
        }

        float swayTarget = 0.0F;
        if (player.f_20900_ > 0 || player.f_20900_ < 0) {
            // Negative f_20900_ tilts toward +2, positive toward -2; zero aims back at 0.
            swayTarget = player.f_20900_ < 0 ? tiltLimit : -tiltLimit;
        }

        Camera.sprintSway = Mth.m_14179_(0.25F, Camera.sprintSway, swayTarget);

        // bobOffset is rebuilt from 0 on every call, so it never carries values over from earlier
        // ticks.
        Camera.bobOffset = 0;
        if (mc.f_91066_.f_92080_) {
            float bobSpeed = isSprinting ? 6 : 10;
            float bobWave = (float) (Math.sin(time / bobSpeed) * Camera.bobAmplitude);
            Camera.bobOffset += bobWave;

            float shakeWave = (float) (Math.sin(time / 8) * Camera.shakeIntensity);
            Camera.bobOffset += shakeWave;

            Camera.bobOffset += Camera.sprintSway;
        }
    }
}

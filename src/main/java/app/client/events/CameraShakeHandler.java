package app.client.events;

import app.animation.ActionQueue;
import app.animation.LeverAnimation;
import app.item.SelectionToolItem;
import app.gamemode.GameManager;
import bf.render.DrawUtil;
import app.tick.WeaponSpeedTick;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVModifierEvent;

@OnlyIn(Dist.CLIENT)
public final class CameraShakeHandler extends BaseClientHandler {

    /**
     * Kept across frames; each call moves these toward new targets instead of setting them
     * outright.
     */
    public static float pitchOffset = 0f;
    public static float yawOffset = 0f;
    public static float rollOffset = 0f;

    /**
     * Handles camera movement and modifications during the camera setup phase.
     * This method is responsible for applying various effects to the camera
     * based on the game state, including leaning, animation responses, and
     * movement adjustments.
     *
     * @param event The CameraSetup event containing the camera setup details.
     */
    public void onCameraSetup(EntityViewRenderEvent.CameraSetup event) {
        // No camera effects while holding a SelectionToolItem or when m_5833_ is true. With no
        // f_91074_ the effects still apply.
        if (this.minecraft.f_91074_ != null) {
            ItemStack stack = this.minecraft.f_91074_.m_21205_();
            if (!stack.m_41619_() && stack.m_41720_() instanceof SelectionToolItem) {
                return;
            }

            if (this.minecraft.f_91074_.m_5833_()) {
                return;
            }
        }

        float renderTime = DrawUtil.getTime();
        float sin2 = (float) Math.sin(renderTime / 3f);
        // Base shake scales with Camera.shakeIntensity; at intensity 8, camX swings between -2 and
        // 2.
        float camX = sin2 * Camera.shakeIntensity / 4f;
        float camY = 0f;
        // Holds the interpolated roll (the bob offset ViewBobHandler builds), which serves as the
        // roll target below.
        float partialTick = (float) (Camera.prevBobOffset + (Camera.bobOffset - Camera.prevBobOffset) * event.getPartialTicks());

        // Sway while the lever animation is playing.
        if (ActionQueue.getInstance().getCurrent() instanceof LeverAnimation) {
            // Sines of different periods are multiplied, so the sway's strength drifts over time
            // instead of repeating evenly.
            float animX = (float) Math.sin(renderTime / 30f);
            float animY = (float) Math.sin(renderTime / 25f);
            float lmY = (float) Math.sin(renderTime / 5f);
            float intensity = (float) Math.sin(renderTime / 15f);
            float swayX = animX * intensity;
            float swayY = animY * (lmY * intensity);

            partialTick += 2f * swayY;
            camX -= 2f * (swayX * 5f + swayY);
        }

        // Idle motion applies only during a match; sneaking cuts it to a quarter.
        if (GameManager.getInstance().getClientGame() != null) {
            float sin0 = (float) Math.sin(DrawUtil.getTime() / 10f);
            float sin1 = (float) Math.sin(DrawUtil.getTime() / 15f);
            float sin3 = (float) Math.sin(DrawUtil.getTime() / 30f);

            float sneakMultiplier = event.getCamera().m_90592_().m_6144_() ? 0.25f : 1f;
            camX += (sin0 / 5f) * sneakMultiplier;
            camY += (sin1 / 6f) * sneakMultiplier;
            partialTick += (sin3 / 4f) * sneakMultiplier;
        }

        // Each call covers 7.5% of the remaining gap, so offsets ease toward their targets. Higher
        // frame rates settle faster.
        pitchOffset = Mth.m_14179_(0.075f, pitchOffset, camX);
        yawOffset = Mth.m_14179_(0.075f, yawOffset, camY);
        rollOffset = Mth.m_14179_(0.075f, rollOffset, partialTick);

        event.setPitch(event.getPitch() + pitchOffset);
        event.setYaw(event.getYaw() + yawOffset);
        // Lean is interpolated on its own and added after smoothing, so the lerp does not delay
        // it.
        event.setRoll(event.getRoll() + rollOffset + DrawUtil.lerp(WeaponSpeedTick.leanTarget, WeaponSpeedTick.prevLeanTarget, event.getPartialTicks()));
        // Stores the final roll, after every offset, for other DrawUtil users.
        DrawUtil.cameraRoll = event.getRoll();
    }

    /**
     * Handles the modification of the field of view (FOV) when the FOV is being set.
     * This method adjusts the FOV based on the ADS (Aim Down Sights) progress
     * and adds a sway effect when the corresponding option is enabled.
     *
     * @param event The FOVModifierEvent containing the FOV details.
     */
    public void onFovModifier(FOVModifierEvent event) {
        // Applied only when f_92080_ is set: a wobble of 0.01 per unit of shake intensity.
        float camY = (float) (Math.sin(DrawUtil.getTime() * 0.5) * Camera.shakeIntensity) * -0.01f;
        // Interpolated with m_91296_ and subtracted from the FOV, so a larger aimProgress narrows
        // the view further.
        float aimProgress = WeaponSpeedTick.prevAimProgress + (WeaponSpeedTick.aimProgress - WeaponSpeedTick.prevAimProgress) * this.minecraft.m_91296_();

        event.setNewfov(event.getFov() - aimProgress + (this.minecraft.f_91066_.f_92080_
            ? camY
            : 0f));
    }
}

/*
 * Gives a brief sway over a 2-tick duration. tick raises a sway angle and a push-back distance on
 * the first tick and lowers them from elapsedTicks 1 on, and applyTransform scales two of its
 * rotations by sine waves of the render time. Firing sets WeaponSpeedTick.leanTicks to 3.
 */
package app.animation;

import app.tick.WeaponSpeedTick;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class SwayAnimation extends WeaponAnimation {

    private final float swayLimit = 2.0F;
    private final float pushBackLimit = 0.3F;
    private float swayAngle;
    private float prevSwayAngle = 0.0F;
    private float pushBack;
    private float prevPushBack = 0.0F;
    private boolean increasing = true;

    @Override
    public void tick(Minecraft mc, Player player, ItemStack stack) {
        this.prevSwayAngle = this.swayAngle;
        this.prevPushBack = this.pushBack;
        float rotationSpeed = 15.0F;
        float swaySpeed = 0.15F;

        // increasing is only ever switched off, so every tick from elapsedTicks 1 onward takes the
        // falling branch.
        if (this.elapsedTicks == 1) {
            this.increasing = false;
        }

        if (this.increasing) {
            this.swayAngle += rotationSpeed;
            this.pushBack += swaySpeed;
        } else {
            this.swayAngle -= rotationSpeed;
            this.pushBack -= swaySpeed;
        }

        // With caps of 2 and 0.3, one rising step of 15 and 0.15 gives 2 and 0.15; one falling
        // step then takes both back to 0.
        if (this.pushBack > this.pushBackLimit) {
            this.pushBack = this.pushBackLimit;
        }

        if (this.pushBack < 0.0F) {
            this.pushBack = 0.0F;
        }

        if (this.swayAngle > this.swayLimit) {
            this.swayAngle = this.swayLimit;
        }

        if (this.swayAngle < 0.0F) {
            this.swayAngle = 0.0F;
        }
    }

    @Override
    public void applyTransform(ItemStack stack, float partialTick, PoseStack poseStack) {
        float sinTime = (float) Math.sin(DrawUtil.getTime() / 5.0F);
        float sinTime2 = (float) Math.sin(DrawUtil.getTime() / 10.0F);
        float pushBack2 = DrawUtil.lerp(this.pushBack, this.prevPushBack, partialTick);
        float swayAngle2 = DrawUtil.lerp(this.swayAngle, this.prevSwayAngle, partialTick);
        poseStack.m_85837_(0.0, 0.0, pushBack2);
        // At sway 2 the rotations are 1, up to ±0.3 and up to ±0.6; the last two follow sine waves
        // with periods of 20π and 10π time units.
        poseStack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(0.5F * swayAngle2)));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122225_.m_122240_(0.15F * sinTime2 * swayAngle2)));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122227_.m_122240_(0.3F * sinTime * swayAngle2)));
    }

    @Override
    public void onFire(ItemStack stack) {
        WeaponSpeedTick.leanTicks = 3;
    }

    @Override
    public void onReload(ItemStack stack) {

    }

    @Override
    public float getDuration() {
        return 2;
    }

    @Override
    public boolean isAutomatic() {
        return false;
    }

    @Override
    public Vec3 getOffset() {
        return Vec3.f_82478_;
    }
}

/*
 * Swings a lever pose through an angle that rises to 55 and falls back to 0 over one cycle, whose
 * length comes from the held GunItem's reloadAmount. Nothing moves while the stack is empty or not
 * a GunItem. applyTransform splits the blended angle across four rotations.
 */
package app.animation;

import bf.gun.GunItem;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LeverAnimation extends WeaponAnimation {

    private final float maxAngle = 55F;
    private final float restValue;
    private float angle = 0.0F;
    private float prevAngle = 0.0F;
    private float prevRestValue = 0.0F;
    private boolean returning = false;
    /**
     * Starts at 40, which getDuration reports until the first tick with a GunItem overwrites it.
     */
    private int cycleTicks = 40;

    public LeverAnimation() {
        this.restValue = -1.0F;
    }

    @Override
    public void tick(Minecraft mc, Player player, ItemStack stack) {
        if (stack.m_41619_()) {
            return;
        }
        if (stack.m_41720_() instanceof GunItem gunItem) {
            this.prevAngle = this.angle;
            this.prevRestValue = this.restValue;
            int duration = (int) gunItem.reloadAmount;
            this.cycleTicks = duration;
            // Example: reloadAmount 40 gives a 40-tick cycle and a step of 4. The switch to
            // returning comes at elapsedTicks 20 (integer division), and the 55 cap is reached on
            // the 14th rising tick.
            float increment = (float) (160.0 / gunItem.reloadAmount);
            if (this.elapsedTicks >= this.cycleTicks / 2) {
                // Nothing in this class sets returning back to false.
                this.returning = true;
            }

            if (!this.returning) {
                this.angle += increment;
            } else {
                this.angle -= increment;
            }

            if (this.angle > this.maxAngle) {
                this.angle = this.maxAngle;
            } else if (this.angle < 0) {
                this.angle = 0;
            }
        }
    }

    @Override
    public void applyTransform(ItemStack stack, float partialTick, PoseStack poseStack) {
        float angleValue = DrawUtil.lerp(this.angle, this.prevAngle, partialTick);
        // At the 55 cap the four angles are -6.875, 6.875, 27.5 and -27.5.
        poseStack.m_85845_(new Quaternion(Vector3f.f_122227_.m_122240_(-angleValue / 8.0F)));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(angleValue / 8.0F)));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122225_.m_122240_(angleValue / 2.0F)));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(-angleValue / 2.0F)));
    }

    @Override
    public void onFire(ItemStack stack) {

    }

    public void interpolateRest(ItemStack stack, float partialTick) {
        DrawUtil.lerp(this.restValue, this.prevRestValue, partialTick);
    }

    @Override
    public void onReload(ItemStack stack) {

    }

    @Override
    public float getDuration() {
        return this.cycleTicks;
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

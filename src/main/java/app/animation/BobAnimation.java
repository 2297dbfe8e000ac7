/*
 * Drives a raise-and-lower weapon pose over a 100-tick duration. tick grows a swing angle and a
 * bob offset up to fixed caps, then shrinks them back to zero once the base class's elapsedTicks
 * passes 80. applyTransform blends each value with its previous-tick copy to move and rotate the
 * pose stack, and firing sets WeaponSpeedTick.leanTicks to 3.
 */
package app.animation;

import bf.render.DrawUtil;
import app.tick.WeaponSpeedTick;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class BobAnimation extends WeaponAnimation {

    private final float maxAngle = 60.0F;
    private final float maxBob = 0.6F;
    private float swingAngle;
    private float prevSwingAngle = 0.0F;
    private float bobOffset;
    private float prevBobOffset = 0.0F;
    private boolean rising = true;

    @Override
    public void tick(Minecraft mc, Player player, ItemStack stack) {
        // Marks the player's cached data inactive on every tick, before any phase check.
        PlayerDataCache.getPlayerData(player).setActive(false);
        // The fall begins when elapsedTicks exceeds 0.8 × 100 = 80; nothing in this class sets
        // rising back to true.
        if (this.elapsedTicks > this.getDuration() * 0.8) {
            this.rising = false;
        }

        // Previous values are saved before the update so applyTransform can blend across the tick.
        this.prevSwingAngle = this.swingAngle;
        this.prevBobOffset = this.bobOffset;
        float swingSpeed = 15F;
        float bobSpeed = 0.15F;
        // Both values reach their caps in 4 ticks: 0.15 per tick reaches the 0.6 cap, and 15 per
        // tick reaches the 60 cap.
        if (this.rising) {
            this.swingAngle += swingSpeed;
            this.bobOffset += bobSpeed;
            if (this.bobOffset > this.maxBob) {
                this.bobOffset = this.maxBob;
            }
        } else {
            this.swingAngle -= swingSpeed;
            this.bobOffset -= bobSpeed;
            if (this.bobOffset < 0.0F) {
                this.bobOffset = 0.0F;
            }
        }

        // Both clamps run in either phase, keeping swingAngle within 0 to 60.
        if (this.swingAngle > this.maxAngle) {
            this.swingAngle = this.maxAngle;
        }

        if (this.swingAngle < 0.0F) {
            this.swingAngle = 0.0F;
        }
    }

    @Override
    public void applyTransform(ItemStack stack, float partialTick, PoseStack poseStack) {
        float bobOffset2 = DrawUtil.lerp(this.bobOffset, this.prevBobOffset, partialTick);
        // At the full bob of 0.6 the three values passed are 0.3, 0.2 and -0.3.
        poseStack.m_85837_((double) (bobOffset2 / 2.0F), (double) (bobOffset2 / 3.0F), (double) (-(bobOffset2 / 2.0F)));
        // swingAngle2 is negated, so the first rotation gets the positive angle and the second
        // gets -angle / 5, e.g. -12 at the 60 cap.
        float swingAngle2 = -DrawUtil.lerp(this.swingAngle, this.prevSwingAngle, partialTick);
        poseStack.m_85845_(new Quaternion(Vector3f.f_122225_.m_122240_(-swingAngle2)));
        poseStack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(swingAngle2 / 5.0F)));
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
        return 100;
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

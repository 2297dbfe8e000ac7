/*
 * Eases a progress value toward 1 during the first 15 ticks and toward 0 afterwards, and sets
 * WeaponSpeedTick.leanTicks to 3 on fire; applyTransform leaves the pose stack as it is.
 */
package app.animation;

import app.tick.WeaponSpeedTick;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class IdleAnimation extends WeaponAnimation {

    /**
     * Static, so every IdleAnimation instance reads and writes the same progress.
     */
    private static float progress;
    private static float prevProgress = 0.0F;
    private int holdTicks = 15;

    @Override
    public void tick(Minecraft mc, Player player, ItemStack stack) {
        prevProgress = progress;

        // Post-decrement: holdTicks is compared before it drops, so ticks 1 to 15 take the rising
        // branch and tick 16 onward takes the falling one.
        if (holdTicks-- <= 0) {
            progress = Mth.m_14179_(0.1F, progress, 0f);
        }else{
            progress = Mth.m_14179_(0.2F, progress, 1f);
        }
    }

    @Override
    public void applyTransform(ItemStack stack, float partialTick, PoseStack poseStack) {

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
        return 15;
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

/*
 * Declares the contract each weapon animation fills: per-tick updates, per-frame pose changes
 * blended by partial tick, fire and reload hooks, a duration, an automatic flag and an offset.
 */
package app.animation;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public abstract class WeaponAnimation {

    public int elapsedTicks;

    public abstract void tick(Minecraft mc, Player player, ItemStack stack);

    public abstract void applyTransform(ItemStack stack, float partialTick, PoseStack poseStack);

    public abstract void onFire(ItemStack stack);

    public abstract void onReload(ItemStack stack);

    public abstract float getDuration();

    public abstract boolean isAutomatic();

    public abstract Vec3 getOffset();
}

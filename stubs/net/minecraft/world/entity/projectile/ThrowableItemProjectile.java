// Stand-in for Minecraft 1.18's ThrowableItemProjectile: only what the mod calls.
package net.minecraft.world.entity.projectile;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
}

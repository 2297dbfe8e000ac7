// Stand-in for Minecraft 1.18's ThrowableProjectile: only what the mod calls.
package net.minecraft.world.entity.projectile;

public abstract class ThrowableProjectile extends Projectile {
}

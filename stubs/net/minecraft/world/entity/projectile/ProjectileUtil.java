// Stand-in for Minecraft 1.18's ProjectileUtil: only what the mod calls.
package net.minecraft.world.entity.projectile;

public class ProjectileUtil {
}

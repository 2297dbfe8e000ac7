// Stand-in for Minecraft 1.18's ItemSupplier: only what the mod calls.
package net.minecraft.world.entity.projectile;

public interface ItemSupplier {
}

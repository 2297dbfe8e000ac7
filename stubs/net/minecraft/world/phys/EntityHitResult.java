// Stand-in for Minecraft 1.18's EntityHitResult: only what the mod calls.
package net.minecraft.world.phys;

public class EntityHitResult extends HitResult {
}

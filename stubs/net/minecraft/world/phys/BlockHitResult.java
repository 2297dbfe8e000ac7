// Stand-in for Minecraft 1.18's BlockHitResult: only what the mod calls.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
}

// Stand-in for Minecraft 1.18's SimpleWaterloggedBlock: only what the mod calls.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}

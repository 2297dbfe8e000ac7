// Stand-in for Minecraft 1.18's FenceGateBlock: only what the mod calls.
package net.minecraft.world.level.block;

public class FenceGateBlock extends HorizontalDirectionalBlock {
}

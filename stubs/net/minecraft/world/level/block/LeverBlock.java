// Stand-in for Minecraft 1.18's LeverBlock: only what the mod calls.
package net.minecraft.world.level.block;

public class LeverBlock extends HorizontalDirectionalBlock {
}

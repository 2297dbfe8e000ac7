// Stand-in for Minecraft 1.18's HorizontalDirectionalBlock: only what the mod calls.
package net.minecraft.world.level.block;

public abstract class HorizontalDirectionalBlock extends Block {
}

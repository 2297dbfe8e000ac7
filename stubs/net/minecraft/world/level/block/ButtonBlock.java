// Stand-in for Minecraft 1.18's ButtonBlock: only what the mod calls.
package net.minecraft.world.level.block;

public abstract class ButtonBlock extends HorizontalDirectionalBlock {
}

// Stand-in for Minecraft 1.18's ButtonBlock: the mod only tests for it.
package net.minecraft.world.level.block;

public abstract class ButtonBlock extends HorizontalDirectionalBlock {
    protected ButtonBlock(Properties properties) { super(properties); }
}

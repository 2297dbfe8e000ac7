// Stand-in for Minecraft 1.18's GlassBlock: only what the mod calls.
package net.minecraft.world.level.block;

public class GlassBlock extends Block {
}

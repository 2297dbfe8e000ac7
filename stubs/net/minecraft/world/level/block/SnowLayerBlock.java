// Stand-in for Minecraft 1.18's SnowLayerBlock: only what the mod calls.
package net.minecraft.world.level.block;

public class SnowLayerBlock extends Block {
}

// Stand-in for Minecraft 1.18's SlabBlock: only what the mod calls.
package net.minecraft.world.level.block;

public class SlabBlock extends Block implements SimpleWaterloggedBlock {
}

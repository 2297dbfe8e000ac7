// Stand-in for Minecraft 1.18's AirBlock: only what the mod calls.
package net.minecraft.world.level.block;

public class AirBlock extends Block {
}

// Stand-in for Minecraft 1.18's LeavesBlock: only what the mod calls.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
}

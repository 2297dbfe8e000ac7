// Stand-in for Minecraft 1.18's TrapDoorBlock: only what the mod calls.
package net.minecraft.world.level.block;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
}

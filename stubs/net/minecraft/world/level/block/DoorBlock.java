// Stand-in for Minecraft 1.18's DoorBlock: only what the mod calls.
package net.minecraft.world.level.block;

public class DoorBlock extends Block {
}

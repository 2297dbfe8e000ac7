// Stand-in for Minecraft 1.18's BlockItem: only what the mod calls.
package net.minecraft.world.item;

public class BlockItem extends Item {
}

// Stand-in for Minecraft 1.18's ItemStack: only what the mod calls.
package net.minecraft.world.item;

public class ItemStack {
}

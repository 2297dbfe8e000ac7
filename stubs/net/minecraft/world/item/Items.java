// Stand-in for Minecraft 1.18's Items: only what the mod calls.
package net.minecraft.world.item;

public class Items {
}

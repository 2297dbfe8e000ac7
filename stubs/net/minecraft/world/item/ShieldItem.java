// Stand-in for Minecraft 1.18's ShieldItem: only what the mod calls.
package net.minecraft.world.item;

public class ShieldItem extends Item {
}

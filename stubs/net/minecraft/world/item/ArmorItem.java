// Stand-in for Minecraft 1.18's ArmorItem: only what the mod calls.
package net.minecraft.world.item;

public class ArmorItem extends Item {
}

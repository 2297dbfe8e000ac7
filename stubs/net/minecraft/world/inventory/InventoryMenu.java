// Stand-in for Minecraft 1.18's InventoryMenu: only what the mod calls.
package net.minecraft.world.inventory;

public class InventoryMenu {
}

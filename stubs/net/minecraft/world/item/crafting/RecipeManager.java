// Stand-in for Minecraft 1.18's RecipeManager: only what the mod calls.
package net.minecraft.world.item.crafting;

public class RecipeManager {
}

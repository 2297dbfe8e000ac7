// Stand-in for Minecraft 1.18's RecipeManager: the mod only names the type.
package net.minecraft.world.item.crafting;

public class RecipeManager {
}

// Stand-in for Minecraft 1.18's PathNavigation: only what the mod calls.
package net.minecraft.world.entity.ai.navigation;

public abstract class PathNavigation {
}

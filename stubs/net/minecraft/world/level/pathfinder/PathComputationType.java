// Stand-in for Minecraft 1.18's PathComputationType: only what the mod calls.
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
}

// Stand-in for Minecraft 1.18's Path: only what the mod calls.
package net.minecraft.world.level.pathfinder;

public class Path {
}

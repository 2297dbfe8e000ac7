// Stand-in for Minecraft 1.18's PathfinderMob: only what the mod calls.
package net.minecraft.world.entity;

public abstract class PathfinderMob extends Mob {
}

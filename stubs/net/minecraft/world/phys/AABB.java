// Stand-in for Minecraft 1.18's AABB: only what the mod calls.
package net.minecraft.world.phys;

public class AABB {
}

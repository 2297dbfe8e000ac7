// Stand-in for Minecraft 1.18's VoxelShape: only what the mod calls.
package net.minecraft.world.phys.shapes;

public abstract class VoxelShape {
}

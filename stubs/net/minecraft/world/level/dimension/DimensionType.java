// Stand-in for Minecraft 1.18's DimensionType: only what the mod calls.
package net.minecraft.world.level.dimension;

public class DimensionType {
}

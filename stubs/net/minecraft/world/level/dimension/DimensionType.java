// Stand-in for Minecraft 1.18's DimensionType: the overworld's type, read by name through reflection.
package net.minecraft.world.level.dimension;

public class DimensionType {
    private static final DimensionType f_63848_ = new DimensionType();
}

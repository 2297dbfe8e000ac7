// Stand-in for Minecraft 1.18's Shapes: only what the mod calls.
package net.minecraft.world.phys.shapes;

public class Shapes {
}

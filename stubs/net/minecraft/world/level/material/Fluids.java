// Stand-in for Minecraft 1.18's Fluids: only what the mod calls.
package net.minecraft.world.level.material;

public class Fluids {
}

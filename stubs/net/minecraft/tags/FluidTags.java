// Stand-in for Minecraft 1.18's FluidTags: only what the mod calls.
package net.minecraft.tags;

public class FluidTags {
}

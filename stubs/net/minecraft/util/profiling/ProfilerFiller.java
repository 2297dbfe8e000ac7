// Stand-in for Minecraft 1.18's ProfilerFiller: only what the mod calls.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}

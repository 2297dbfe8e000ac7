// Stand-in for Minecraft 1.18's ProfilerFiller: the game's profiler (nothing is profiled here).
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}

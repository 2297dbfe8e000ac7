// Stand-in for Minecraft 1.18's Stats: only what the mod calls.
package net.minecraft.stats;

public class Stats {
}

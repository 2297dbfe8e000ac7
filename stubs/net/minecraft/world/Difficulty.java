// Stand-in for Minecraft 1.18's Difficulty: only what the mod calls.
package net.minecraft.world;

public enum Difficulty {
}

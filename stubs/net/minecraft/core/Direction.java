// Stand-in for Minecraft 1.18's Direction: only what the mod calls.
package net.minecraft.core;

public enum Direction {
}

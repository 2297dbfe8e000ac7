// Stand-in for Minecraft 1.18's GameType: only what the mod calls.
package net.minecraft.world.level;

public enum GameType {
}

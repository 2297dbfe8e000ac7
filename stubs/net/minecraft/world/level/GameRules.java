// Stand-in for Minecraft 1.18's GameRules: only what the mod calls.
package net.minecraft.world.level;

public class GameRules {
}

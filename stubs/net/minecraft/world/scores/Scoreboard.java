// Stand-in for Minecraft 1.18's Scoreboard: only what the mod calls.
package net.minecraft.world.scores;

public class Scoreboard {
}

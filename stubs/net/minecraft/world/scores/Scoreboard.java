// Stand-in for Minecraft 1.18's Scoreboard: the mod only names the type.
package net.minecraft.world.scores;

public class Scoreboard {
}

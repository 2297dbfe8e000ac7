// Stand-in for Minecraft 1.18's Team: the mod only names the type.
package net.minecraft.world.scores;

public abstract class Team {
}

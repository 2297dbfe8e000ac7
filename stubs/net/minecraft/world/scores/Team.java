// Stand-in for Minecraft 1.18's Team: only what the mod calls.
package net.minecraft.world.scores;

public abstract class Team {
}

// Stand-in for Minecraft 1.18's Level: only what the mod calls.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
}

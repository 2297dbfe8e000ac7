// Stand-in for Minecraft 1.18's ServerLevelData: only what the mod calls.
package net.minecraft.world.level.storage;

public interface ServerLevelData {
}

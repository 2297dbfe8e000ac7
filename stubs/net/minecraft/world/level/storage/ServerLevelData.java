// Stand-in for Minecraft 1.18's ServerLevelData: the level's spawn point.
package net.minecraft.world.level.storage;

public interface ServerLevelData {
    int m_6789_();
    int m_6527_();
    int m_6526_();
}

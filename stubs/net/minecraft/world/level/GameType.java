// Stand-in for Minecraft 1.18's GameType: the four game modes.
package net.minecraft.world.level;

import java.util.Locale;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;
    public String m_46405_() { return name().toLowerCase(Locale.ROOT); }
}

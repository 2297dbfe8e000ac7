// Stand-in for Minecraft 1.18's Window: a fixed-size window (854x480 pixels, gui scale 2 => 427x240 gui units).
package com.mojang.blaze3d.platform;

public class Window {
    public int width = 854, height = 480;
    public double guiScale = 2;

    public long m_85439_() { return 1L; }
    public int m_85441_() { return width; }
    public int m_85442_() { return height; }
    public int m_85443_() { return width; }
    public int m_85445_() { return (int) Math.ceil(width / guiScale); }
    public int m_85446_() { return (int) Math.ceil(height / guiScale); }
    public double m_85449_() { return guiScale; }
}

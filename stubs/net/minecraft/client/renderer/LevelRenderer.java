// Stand-in for Minecraft 1.18's LevelRenderer: renders nothing; has no view area (no chunks are compiled).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class LevelRenderer {
    private ViewArea f_109469_;
    public int reloads;

    public LevelRenderer(Minecraft minecraft) {}
    /** Marks every chunk for rebuilding: here it only counts the reloads asked for. */
    public void m_109818_() { reloads++; }
}

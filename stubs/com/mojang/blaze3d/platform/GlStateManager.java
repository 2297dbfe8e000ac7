// Stand-in for Minecraft 1.18's GlStateManager: GL state calls are no-ops.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void m_84298_(boolean depthMask) {}
    public static void m_84507_() {}
}

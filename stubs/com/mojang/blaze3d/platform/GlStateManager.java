// Stand-in for Mojang's blaze3d's GlStateManager: only what the mod calls.
package com.mojang.blaze3d.platform;

public class GlStateManager {
}

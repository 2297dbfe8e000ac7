// Stand-in for Minecraft 1.18's Screenshot: grabs a blank image of the frame buffer's size (nothing is rendered).
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.NativeImage;

public class Screenshot {
    public static NativeImage m_92279_(RenderTarget target) { return new NativeImage(target.f_83915_, target.f_83916_, true); }
}

// Stand-in for Minecraft 1.18's RenderTarget: the size of the frame buffer only.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public int f_83915_, f_83916_;

    public RenderTarget(int width, int height) { f_83915_ = width; f_83916_ = height; }
}

// Stand-in for Minecraft 1.18's BufferUploader: finishes the buffer; nothing reaches a GPU.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    public static void m_85761_(BufferBuilder buffer) { buffer.m_85721_(); }
}

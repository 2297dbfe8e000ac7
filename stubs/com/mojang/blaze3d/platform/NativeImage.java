// Stand-in for Minecraft 1.18's NativeImage: an in-memory ARGB image (java.awt) read from and written to PNG.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    public final BufferedImage image;

    public NativeImage(int width, int height, boolean clear) { this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)); }
    private NativeImage(BufferedImage image) { this.image = image; }
    public static NativeImage m_85058_(InputStream in) throws IOException {
        BufferedImage img = ImageIO.read(in);
        if (img == null) throw new IOException("not an image");
        NativeImage n = new NativeImage(img.getWidth(), img.getHeight(), false);
        n.image.getGraphics().drawImage(img, 0, 0, null);
        return n;
    }
    public int m_84982_() { return image.getWidth(); }
    public int m_85084_() { return image.getHeight(); }
    /** Scales the rectangle (x, y, w, h) of this image onto the whole of dest. */
    public void m_85034_(int x, int y, int w, int h, NativeImage dest) {
        dest.image.getGraphics().drawImage(image, 0, 0, dest.m_84982_(), dest.m_85084_(), x, y, x + w, y + h, null);
    }
    public void m_85056_(File file) throws IOException { ImageIO.write(image, "png", file); }
    @Override
    public void close() {}
}

package app.crosshair;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.platform.NativeImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import net.minecraft.ResourceLocationException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * The five 16x16 pieces of a crosshair: the dot and the four lines. The built-in one comes with
 * the mod; a custom one is a folder under client/crosshairs/ named after it, holding dot.png,
 * top.png, bottom.png, left.png and right.png, and optionally an empty file "static" when its
 * lines must not spread.
 */
public final class CrosshairTextures {
    public static final CrosshairTextures DEFAULT = new CrosshairTextures("Default",
            SoldaFen.resourceLocation("textures/gui/crosshair/dot.png"),
            SoldaFen.resourceLocation("textures/gui/crosshair/top.png"),
            SoldaFen.resourceLocation("textures/gui/crosshair/bottom.png"),
            SoldaFen.resourceLocation("textures/gui/crosshair/left.png"),
            SoldaFen.resourceLocation("textures/gui/crosshair/right.png"));

    public final String name;
    public ResourceLocation dot;
    public ResourceLocation top;
    public ResourceLocation bottom;
    public ResourceLocation left;
    public ResourceLocation right;
    private final File folder;
    private boolean fixed;

    private CrosshairTextures(String name, ResourceLocation dot, ResourceLocation top, ResourceLocation bottom, ResourceLocation left, ResourceLocation right) {
        this.name = name;
        this.folder = null;
        this.dot = dot;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    public CrosshairTextures(File folder) {
        this.name = folder.getName();
        this.folder = folder;
    }

    /**
     * Reads the pieces of a custom crosshair into textures. Returns false, and the crosshair is
     * left out, when the entry is not a folder or a piece is missing or unreadable.
     */
    public boolean load(Minecraft minecraft) {
        if (this.folder == null || !this.folder.isDirectory()) {
            return false;
        }

        try {
            this.dot = this.loadPiece(minecraft, "dot");
            this.top = this.loadPiece(minecraft, "top");
            this.bottom = this.loadPiece(minecraft, "bottom");
            this.left = this.loadPiece(minecraft, "left");
            this.right = this.loadPiece(minecraft, "right");
        } catch (IOException | ResourceLocationException e) {
            SoldaFen.log("Crosshair %s could not be loaded: %s", this.name, e.getMessage());
            return false;
        }

        this.fixed = new File(this.folder, "static").exists();
        return true;
    }

    private ResourceLocation loadPiece(Minecraft minecraft, String piece) throws IOException {
        try (InputStream in = new FileInputStream(new File(this.folder, piece + ".png"))) {
            NativeImage image = NativeImage.m_85058_(in);
            return minecraft.m_91097_().m_118490_("crosshair_" + this.name.toLowerCase(Locale.ROOT) + "_" + piece, new DynamicTexture(image));
        }
    }

    /**
     * A static crosshair keeps its lines in place whatever the spread.
     */
    public boolean isStatic() {
        return this.fixed;
    }
}

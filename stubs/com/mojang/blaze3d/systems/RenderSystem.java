// Stand-in for Minecraft 1.18's RenderSystem: GL state calls are no-ops; the model-view stack and projection are kept.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.math.Matrix4f;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static final PoseStack MODEL_VIEW = new PoseStack();
    private static Matrix4f projection = new Matrix4f(), savedProjection;

    public static PoseStack m_157191_() { return MODEL_VIEW; }
    public static void m_157182_() {}
    public static void m_157183_() { savedProjection = projection; }
    public static void m_157424_() { if (savedProjection != null) projection = savedProjection; }
    public static void m_157425_(Matrix4f m) { projection = m; }
    public static void m_157427_(Supplier<ShaderInstance> shader) {}
    public static void m_157429_(float r, float g, float b, float a) {}
    public static void m_157456_(int unit, ResourceLocation texture) {}
    public static void m_69405_(int src, int dst) {}
    public static void m_69444_(boolean r, boolean g, boolean b, boolean a) {}
    public static void m_69453_() {}
    public static void m_69458_(boolean flag) {}
    public static void m_69461_() {}
    public static void m_69464_() {}
    public static void m_69465_() {}
    public static void m_69471_() {}
    public static void m_69472_() {}
    public static void m_69478_() {}
    public static void m_69481_() {}
    public static void m_69482_() {}
    public static void m_69488_(int x, int y, int width, int height) {}
    public static void m_69493_() {}
    public static void m_69832_(float width) {}
    public static Tesselator m_69883_() { return Tesselator.m_85913_(); }
}

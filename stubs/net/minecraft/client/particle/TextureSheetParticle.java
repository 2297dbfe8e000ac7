// Stand-in for Minecraft 1.18's TextureSheetParticle: a camera-facing quad of a given size textured with a sprite.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    protected float f_107663_ = 0.1F * (f_107223_.nextFloat() * 0.5F + 0.5F) * 2.0F;
    protected TextureAtlasSprite f_108321_ = TextureAtlasSprite.WHOLE;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }
    public float m_5902_(float partialTick) { return f_107663_; }
    protected void m_108337_(TextureAtlasSprite sprite) { f_108321_ = sprite; }
    public void m_108335_(SpriteSet sprites) { m_108337_(sprites.m_7102_(f_107223_)); }
    protected float m_5970_() { return f_108321_.u0; }
    protected float m_5952_() { return f_108321_.u1; }
    protected float m_5951_() { return f_108321_.v0; }
    protected float m_5950_() { return f_108321_.v1; }
    @Override
    public void m_5744_(VertexConsumer consumer, Camera camera, float partialTick) {}
}

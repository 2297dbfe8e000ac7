// Stand-in for Minecraft 1.18's ParticleRenderType: how a particle sheet is drawn (a name only).
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107431_ = new ParticleRenderType() { @Override public String toString() { return "PARTICLE_SHEET_TRANSLUCENT"; } };
}

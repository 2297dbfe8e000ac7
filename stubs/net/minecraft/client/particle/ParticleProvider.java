// Stand-in for Minecraft 1.18's ParticleProvider: only what the mod calls.
package net.minecraft.client.particle;

public interface ParticleProvider<T extends net.minecraft.core.particles.ParticleOptions> {
}

// Stand-in for Minecraft 1.18's ParticleRenderType: only what the mod calls.
package net.minecraft.client.particle;

public interface ParticleRenderType {
}

// Stand-in for Minecraft 1.18's TextureSheetParticle: only what the mod calls.
package net.minecraft.client.particle;

public abstract class TextureSheetParticle extends Particle {
}

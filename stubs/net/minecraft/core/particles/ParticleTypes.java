// Stand-in for Minecraft 1.18's ParticleTypes: only what the mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
}

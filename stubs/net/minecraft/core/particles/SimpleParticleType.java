// Stand-in for Minecraft 1.18's SimpleParticleType: a particle kind without parameters.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    private final String name;

    public SimpleParticleType(boolean overrideLimiter) { this(overrideLimiter, null); }
    SimpleParticleType(boolean overrideLimiter, String name) { super(overrideLimiter); this.name = name; }
    @Override public SimpleParticleType m_6012_() { return this; }
    @Override public String toString() { return getRegistryName() != null ? getRegistryName().toString() : name; }
}

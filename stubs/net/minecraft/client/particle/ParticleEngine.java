// Stand-in for Minecraft 1.18's ParticleEngine: providers registered per particle type; the live particles, ticked and dropped when dead.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
    /** One sprite for every type: there is no atlas. */
    private static final SpriteSet SPRITES = new SpriteSet() {
        public TextureAtlasSprite m_5819_(int age, int lifetime) { return TextureAtlasSprite.WHOLE; }
        public TextureAtlasSprite m_7102_(Random random) { return TextureAtlasSprite.WHOLE; }
    };
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    protected ClientLevel f_107287_;

    public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, ParticleProvider<T> provider) { providers.put(type, provider); }
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) { providers.put(type, registration.m_107419_(SPRITES)); }
    public void m_107342_(ClientLevel level) { f_107287_ = level; particles.clear(); }
    /** Makes a particle with the provider registered for the options' type and adds it. */
    @SuppressWarnings("unchecked")
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
        Particle p = provider == null || f_107287_ == null ? null : provider.m_6966_(options, f_107287_, x, y, z, xd, yd, zd);
        if (p != null) m_107344_(p);
        return p;
    }
    public void m_107344_(Particle particle) { particles.add(particle); }
    public void m_107388_() {
        for (Particle p : List.copyOf(particles)) p.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }
}

/*
 * Makes a short, fully lit flash that starts large and shrinks and fades sharply over a lifetime
 * of 8 ticks. Its tick replaces the base tick and never moves the particle, so only f_107663_,
 * f_107230_ and the age change.
 */
package particle;

import javax.annotation.Nonnull;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GrenadeFlashParticle extends TextureSheetParticle{
    protected GrenadeFlashParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        this.f_107663_ = 16f;
        this.f_107225_ = 8;

        this.f_107227_ = 0.8f;
        this.f_107228_ = 0.8f;
        this.f_107229_ = 0.8f;
        // The velocity is zeroed; the tick below does not move the particle in any case.
        f_107217_ = f_107216_ = f_107215_ = 0;
        m_107250_(0.15F, 0.15F);
    }

    // always fully lit
    @Override
    protected int m_6355_(float partialTicks) {
        return 0xf000f0;
    }

    @Override
    public void m_5989_() {
        // Both values keep 40% each tick, so the size goes 16, 6.4, 2.56 and then 1.02. The flash
        // is mostly gone after three or four ticks.
        this.f_107663_ = Mth.m_14179_(0.6f, this.f_107663_, 0f);
        this.f_107230_ = Mth.m_14179_(0.6f, this.f_107230_, 0f);
        // The age is compared before it is incremented, so m_107274_ is called on the ninth tick,
        // when the age still reads 8.
        if (this.f_107224_++ >= this.f_107225_)
            this.m_107274_();
    }
    
    @Nonnull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Factory(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(@Nonnull SimpleParticleType particleType, @Nonnull ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            GrenadeFlashParticle particle = new GrenadeFlashParticle(level, x, y, z, xd, yd, zd);
            particle.m_108335_(sprites);
            return particle;
        }
    }
}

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

/**
 * The trail an acid ball leaves in flight: a small drop that sinks slowly and fades out.
 * Its factory is the nested {@link AcidParticle}.
 */
@OnlyIn(Dist.CLIENT)
public class AcidParticleGroup extends TextureSheetParticle {

    protected AcidParticleGroup(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.f_107226_ = 0.1f;
        this.f_107225_ = 20;
        this.f_107663_ = 0.1f;
        this.f_107227_ = 0.9f;
        this.f_107228_ = 0.9f;
        this.f_107229_ = 0.9f;
        this.m_107250_(0.05F, 0.05F);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.f_107230_ = Mth.m_14179_(0.1f, this.f_107230_, 0f);
    }

    @Nonnull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class AcidParticle implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public AcidParticle(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(@Nonnull SimpleParticleType particleType, @Nonnull ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            AcidParticleGroup particle = new AcidParticleGroup(level, x, y, z, xd, yd, zd);
            particle.m_108335_(sprites);
            return particle;
        }
    }
}

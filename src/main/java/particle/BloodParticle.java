package particle;

import javax.annotation.Nonnull;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A drop of blood thrown out of a bullet hit: it leaves the hit point in a random direction,
 * falls under gravity and is gone within about a second.
 */
@OnlyIn(Dist.CLIENT)
public class BloodParticle extends TextureSheetParticle {

    protected BloodParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        // Callers spawn it without motion, so the spray comes from here.
        this.f_107215_ = xd + (Math.random() - 0.5) * 0.2;
        this.f_107216_ = yd + Math.random() * 0.15;
        this.f_107217_ = zd + (Math.random() - 0.5) * 0.2;
        this.f_107226_ = 1.0f;
        this.f_107225_ = 10 + (int) (Math.random() * 10);
        this.f_107663_ = 0.05f + (float) Math.random() * 0.05f;
        this.f_107227_ = 0.9f;
        this.f_107228_ = 0.9f;
        this.f_107229_ = 0.9f;
        this.m_107250_(0.05F, 0.05F);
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
            BloodParticle particle = new BloodParticle(level, x, y, z, xd, yd, zd);
            particle.m_108335_(sprites);
            return particle;
        }
    }
}

/*
 * Makes a large dark smoke puff that rises fast, drifts sideways, swells and lightens over up to
 * 220 ticks. Its tick replaces the base tick. Each tick it advances f_107224_ itself, fades
 * f_107230_ in and then out, copies the position into f_107209_ to f_107211_ before moving, and
 * calls m_107274_ when the lifetime is spent or the puff has faded in its second half.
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
public class FarSmokeParticle extends TextureSheetParticle {

    protected FarSmokeParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        this.f_107227_ = 0.05f;
        this.f_107228_ = 0.05f;
        this.f_107229_ = 0.05f;
        this.m_107250_(10F, 10F);
        this.f_107663_ = 1.0f;
        this.f_107230_ = 0.002f;
        this.f_107225_ = 220;
    }

    @Override
    public void m_5989_() {
        // The post-increment tests the old age against the lifetime, while the second test sees
        // the new age. Once the age passes 110 and alpha is below 0.01, the else branch runs, so a
        // puff can end before 220.
        if (this.f_107224_++ < this.f_107225_ && (!(f_107224_ > f_107225_ / 2) || !(f_107230_ < 0.01f))) {
            // fade in during the first half of the lifetime, fade out afterwards
            boolean gradient = this.f_107224_ >= this.f_107225_ / 2;
            this.f_107230_ = Mth.m_14179_(gradient ? 0.02f : 0.1f, f_107230_, gradient ? 0f : 0.9f);
            
            // The position is copied before m_6257_ so these fields hold where this tick's
            // movement starts.
            this.f_107209_ = this.f_107212_;
            this.f_107210_ = this.f_107213_;
            this.f_107211_ = this.f_107214_;

            // The x speed falls and the z speed grows by 0.004 every tick with no cap, while the y
            // speed is reset to 0.8 on each tick.
            this.f_107215_ -= 0.004f;
            this.f_107216_ = 0.8f;
            this.f_107217_ += 0.004f;

            // The chained assignment adds 0.003 to f_107229_ and copies the result to the other
            // two channels. All three rise from 0.05 and reach only about 0.71 by tick 220, so the
            // cap at 1 is not hit within the lifetime.
            if (f_107227_ < 1.0f)
                this.f_107227_ = this.f_107228_ = this.f_107229_ += 0.003f;

            // f_107663_ starts at 1.0 and grows by 0.3 a tick, reaching about 67 after 220 ticks.
            this.f_107663_ += 0.3f;
            this.m_6257_(f_107215_, f_107216_, f_107217_);
        }else{
            this.m_107274_();
        }


    }

    @Nonnull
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
            FarSmokeParticle particle = new FarSmokeParticle(level, x, y, z, xd, yd, zd);
            particle.m_108335_(sprites);
            return particle;
        }
    }
}

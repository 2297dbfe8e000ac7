/*
 * Makes a smoke puff at an impact point that bursts outward, slows quickly, swells and fades over
 * 200 ticks, drawn additively without depth writes. Its tick replaces the base tick. Each tick it
 * copies the position into f_107209_ to f_107211_, advances f_107224_, grows f_107663_ quickly for
 * five ticks and then slowly while fading f_107230_, damps the velocity and moves with m_107264_.
 */
package particle;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nonnull;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ImpactSmokeParticle extends TextureSheetParticle {

    protected ImpactSmokeParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        // The constructor sets the velocity from its arguments here, and the Factory sets it again
        // with the same values.
        this.setVelocity(new Vec3(xd, yd, zd));
        this.f_107227_ = 0.9f;
        this.f_107228_ = 0.9f;
        this.f_107229_ = 0.9f;
        this.m_107250_(4F, 4F);
        this.f_107663_ = 0.015f;
        this.f_107230_ = 0.4f;
        this.f_107225_ = 200;
    }

    /**
     * Overwrites all three velocity fields with the vector's components.
     */
    public void setVelocity(Vec3 vec) {
        this.f_107215_ = vec.f_82479_;
        this.f_107216_ = vec.f_82480_;
        this.f_107217_ = vec.f_82481_;
    }

    @Override
    public void m_5989_() {
        // The position is copied before moving so these fields hold where this tick started.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;

        // The age before this tick is tested, so m_107274_ runs on the tick where the age reads
        // 200, and no move happens on that tick.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            // After the increment the age is 1 to 5 on the first five ticks, and size goes 0.015,
            // 0.312, 0.5496 toward 1.5. From then on size creeps 2% toward 2 and alpha loses 1.2%
            // of itself each tick.
            if (f_107224_ <= 5) {
                this.f_107663_ = Mth.m_14179_(0.2f, f_107663_, 1.5f);
            } else {
                this.f_107230_ = Mth.m_14179_(0.012f, f_107230_, 0f);
                this.f_107663_ = Mth.m_14179_(0.02f, f_107663_, 2f);
            }

            // Each speed keeps 75% per tick, so a burst of 1.0 becomes 0.75, 0.56, 0.42. Damping
            // happens before the step, so the first move already uses 0.75.
            this.f_107215_ = Mth.m_14139_(0.25, f_107215_, 0);
            this.f_107216_ = Mth.m_14139_(0.25, f_107216_, 0);
            this.f_107217_ = Mth.m_14139_(0.25, f_107217_, 0);
            // The base tick is never called, so this call is the only place the puff moves, by
            // adding the damped velocity to the current position.
            this.m_107264_(this.f_107212_ + this.f_107215_, this.f_107213_ + this.f_107216_, this.f_107214_ + this.f_107217_);
        }
    }

    @Override
    public void m_5744_(@Nonnull VertexConsumer vertexconsumer, @Nonnull Camera camera, float partialTicks) {
        // no depth writes, additive blending (GL_SRC_ALPHA, GL_ONE)
        RenderSystem.m_69458_(false);
        RenderSystem.m_69405_(770, 1);
        super.m_5744_(vertexconsumer, camera, partialTicks);
        RenderSystem.m_69453_();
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
            // The particle type is ignored. The same xd, yd and zd go to both the constructor and
            // setVelocity, so the final velocity equals them.
            ImpactSmokeParticle breathparticle = new ImpactSmokeParticle(level, x, y, z, xd, yd, zd);
            breathparticle.setVelocity(new Vec3(xd, yd, zd));
            breathparticle.m_108335_(this.sprites);
            return breathparticle;
        }
    }
}

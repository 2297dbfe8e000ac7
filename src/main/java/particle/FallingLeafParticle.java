/*
 * Makes a drifting leaf that falls while swaying and is tinted with the colour the level reports
 * for its spawn position. The constructor sets a lifetime of 400 and replaces the 0.9 grey with
 * that colour. Each tick computes a new velocity from DrawUtil.getTime() and the current position,
 * runs the base tick, and then calls m_107274_ when the block state at the new position satisfies
 * m_60815_.
 */
package particle;

import java.awt.Color;

import javax.annotation.Nonnull;

import bf.render.DrawUtil;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FallingLeafParticle extends TextureSheetParticle{

    protected FallingLeafParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        this.f_107663_ = 0.1f;
        this.f_107225_ = 400;
        this.f_107227_ = 0.9f;
        this.f_107228_ = 0.9f;
        this.f_107229_ = 0.9f;
        this.m_107250_(0.01F, 0.01F);

        // tint with the biome's foliage colour
        Color col = Color.decode(level.m_46857_(new BlockPos(x, y, z)).m_47542_() + "");
        this.f_107227_ = col.getRed()/255f;
        this.f_107228_ = col.getGreen()/255f;
        this.f_107229_ = col.getBlue()/255f;

        this.f_107219_ = false;

    }

    @Override
    public void m_5989_() {
        // Adding the current x or z to the time gives each leaf its own phase, and the divisors
        // 240 and 260 give the two axes different periods. x and z speeds therefore swing between
        // -0.08 and 0.04, while the fall speed is fixed at -0.05.
        float lerpX = (float)Math.sin((DrawUtil.getTime()+this.f_107212_)/240);
        float lerpZ = (float)Math.sin((DrawUtil.getTime()+this.f_107214_)/260);
        this.f_107215_ = -0.02F + lerpX * 0.06;
        this.f_107216_ = -0.05F;
        this.f_107217_ = -0.02F + lerpZ * 0.06;
        // The velocity is set before super.m_5989_() so that call uses this tick's values.
        super.m_5989_();
        BlockPos pos = new BlockPos(this.f_107212_, this.f_107213_, this.f_107214_);
        // The check reads the position after the base tick, so the leaf ends once it has moved
        // into a block whose state satisfies m_60815_.
        if (this.f_107208_.m_8055_(pos).m_60815_())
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
            FallingLeafParticle particle = new FallingLeafParticle(level, x, y, z, xd, yd, zd);
            particle.m_108335_(sprites);
            return particle;
        }
    }
}

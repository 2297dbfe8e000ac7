/*
 * Makes a grenade smoke cloud that slowly grows and fades over 120 ticks, drawn without depth
 * writes. Each tick saves the previous size and alpha, eases size toward 5 and alpha toward 0, and
 * ages the particle without running the base tick, so the cloud stays where it spawned. m_5744_
 * passes both pairs with partialTicks to DrawUtil.lerp to set f_107230_ and f_107663_ for the
 * frame.
 */
package particle;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nonnull;

import bf.render.DrawUtil;
import net.minecraft.client.Camera;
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
public class GrenadeSmokeParticle extends TextureSheetParticle {

    /**
     * The field initializers set each previous value equal to its current one (size 3.5, alpha 1),
     * so the first frame blends between equal values.
     */
    private float size = 3.5f;
    private float prevSize = 3.5f;
    private float alpha = 1f;
    private float prevAlpha = 1f;
    protected GrenadeSmokeParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);

        this.f_107225_ = 120;

        this.f_107227_ = 0.8f;
        this.f_107228_ = 0.8f;
        this.f_107229_ = 0.8f;
        f_107217_ = f_107216_ = f_107215_ = 0;
        m_107250_(0.15F, 0.15F);
    }

    @Override
    public void m_5989_() {
        this.prevSize = this.size;
        this.prevAlpha = alpha;
        // Size closes 7.5% of its gap to 5 each tick: 3.5, 3.6125, 3.7166. Alpha keeps 97% of
        // itself each tick and is about 0.026 after 120 ticks.
        this.size = Mth.m_14179_(0.075f, this.size, 5f);
        this.alpha = Mth.m_14179_(0.03f, alpha, 0f);
        // The age is tested before it is incremented, so m_107274_ runs on the tick where it reads
        // 120.
        if (this.f_107224_++ >= this.f_107225_)
            this.m_107274_();
    }

    @Override
    public void m_5744_(@Nonnull VertexConsumer vertexconsumer, @Nonnull Camera camera, float partialTicks) {
        this.f_107230_ = DrawUtil.lerp(this.alpha, this.prevAlpha, partialTicks);
        this.f_107663_ = DrawUtil.lerp(this.size, this.prevSize, partialTicks);
        // Depth writes are turned off only for this draw and back on after it, so the smoke's
        // quads leave nothing in the depth buffer to block later draws.
        RenderSystem.m_69458_(false);
        super.m_5744_(vertexconsumer, camera, partialTicks);
        RenderSystem.m_69458_(true);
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
            GrenadeSmokeParticle particle = new GrenadeSmokeParticle(level, x, y, z, xd, yd, zd);
            particle.m_108335_(sprites);
            return particle;
        }
    }
}

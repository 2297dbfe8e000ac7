/*
 * Makes a gore burst that swells and brightens, then fades, drawn additively without depth writes.
 * Each tick stores the previous size and alpha, eases both toward their targets and then runs the
 * base tick. m_5744_ passes each current and previous pair with partialTicks to DrawUtil.lerp,
 * writing the results into f_107230_ and f_107663_ before the base draw.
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
public class GoreExplosionParticle extends TextureSheetParticle {
	/**
	 * These are kept in pairs, this tick's and last tick's values, so drawing between ticks has
	 * both ends to blend.
	 */
	private float size, prevSize, alpha, prevAlpha;

	protected GoreExplosionParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
		m_172260_(0, 0.1f, 0);
		this.prevSize = size = 0.5f;
		this.prevAlpha = alpha = 0f;
		this.f_107225_ = 200;
		f_107227_ = 0.8f;
		f_107228_ = 0.8f;
		f_107229_ = 0.8f;
		m_107250_(0.2f, 0.2f);
	}

	@Override
	public void m_5989_() {
		// The previous values are saved before updating so they hold last tick's results for
		// m_5744_.
		this.prevSize = this.size;
		this.prevAlpha = alpha;
		// Size moves halfway to 2.5 each tick: 0.5, 1.5, 2.0, 2.25. Alpha climbs 10% of its gap to
		// 0.9 per tick (0.09, then 0.171), reaching about 0.79 by age 20, and then loses 1.5% of
		// its value each tick.
		this.size = Mth.m_14179_(0.5f, this.size, 2.5f);
		// The age is read before the base tick increments it, so ages 0 to 19 take the 0.9 target.
		if (f_107224_ < 20)
			alpha = Mth.m_14179_(0.1f, alpha, 0.9f);
		else
			alpha = Mth.m_14179_(0.015f, alpha, 0.0f);

		// The base tick ages the particle, removes it after its lifetime and moves it.
		super.m_5989_();
	}

	@Override
	public void m_5744_(@Nonnull VertexConsumer vertexConsumer, @Nonnull Camera camera, float partialTicks) {
		// Writing f_107230_ and f_107663_ just before super.m_5744_ means that call sees this
		// frame's blended values and not the constructor's.
		this.f_107230_ = DrawUtil.lerp(this.alpha, this.prevAlpha, partialTicks);
		this.f_107663_ = DrawUtil.lerp(this.size, this.prevSize, partialTicks);
		// no depth writes, additive blending (GL_SRC_ALPHA, GL_ONE)
		RenderSystem.m_69458_(false);
		RenderSystem.m_69405_(770, 1);
		super.m_5744_(vertexConsumer, camera, partialTicks);
		RenderSystem.m_69453_();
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
			GoreExplosionParticle particle = new GoreExplosionParticle(level, x, y, z, xd, yd, zd);
			particle.m_108335_(sprites);
			return particle;
		}
	}
}

/*
 * Draws a blood splat as a flat quad that lies in the world instead of facing the camera. The
 * Factory builds each particle and gives it the sprite set. The constructor sets a grey colour,
 * f_107663_ at 0.1 and f_107225_ at 200. Each tick runs the base tick and then, while f_107220_ is
 * false, eases f_107663_ toward 0.5. m_5744_ builds the four corners itself, rotates them flat,
 * scales them by m_5902_ and places them relative to the camera before emitting them.
 */
package particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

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
public class BloodSplatParticle extends TextureSheetParticle{

    protected BloodSplatParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        this.f_107227_ = 0.9f;
        this.f_107228_ = 0.9f;
        this.f_107229_ = 0.9f;
        this.f_107226_ = 1.5f;
        this.f_107663_ = 0.1f;
        this.f_107225_ = 200;
        double offsetX = 0.0D;
        double offsetY = 0.0D;
        double offsetZ = 0.0D;
        this.m_107250_(0.8F, 0.01F);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // While f_107220_ is false, f_107663_ moves 60% of the way to 0.5 each tick: 0.1, then
        // 0.34, then 0.436, settling near 0.5. Once f_107220_ is true the value stays where it
        // last was.
        if (!f_107220_) f_107663_ = Mth.m_14179_(0.6f, f_107663_, 0.5f);
    }

    @Override
    public void m_5744_(VertexConsumer vertexconsumer, Camera camera, float partialTicks) {
        Vec3 vec3 = camera.m_90583_();
        // Each axis blends the pre-move coordinate (f_107209_ to f_107211_) with the current one
        // (f_107212_ to f_107214_) by partialTicks, then subtracts the camera position so the
        // corners are built in camera-relative space. relY is raised by 0.02 so the flat quad sits
        // slightly above its position.
        float relX = (float)(Mth.m_14139_(partialTicks, this.f_107209_, this.f_107212_) - vec3.f_82479_);
        float relY = (float)(Mth.m_14139_(partialTicks, this.f_107210_, this.f_107213_) - vec3.f_82480_) + 0.02F;
        float relZ = (float)(Mth.m_14139_(partialTicks, this.f_107211_, this.f_107214_) - vec3.f_82481_);
        // lay the quad flat on the ground
        Quaternion quaternion = new Quaternion(Vector3f.f_122223_.m_122240_(90));
        Vector3f vector3f = new Vector3f(-1, -1, 0);
        vector3f.m_122251_(quaternion);

        // The corners start as a square from -1 to 1 in the XY plane. The loop rotates each corner
        // with the shared quaternion so the square lies flat, scales it by size and then offsets
        // it, so a size of 0.5 gives a 1 by 1 splat.
        Vector3f[] corners = new Vector3f[]{
                new Vector3f(-1.0F, -1.0F, 0.0F),
                new Vector3f(-1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, 1.0F, 0.0F),
                new Vector3f(1.0F, -1.0F, 0.0F)
        };
        float size = this.m_5902_(partialTicks);

        for(int i = 0; i < 4; ++i) {
            Vector3f corner = corners[i];
            corner.m_122251_(quaternion);
            corner.m_122261_(size);
            corner.m_122272_(relX, relY, relZ);
        }

        // The texture bounds are read once and paired with corners 0 to 3 as (u1,v1), (u1,v0),
        // (u0,v0), (u0,v1), which maps the whole sprite across the square in corner order.
        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();
        // The light value is computed once per frame and shared by all four vertices.
        int light = this.m_6355_(partialTicks);
        // All four vertices carry the same colour, from f_107227_ to f_107230_, and the same
        // light. They are emitted in the order the corners were built, going round the square.
        vertexconsumer.m_5483_(corners[0].m_122239_(), corners[0].m_122260_(), corners[0].m_122269_()).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(light).m_5752_();
        vertexconsumer.m_5483_(corners[1].m_122239_(), corners[1].m_122260_(), corners[1].m_122269_()).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(light).m_5752_();
        vertexconsumer.m_5483_(corners[2].m_122239_(), corners[2].m_122260_(), corners[2].m_122269_()).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(light).m_5752_();
        vertexconsumer.m_5483_(corners[3].m_122239_(), corners[3].m_122260_(), corners[3].m_122269_()).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(light).m_5752_();
    }

    @Nonnull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * The Factory keeps the sprite set it was given and ignores the particle type argument.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Factory(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(@Nonnull SimpleParticleType particleType, @Nonnull ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            BloodSplatParticle particle = new BloodSplatParticle(level, x, y, z, xd, yd, zd);
            // The sprite set is assigned only after construction, so the constructor runs without
            // a sprite.
            particle.m_108335_(sprites);
            return particle;
        }
    }
}

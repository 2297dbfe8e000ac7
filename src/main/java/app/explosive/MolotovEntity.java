/*
 * A thrown fire bottle. launch stores the thrower, scales the speed and hands off to launchWith,
 * which sets the heading, the start point and the previous position. Each m_8119_ tick removes it
 * when m_20069_ is true or once it is past 80 ticks. After tick 5, while armed, the client plays
 * random sounds and flames. The other side arms nearby molotovs, explodes nearby grenades and
 * burns nearby living entities. Block hits damp the bounce and may set stuck.
 */
package app.explosive;

import app.damage.FireDamageSource;
import bf.projectile.GrenadeEntity;

import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class MolotovEntity extends ThrowableProjectile implements Throwing {

    /**
     * Multiplied by 0.8 on every hit, so after n hits it is 0.6·0.8ⁿ (0.48, 0.384, ...). It scales
     * only the reversed velocity component.
     */
    protected float power = 0.6f;
    protected int bounces = 0;
    /**
     * Starts true, and nothing in this class sets it false.
     */
    protected boolean armed = true;
    /**
     * Set with a 20% chance per block hit and never cleared, after which m_8119_ zeroes motion
     * every tick.
     */
    protected boolean stuck = false;
    /**
     * Only launch sets it. It goes into FireDamageSource and stays null when launch was not used.
     */
    protected Player thrower;

    public MolotovEntity(EntityType<? extends ThrowableProjectile> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        var pos = m_20318_(0F);
        // Motion is zeroed after super.m_8119_ has run, so no velocity carries into the next tick.
        if (stuck) {
            m_20334_(0, 0, 0);
        }
        // It leaves one particle and a client sound, then is removed before any burning code runs
        // this tick.
        if (m_20069_()) {
            f_19853_.m_7106_(ParticleTypes.f_123755_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0, 0);
            if (f_19853_.m_5776_()) {
                f_19853_.m_7785_(pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_11937_, SoundSource.BLOCKS, 1f, 1f, false);
            }
            m_146870_();
            return;
        }
        // Past 80 ticks the molotov is removed, which caps how long it can burn.
        if (f_19797_ > 80) {
            m_146870_();
            return;
        }
        Vec3 position = this.m_20318_(0F);
        // Burning starts only from tick 6 on.
        if (this.armed && this.f_19797_ > 5) {
            if (f_19853_.m_5776_()) {
                // Each tick has a 5% chance of a sound, picked 50/50 between the two, at a pitch
                // from 1 to 1.2.
                if (Math.random() < 0.05F) {
                    f_19853_.m_7785_(this.m_20318_(0F).f_82479_, this.m_20318_(0F).f_82480_, this.m_20318_(0F).f_82481_,
                            Math.random() < 0.5 ? SoundEvents.f_11936_ : ModSounds.SOUND_ENTITY_FLAME_IGNITE.get(), SoundSource.PLAYERS, 1.5F,
                            (float) (1 + 0.2F * Math.random()), false);
                }
                if (Math.random() < 0.25) {
                    f_19853_.m_6493_(ParticleTypes.f_123756_, true, position.f_82479_, position.f_82480_, position.f_82481_, 0, 0, 0);
                }
            } else {
                // The bounds grown by 0.75 on each side; this box finds other molotovs and
                // grenades.
                AABB aabb = m_142469_().m_82377_(0.75D, 0.75D, 0.75D);
                List<MolotovEntity> list = f_19853_.m_45976_(MolotovEntity.class, aabb);
                for (MolotovEntity molotov : list) {
                    // Each unarmed molotov in range has a 75% chance per tick to be armed.
                    if (Math.random() < 0.75 && !molotov.armed) {
                        molotov.arm(this);
                    }
                }
                List<GrenadeEntity> list1 = f_19853_.m_45976_(GrenadeEntity.class, aabb);
                for (var flashpoint : list1) {
                    // The hasExploded check stops a grenade that stays in range from being
                    // exploded again on later ticks.
                    if (!flashpoint.hasExploded()) {
                        flashpoint.explode();
                    }
                }
                // Grown by 2 more, so 2.75 past the bounds on each side. Each entity has a 20%
                // chance per tick of taking 4 damage, which averages 0.8 per tick.
                List<LivingEntity> list2 = f_19853_.m_45976_(LivingEntity.class, aabb.m_82377_(2.0D, 2.0D, 2.0D));
                for (var entity : list2) {
                    if (Math.random() < 0.2F) {
                        entity.m_6469_(new FireDamageSource(thrower), 4F);
                    }
                }
            }
        }
    }


    @Override
    protected void m_6532_(@Nonnull HitResult result) {
        // Damping applies to every hit type, but only block hits change the motion.
        power *= 0.8F;
        if (result instanceof BlockHitResult blockHitResult && result.m_6662_().equals(HitResult.Type.BLOCK)) {
            Vec3 oldDelta = m_20184_();
            bounces++;
            double v;
            // From the third bounce on, the kept speed drops from half to a quarter. For example,
            // old delta (1, -2, 0) hitting an UP face on the first bounce, with power 0.48,
            // becomes (0.5, 0.48, 0).
            if (bounces >= 3)
                v = 0.25D;
            else
                v = 0.5D;
            double xDelta = v * oldDelta.f_82479_;
            double yDelta = v * oldDelta.f_82480_;
            double zDelta = v * oldDelta.f_82481_;
            Vec3 position = m_20318_(0F);
            f_19853_.m_7106_(ParticleTypes.f_123756_, position.f_82479_, position.f_82480_, position.f_82481_, 0, 0, 0);
            // Only the component along the hit face's axis is reversed and scaled by power; the
            // other two keep factor v.
            switch (blockHitResult.m_82434_()) {
                case UP, DOWN -> m_20334_(xDelta, -power * yDelta, zDelta);
                case NORTH, SOUTH -> m_20334_(xDelta, yDelta, -power * zDelta);
                case EAST, WEST -> m_20334_(-power * xDelta, yDelta, zDelta);
            }
            // Runs after the new motion is set, so a stuck molotov is stopped on its next m_8119_.
            this.onBlockHit(blockHitResult);
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Nonnull
    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }


    @Override
    public void launch(Player player, double v, ItemStack stack, float yawOffset, float pitchOffset) {
        this.thrower = player;
        // The same speed is used horizontally and vertically; for example, v = 1.5 gives 0.6.
        double velocity = v / 2.5D;
        Vec3 position = player.m_20318_(0F);
        // The offset is taken at yaw + 15 degrees and then halved, so the start shifts half a
        // block toward that angle. Height comes from player.m_20192_().
        double x = -Mth.m_14031_((player.m_146908_() + 15F) / 180.0F * (float) Math.PI);
        double z = Mth.m_14089_((player.m_146908_() + 15F) / 180.0F * (float) Math.PI);
        // Yaw and pitch offsets are cut to a fifth before being added.
        this.launchWith(position.m_82520_(x / 2.0D, player.m_20192_(), z / 2.0D), player.m_146908_() + yawOffset / 5F, player.m_146909_() + pitchOffset / 5F, velocity, velocity);
    }

    @Override
    public void launchFrom(Vec3 pos, double v, ItemStack stack, float yawOffset, float pitchOffset) {
    }

    public void arm(MolotovEntity molotov) {
        this.armed = true;
    }

    /**
     * Each block hit has a 20% chance to stick.
     */
    protected void onBlockHit(BlockHitResult result) {
        if (Math.random() < 0.2F) {
            stuck = true;
        }
    }

    protected void launchWith(Vec3 position, float yaw, float pitch, double vX, double vY) {
        this.m_19915_(yaw, 0.0F);
        double x = -Mth.m_14031_(yaw * 3.141593F / 180.0F);
        double z = Mth.m_14089_(yaw * 3.141593F / 180.0F);
        // A zero vertical speed with a positive horizontal speed falls back to the horizontal
        // value.
        if (vY == 0.0D && vX > 0.0D)
            vY = vX;
        Vec3 oldDelta = m_20184_();
        // Pitch splits the speed between the yaw-derived x/z direction and the vertical part. The
        // result is added to the existing motion rather than replacing it.
        m_20334_(oldDelta.f_82479_ + vX * x * Mth.m_14089_(pitch / 180.0F * 3.141593F), oldDelta.f_82480_ + -vY * Mth.m_14031_(pitch / 180.0F * 3.141593F), oldDelta.f_82481_ + vX * z * Mth.m_14089_(pitch / 180.0F * 3.141593F));
        // The start point moves 0.8 along the yaw direction and drops 2/90 per whole degree of
        // pitch; for example, pitch 45 gives -1.0 and pitch -45 gives +1.0.
        m_6034_(position.f_82479_ + x * 0.8D, position.f_82480_ + -(int) pitch * 2.0D / 90.0D, position.f_82481_ + z * 0.8D);
        Vec3 pos = m_20318_(0F);
        // The previous-position fields are set to the start point just placed.
        this.f_19790_ = pos.f_82479_;
        this.f_19791_ = pos.f_82480_;
        this.f_19792_ = pos.f_82481_;
    }
}

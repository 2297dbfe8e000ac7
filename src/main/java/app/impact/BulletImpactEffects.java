/*
 * Plays client-side feedback for bullet hits, with sounds, particles and camera effects for a
 * struck block or a living entity. playBulletImpact picks a branch from the block's Material and
 * block type. A wooden-target hit is reported to the server through PacketHandler in place of the
 * normal effects. Most effects are passed as lambdas to mc.m_18707_. Hits on a BulletReactiveBlock
 * or a full-shape block also raise Camera.shakeIntensity, which ViewBobHandler decays and turns
 * into view offset. The per-material sound comes from a static map filled once, and
 * spawnImpactParticle launches a particle off the hit face.
 */
package app.impact;

import app.block.BulletReactiveBlock;
import app.block.FilteredBarrierBlock;
import app.client.events.Camera;
import app.network.PacketHandler;
import app.network.WoodenTargetHitPacket;
import app.tick.WeaponSpeedTick;

import com.cyvovia.soldafen.common.registry.ModBlocks;
import com.cyvovia.soldafen.common.registry.ModParticles;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class BulletImpactEffects {
    /**
     * Filled only by the static block at the end of the class; a Material with no entry gets the
     * generic impact sound through getImpactSound.
     */
    private static final Map<Material, Supplier<SoundEvent>> impactSounds = new HashMap<>();

    public static Supplier<SoundEvent> getImpactSound(Material material) {
        return impactSounds.getOrDefault(material, ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT);
    }

    @OnlyIn(Dist.CLIENT)
    public static void playBulletImpact(Minecraft mc, Level level, BlockPos pos, Vec3 hitPos, BlockState defaultBlock, Direction hitFace, int shotIndex) {
        // The Material chosen here drives every branch below: the early return, the f_76305_ check
        // and the per-material impact sound.
        Material material = defaultBlock.m_60767_();

        // Material f_76296_ ends the call at once, so it gets no sound, particles, camera shake or
        // lean.
        if (material == Material.f_76296_)
            return;

        // Wooden target logic
        if (shotIndex == 0 && defaultBlock.m_60734_() == ModBlocks.WOODEN_TARGET) {
            mc.m_18707_(() -> {
                PacketHandler.sendToServer(new WoodenTargetHitPacket());
                // Pitch is nextFloat() * 0.7 + 0.8, so it falls in [0.8, 1.5); volume 10 is far
                // above the other calls here.
                level.m_7785_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_11669_, SoundSource.BLOCKS, 10F, level.m_5822_().nextFloat() * 0.7F + 0.8F, true);
            });
            return;
        }

        // Particles and sound when the block above is air
        if (material == Material.f_76305_) {
            mc.m_18707_(() -> {
                // The particles and the sound only happen when the block one above pos has
                // Material f_76296_; otherwise this branch does nothing.
                if (level.m_8055_(new BlockPos(pos).m_142082_(0, 1, 0)).m_60767_() == Material.f_76296_) {
                        // The offset is 0.5 + 0.05 * nextInt(15), so from 0.5 to 1.2; with nextInt
                        // returning 14 the particle sits 1.2 past the block corner, outside the
                        // block's own column.
                        double x = pos.m_123341_() + 0.5F + 0.05F * level.m_5822_().nextInt(15);
                        double z = pos.m_123343_() + 0.5F + 0.05F * level.m_5822_().nextInt(15);
                        level.m_6493_(ParticleTypes.f_123769_, true, x, pos.m_123342_() + 1.5F, z, 0, 0, 0);
                        level.m_6493_(ParticleTypes.f_123772_, true, x, pos.m_123342_() + 1F, z, 0, 0, 0);
                        level.m_6493_(ParticleTypes.f_123796_, true, x, pos.m_123342_() + 1F, z, 0, 0, 0);
                        level.m_7785_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_11807_, SoundSource.AMBIENT, 1F, 1.5F, false);
                    }
            });
        } else {
            mc.m_18707_(() -> {
                // Blocks that are not f_76305_ get their own sound type's sound from m_60827_ in
                // addition to the impact sound below.
                level.m_7785_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), defaultBlock.m_60827_().m_56775_(), SoundSource.BLOCKS, 1F, 1F, false);
            });
        }

        // Bullet impact sound
        if ((defaultBlock.m_60734_() instanceof BulletReactiveBlock || defaultBlock.m_60808_(level, pos).equals(Shapes.m_83144_())) && !(defaultBlock.m_60734_() instanceof FilteredBarrierBlock)) {
            mc.m_18707_(() -> {
                Vec3 bulletPos = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);

                // Math.random() below 0.2 gives the bounce sound on about one hit in five,
                // independent of the 0.35 chance for the extra sound below.
                if(Math.random() < 0.2f)
                    level.m_7785_(bulletPos.f_82479_, bulletPos.f_82480_, bulletPos.f_82481_, ModSounds.SOUND_ITEM_GUN_BULLET_BOUNCE.get(), SoundSource.BLOCKS, 1F, 1F, false);

                // Pitch is 0.7 + 0.1 * nextInt(6), one of six steps from 0.7 to 1.2.
                level.m_7785_(bulletPos.f_82479_, bulletPos.f_82480_, bulletPos.f_82481_, getImpactSound(material).get(), SoundSource.BLOCKS, 1F, 0.7F + 0.1F * level.m_5822_().nextInt(6), false);

                if(Math.random() < 0.35f)
                    level.m_7785_(bulletPos.f_82479_, bulletPos.f_82480_, bulletPos.f_82481_, ModSounds.SOUND_ITEM_GUN_BULLET_WIZZ.get(), SoundSource.BLOCKS, 1F, 1F, false);

                if (defaultBlock.m_60734_() instanceof BulletReactiveBlock reactiveBlock) {
                    reactiveBlock.onBulletImpact(level, pos, defaultBlock);
                }

                if(Minecraft.m_91405_()) spawnImpactParticle(level, hitPos, hitFace, ModParticles.BULLET_IMPACT_SMOKE.get(), 0.45f);
            });

            // Worked values: at distance 5 the multiplier is 0.5, leanTicks is 6 and shake grows
            // by 2. At 9 the multiplier is 0.1, leanTicks is 30 and shake grows by 0.5. From 10 on
            // nothing happens, as the multiplier would be 0.
            double distance = Mth.m_14116_((float) mc.f_91074_.m_20238_(hitPos));
            float maxDistance = 10f;

            if (distance < 10) {
                double multiplier = (maxDistance - distance) / maxDistance;
                // leanTicks is overwritten, not added to, so the nearest recent hit does not win
                // over a later far one; shake instead accumulates. The cap of 2 is reached once 5
                // * multiplier reaches 2, that is multiplier 0.4 or a distance of 6 or less.
                WeaponSpeedTick.leanTicks = (int) (3 / multiplier);
                Camera.shakeIntensity += Math.min(2, 5 * multiplier);
            }
        } else {
            // Non-full shapes and barriers get only the material impact sound at the block centre
            // at fixed pitch 1, with no camera effect.
            mc.m_18707_(() -> {
                level.m_7785_(pos.m_123341_() + 0.5F, pos.m_123342_() + 0.5F, pos.m_123343_() + 0.5F, getImpactSound(material).get(), SoundSource.BLOCKS, 1F, 1F, false);
            });
        }
    }

    /**
     * Sounds play at the entity's position, not at hitPos, while the blood particles use hitPos; a
     * headshot adds a second sound and a second blood particle.
     */
    @OnlyIn(Dist.CLIENT)
    public static void playEntityImpact(Minecraft mc, Level level, LivingEntity entity, Vec3 hitPos, boolean headshot, Direction direction) {
        // Play flesh impact sound
        mc.m_18707_(() -> {
            entity.f_19853_.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT_FLESH.get(), SoundSource.BLOCKS, 1.5F, 1F, false);

            if (headshot) //additional headshot sound
                entity.f_19853_.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT_FLESH_HEAD.get(), SoundSource.BLOCKS, 1.5F, 1F, false);

            // Spawn blood particles at hit position
            for (int i = 0; i < (headshot ? 2 : 1); i++) {
                entity.f_19853_.m_6493_(ModParticles.BLOOD_PARTICLE.get(), true, hitPos.f_82479_, hitPos.f_82480_, hitPos.f_82481_, 0, 0, 0);
            }

            // The smoke and blood impact particles depend on Minecraft.m_91405_(); the sounds and
            // the blood particles above do not.
            if(Minecraft.m_91405_()) {
                spawnImpactParticle(level, hitPos, direction, ModParticles.BLOOD_IMPACT_SMOKE.get(), 0.45f); //blood
                if(Math.random() < 0.5f) spawnImpactParticle(level, hitPos, direction, ModParticles.BULLET_IMPACT_SMOKE.get(), 0.45f); //smoke puff
            }
        });
    }

    /**
     * Velocity is offset along the hit face only, with no spread: NORTH with offset 0.45 gives (0,
     * 0, -0.45), UP gives (0, 0.45, 0). The switch covers all six Direction constants, so it needs
     * no default case.
     */
    private static void spawnImpactParticle(Level level, Vec3 hitPos, Direction direction, ParticleOptions particle, float offset) {
        Vec3 velocity = new Vec3(0, 0, 0);

        velocity = switch (direction) {
            case UP -> velocity.m_82520_(0, offset, 0);
            case DOWN -> velocity.m_82520_(0, -offset, 0);
            case NORTH -> velocity.m_82520_(0, 0, -offset);
            case EAST -> velocity.m_82520_(offset, 0, 0);
            case SOUTH -> velocity.m_82520_(0, 0, offset);
            case WEST -> velocity.m_82520_(-offset, 0, 0);
        };

        level.m_6493_(particle, true, hitPos.f_82479_, hitPos.f_82480_, hitPos.f_82481_, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
    }

    static {
        impactSounds.put(Material.f_76275_, ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT_GLASS);
        impactSounds.put(Material.f_76279_, ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT_METAL);
        impactSounds.put(Material.f_76278_, ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT_STONE);
        impactSounds.put(Material.f_76314_, ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT_DIRT);
        // Materials f_76314_ and f_76300_ share the same dirt impact sound.
        impactSounds.put(Material.f_76300_, ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT_DIRT);
        impactSounds.put(Material.f_76320_, ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT_WOOD);
    }
}

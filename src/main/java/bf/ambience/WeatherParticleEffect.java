/*
 * Client-side weather visuals as a single-method interface: each constant is one effect that walks
 * a box of offsets around pos on every onUpdate call. Each effect draws Math.random() first, so
 * the block-state and heightmap lookups after && run only for the few positions that pass. Most
 * then keep only positions whose column MOTION_BLOCKING height is at or below them (indoorRain
 * reverses this) and spawn particles through f_91073_.m_7106_. The thunderstorm constant is the
 * only one with state, and its timings are counted in calls.
 */
package bf.ambience;

import com.cyvovia.soldafen.common.registry.ModParticles;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface WeatherParticleEffect {
    /**
     * Offsets run from -6 to 5 on each axis, 1728 positions; at 1% each that is about 17
     * candidates per call, fewer once m_60815_ or the heightmap test rejects them.
     */
    WeatherParticleEffect drizzle = (minecraft, random, pos) -> {
        int radius = 6;
        for (int x = -radius; x < radius; x++) {
            for (int y = -radius; y < radius; y++) {
                for (int z = -radius; z < radius; z++) {
                    BlockPos offsetPos = pos.m_142082_(x, y, z);
                    if (Math.random() < 0.01 && !minecraft.f_91073_.m_8055_(new BlockPos(offsetPos)).m_60815_() && minecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING, offsetPos.m_123341_(), offsetPos.m_123343_()) <= Mth.m_14143_(offsetPos.m_123342_())) {
                        minecraft.f_91073_.m_7106_(ParticleTypes.f_123790_, (double) offsetPos.m_123341_(), (double) offsetPos.m_123342_(), (double) offsetPos.m_123343_(), 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
    };
    /**
     * Same cube and tests as drizzle at half the chance, about 8.6 particles per call.
     */
    WeatherParticleEffect lightDrizzle = (minecraft, random, pos) -> {
        int radius = 6;
        for (int x = -radius; x < radius; x++) {
            for (int y = -radius; y < radius; y++) {
                for (int z = -radius; z < radius; z++) {
                    BlockPos offsetPos = pos.m_142082_(x, y, z);
                    if (Math.random() < 0.005 && !minecraft.f_91073_.m_8055_(new BlockPos(offsetPos)).m_60815_() && minecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING, offsetPos.m_123341_(), offsetPos.m_123343_()) <= Mth.m_14143_(offsetPos.m_123342_())) {
                        minecraft.f_91073_.m_7106_(ParticleTypes.f_123790_, (double) offsetPos.m_123341_(), (double) offsetPos.m_123342_(), (double) offsetPos.m_123343_(), 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
    };
    /**
     * 32 offsets per axis (-16 to 15) at 5.0E-4 give about 16 candidates per call; half spawn
     * f_175833_ whatever the heightmap says, and the rest may spawn a falling leaf.
     */
    WeatherParticleEffect leafFall = (minecraft, random, pos) -> {
        int radius = 16;
        for (int x = -radius; x < radius; x++) {
            for (int y = -radius; y < radius; y++) {
                for (int z = -radius; z < radius; z++) {
                    BlockPos offsetPos = pos.m_142082_(x, y, z);
                    if (Math.random() < 5.0E-4F && !minecraft.f_91073_.m_8055_(new BlockPos(offsetPos)).m_60815_()) {
                        boolean outdoor = minecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING, offsetPos.m_123341_(), offsetPos.m_123343_()) <= Mth.m_14143_(offsetPos.m_123342_());
                        // Particles use the block above but its y minus 0.5, so a sample at y = 70
                        // spawns at 70.5, the upper half of the sampled block.
                        BlockPos offsetPos2 = offsetPos.m_142082_(0, 1, 0);
                        BlockState blockState = minecraft.f_91073_.m_8055_(offsetPos2);
                        if (Math.random() < 0.5) {
                            minecraft.f_91073_.m_7106_(ParticleTypes.f_175833_, (double) offsetPos2.m_123341_(), (double) (offsetPos2.m_123342_() - 0.5F), (double) offsetPos2.m_123343_(), 0.0D, 0.0D, 0.0D);
                        } else if (!outdoor && blockState.m_60734_() instanceof LeavesBlock) {
                            minecraft.f_91073_.m_7106_(ModParticles.FALLING_LEAF_PARTICLE.get(), (double) offsetPos2.m_123341_(), (double) (offsetPos2.m_123342_() - 0.5F), (double) offsetPos2.m_123343_(), 0.0D, 0.0D, 0.0D);
                        }
                    }
                }
            }
        }
    };
    /**
     * Interface fields are static, so this single Thunderstorm and its counters are shared by
     * every caller of the constant.
     */
    WeatherParticleEffect thunderstorm = new Thunderstorm();
    /**
     * x and z span -16 to 15 and y spans -3 to 9, 13312 positions; about 67 pass the 0.005 draw,
     * and only those at y 64 or higher that also pass the heightmap test spawn anything.
     */
    WeatherParticleEffect storm = (minecraft, random, pos) -> {
        int radius = 16;
        for (int x = -radius; x < radius; x++) {
            for (int y = -3; y < 10; y++) {
                for (int z = -radius; z < radius; z++) {
                    BlockPos offsetPos = pos.m_142082_(x, y, z);
                    if (Math.random() < 0.005 && !minecraft.f_91073_.m_8055_(new BlockPos(offsetPos)).m_60815_() && minecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING, offsetPos.m_123341_(), offsetPos.m_123343_()) <= Mth.m_14143_(offsetPos.m_123342_())) {
                        if (offsetPos.m_123342_() >= 64) {
                            minecraft.f_91073_.m_7106_(Math.random() < 0.5 ? ParticleTypes.f_123783_ : ParticleTypes.f_123790_, (double) offsetPos.m_123341_(), (double) offsetPos.m_123342_(), (double) offsetPos.m_123343_(), 0.0D, 0.0D, 0.0D);
                            // One in ten spawns also tries f_123755_ with 0.01 as the middle of
                            // the last three arguments, skipped when the block just below has
                            // material f_76296_.
                            if (Math.random() < 0.1) {
                                if (minecraft.f_91073_.m_8055_(new BlockPos(offsetPos.m_123341_(), offsetPos.m_123342_() - 1, offsetPos.m_123343_())).m_60767_() != Material.f_76296_) {
                                    minecraft.f_91073_.m_7106_(ParticleTypes.f_123755_, (double) offsetPos.m_123341_(), (double) offsetPos.m_123342_(), (double) offsetPos.m_123343_(), 0.0D, 0.01, 0.0D);
                                }
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Same slab and tests as storm at a tenth of the chance (about 6.7 candidates per call), with
     * no y 64 floor and no extra particle.
     */
    WeatherParticleEffect stormSparse = (minecraft, random, pos) -> {
        int radius = 16;
        for (int x = -radius; x < radius; x++) {
            for (int y = -3; y < 10; y++) {
                for (int z = -radius; z < radius; z++) {
                    BlockPos offsetPos = pos.m_142082_(x, y, z);
                    if (Math.random() < 5.0E-4 && !minecraft.f_91073_.m_8055_(new BlockPos(offsetPos)).m_60815_() && minecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING, offsetPos.m_123341_(), offsetPos.m_123343_()) <= Mth.m_14143_(offsetPos.m_123342_())) {
                        minecraft.f_91073_.m_7106_(Math.random() < 0.5 ? ParticleTypes.f_123783_ : ParticleTypes.f_123790_, (double) offsetPos.m_123341_(), (double) offsetPos.m_123342_(), (double) offsetPos.m_123343_(), 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
    };
    /**
     * Same slab as rain with the heightmap test reversed: only positions below their column's
     * MOTION_BLOCKING height qualify, and they always get f_123783_.
     */
    WeatherParticleEffect indoorRain = (minecraft, random, pos) -> {
        int radius = 16;
        for (int x = -radius; x < radius; x++) {
            for (int y = -3; y < 10; y++) {
                for (int z = -radius; z < radius; z++) {
                    BlockPos offsetPos = pos.m_142082_(x, y, z);
                    if (Math.random() < 0.005 && !minecraft.f_91073_.m_8055_(new BlockPos(offsetPos)).m_60815_() && minecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING, offsetPos.m_123341_(), offsetPos.m_123343_()) > Mth.m_14143_(offsetPos.m_123342_())) {
                        minecraft.f_91073_.m_7106_(ParticleTypes.f_123783_, (double) offsetPos.m_123341_(), (double) offsetPos.m_123342_(), (double) offsetPos.m_123343_(), 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
    };
    /**
     * Same slab, chance and heightmap test as storm, but any height qualifies, and each spawn
     * picks f_123783_ or f_123790_ with equal odds.
     */
    WeatherParticleEffect rain = (minecraft, random, pos) -> {
        int radius = 16;
        for (int x = -radius; x < radius; x++) {
            for (int y = -3; y < 10; y++) {
                for (int z = -radius; z < radius; z++) {
                    BlockPos offsetPos = pos.m_142082_(x, y, z);
                    if (Math.random() < 0.005 && !minecraft.f_91073_.m_8055_(new BlockPos(offsetPos)).m_60815_() && minecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING, offsetPos.m_123341_(), offsetPos.m_123343_()) <= Mth.m_14143_(offsetPos.m_123342_())) {
                        minecraft.f_91073_.m_7106_(Math.random() < 0.5 ? ParticleTypes.f_123783_ : ParticleTypes.f_123790_, (double) offsetPos.m_123341_(), (double) offsetPos.m_123342_(), (double) offsetPos.m_123343_(), 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
    };

    @OnlyIn(Dist.CLIENT)
    void onUpdate(Minecraft minecraft, Random random, BlockPos pos);

    /**
     * Combines a flash-and-thunder counter scheme with a sparse particle box lifted above pos; its
     * counters advance once per onUpdate call.
     */
    class Thunderstorm implements WeatherParticleEffect {
        /**
         * The strike check passes when the timer reads 0, so after the first strike chance each
         * cycle lasts 601 calls.
         */
        private static final int THUNDER_COOLDOWN = 600;

        // ticks until the next chance of a strike
        private int strikeTimer = 20;
        // ticks between two sky flashes
        private int flashDelay = 2;
        // flashes left in the current strike; thunder sounds on the last one
        private int flashesLeft = 3;

        @Override
        public void onUpdate(Minecraft minecraft, Random random, BlockPos pos) {
            // flashesLeft starts at 3, so a strike plays out over the first nine calls, long
            // before the strike timer first reaches 0.
            if (this.flashesLeft > 0) {
                // Post-decrement: from 2 the check sees 2, then 1, then 0, so a flash lands every
                // third call while flashes remain.
                if (this.flashDelay-- <= 0) {
                    this.flashesLeft -= 1;
                    this.flashDelay = 2;
                    // Thunder plays only with the flash that takes flashesLeft to 0, the third of
                    // a strike; its second argument falls in [0.8, 1.2).
                    if (this.flashesLeft <= 0) {
                        minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(ModSounds.SOUND_AMBIENT_LSP_THUNDER.get(), (float) (0.8F + 0.4F * Math.random()), 5f));
                    }
                    minecraft.f_91073_.m_6580_(1);
                }
            }

            // Starting at 20, the first check to pass is on the 21st call; the timer then restarts
            // at THUNDER_COOLDOWN.
            if (this.strikeTimer-- <= 0) {
                this.strikeTimer = THUNDER_COOLDOWN;
                // 60% of chances start a new three-flash strike; flashDelay was left at 2 after
                // the last flash, so the first flash again comes on the third call.
                if (Math.random() < 0.6F) {
                    this.flashesLeft = 3;
                }
            }

            // 30 offsets per axis (-15 to 14), lifted 40 blocks by the y + 40 below, give 27000
            // positions; about 13.5 pass the 0.0005 draw.
            int radius = 15;

            for (int x = -radius; x < radius; x++) {
                for (int y = -radius; y < radius; y++) {
                    for (int z = -radius; z < radius; z++) {
                        BlockPos offsetPos = pos.m_142082_(x, y + 40, z);
                        if (Math.random() < 0.0005 && !minecraft.f_91073_.m_8055_(new BlockPos(offsetPos)).m_60815_() && minecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING, offsetPos.m_123341_(), offsetPos.m_123343_()) <= Mth.m_14143_(offsetPos.m_123342_())) {
                            minecraft.f_91073_.m_7106_(ParticleTypes.f_123804_, (double) offsetPos.m_123341_(), (double) offsetPos.m_123342_(), (double) offsetPos.m_123343_(), 0.0D, 0.0D, 0.0D);
                        }
                    }
                }
            }
        }
    }
}

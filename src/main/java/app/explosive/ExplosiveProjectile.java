/*
 * A thrown projectile that, once explode is called, deals its blast, tells each server player to
 * play matching effects, and acts on the blocks around it. explode runs createExplosion with the
 * owner, then sends an EffectPacket built from the three abstract getters. After that it scans a
 * cube of blocks to update, break or open them. spawnExplosionEffects, which runs only on the
 * client, takes those same values: it spawns particles, queues layered sounds chosen by distance
 * and by whether the blast is indoors, and calls scatterDebris. The exploded flag is shared by
 * explode, hasExploded and the saved tag, so explode's blast runs at most once.
 */
package app.explosive;

import app.block.ExplodableBlock;
import app.gamemode.GameManager;
import app.gamemode.Match;
import app.network.EffectPacket;
import app.network.PacketHandler;
import app.util.EntitySectionAdder;
import bf.blast.GrenadeExplosion;

import com.cyvovia.soldafen.common.registry.ModParticles;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.network.NetworkHooks;

public abstract class ExplosiveProjectile extends ThrowableProjectile {

    /**
     * Player credited with the blast; when it is null, createExplosion does nothing and explode
     * looks up the match with null.
     */
    protected Player owner;
    /**
     * Weapon stack passed to GrenadeExplosion in createExplosion.
     */
    protected ItemStack stack;
    /**
     * Set on the first explode call and saved in the entity tag, so a reloaded projectile that has
     * already exploded does not blast again.
     */
    protected boolean exploded = false;

    protected ExplosiveProjectile(@Nonnull EntityType<? extends ThrowableProjectile> entityType, @Nonnull Level level) {
        super(entityType, level);
    }

    /**
     * Client-side effects for one explosion: a flash, then either gore particles or scattered
     * smoke, optional debris, and a stack of sounds. Nothing happens while f_91073_ is null.
     */
    @OnlyIn(Dist.CLIENT)
    public static void spawnExplosionEffects(ExplosionType explosionType, Vec3 position, boolean shouldRemoveBlocks, int power, Vec2 damageRange) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) {
            return;
        }

        // indoors is true when the MOTION_BLOCKING height of the blast's column is above the
        // floored y; with a column height of 70 and a y of 64.7, 70 > 64, so the blast counts as
        // indoors.
        boolean indoors = minecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING, (int)position.f_82479_, (int)position.f_82481_) > Mth.m_14143_((float)position.f_82480_);
        minecraft.f_91073_.m_7106_((ParticleOptions) ModParticles.GRENADE_FLASH_PARTICLE.get(), position.f_82479_, position.f_82480_, position.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);
        if (explosionType == ExplosionType.GORE_EXPLOSION) {
            minecraft.f_91073_.m_7106_((ParticleOptions)ModParticles.BLOOD_IMPACT_SMOKE.get(), position.f_82479_, position.f_82480_, position.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);
            minecraft.f_91073_.m_7106_((ParticleOptions)ModParticles.GORE_EXPLOSION_PARTICLE.get(), position.f_82479_, position.f_82480_, position.f_82481_, (double)0.0F, (double)0.0F, (double)0.0F);
        } else {
            // The loops cover offsets -2 to 1 on each axis, which is 64 cells. Each cell has
            // roughly a 10% chance, and it gets smoke only where its block state's m_60795_() is
            // true.
            int radius = 2;
            for (int x = -2; x < 2; ++x) {
                for (int y = -2; y < 2; ++y) {
                    for (int z = -2; z < 2; ++z) {
                        if (Math.random() < (double)0.1F) {
                            BlockState blockState = minecraft.f_91073_.m_8055_(new BlockPos(position.f_82479_ + x, position.f_82480_ + y, position.f_82481_ + z));
                            if (blockState.m_60795_()) {
                                minecraft.f_91073_.m_7106_((ParticleOptions)ModParticles.LONG_GRENADE_SMOKE_PARTICLE.get(), position.f_82479_ + x, position.f_82480_ + y, position.f_82481_ + z, (double)0.0F, (double)0.0F, (double)0.0F);
                            }
                        }
                    }
                }
            }
        }

        // Debris is thrown only when the caller asks for block removal; power sets the size of the
        // scan cube and damageRange sets the launch speeds.
        if (shouldRemoveBlocks) {
            ExplosiveProjectile.scatterDebris(minecraft.f_91073_, position, power, damageRange);
        }

        // Close means the square root of m_20238_(position) is at most 20, so a value of 400 gives
        // exactly 20 and still counts; closeness picks between the close and distant sound
        // variants below.
        double distanceToPlayer = Math.sqrt(minecraft.f_91074_.m_20238_(position));
        System.out.println(distanceToPlayer);
        boolean isClose = false;
        if (distanceToPlayer <= (double)20.0F) {
            isClose = true;
            minecraft.f_91073_.m_6580_(1);
        }

        // The gore branch plays one sound three times, at pitches 1.5, 1.0 and 0.5.
        if (explosionType == ExplosionType.GORE_EXPLOSION) {
            minecraft.f_91073_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, (SoundEvent)ModSounds.SOUND_MISC_GORE.get(), SoundSource.BLOCKS, 2.0F, 1.5F, false);
            minecraft.f_91073_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, (SoundEvent)ModSounds.SOUND_MISC_GORE.get(), SoundSource.BLOCKS, 2.0F, 1.0F, false);
            minecraft.f_91073_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, (SoundEvent)ModSounds.SOUND_MISC_GORE.get(), SoundSource.BLOCKS, 2.0F, 0.5F, false);
        } else {
            // All twelve instances are built here, but only some are queued: 1 and 12 always play,
            // while 2 to 11 are chosen by isClose and indoors.
            SimpleSoundInstance soundInstance1 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_EXPLODE.get(), SoundSource.PLAYERS, 2.5F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance2 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_EXPLODE_CLOSE.get(), SoundSource.PLAYERS, 15.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance3 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_EXPLODE_CLOSE_STEREO.get(), SoundSource.PLAYERS, 15.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance4 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_EXPLODE_DISTANT.get(), SoundSource.PLAYERS, 15.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance5 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_EXPLODE_DISTANT_STEREO.get(), SoundSource.PLAYERS, 15.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance6 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_AMBIENCE.get(), SoundSource.PLAYERS, 15.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance7 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_AMBIENCE_DISTANT.get(), SoundSource.PLAYERS, 15.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance8 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_AMBIENCE_INDOORS.get(), SoundSource.PLAYERS, 15.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance9 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_AMBIENCE_INDOORS_DISTANT.get(), SoundSource.PLAYERS, 15.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance10 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_NOSE_CLOSE.get(), SoundSource.PLAYERS, 2.5F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance11 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_NOSE_DISTANT.get(), SoundSource.PLAYERS, 15.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            SimpleSoundInstance soundInstance12 = new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_LFE.get(), SoundSource.PLAYERS, 15.5F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            // soundWeight is the second argument to each m_120369_ call; the nose and LFE sounds
            // go through m_120367_ without it.
            int soundWeight = 2;
            minecraft.m_91106_().m_120369_(soundInstance1, soundWeight);

            // A new bass instance is made for each of the three plays.
            for (int i = 0; i < 3; ++i) {
                minecraft.m_91106_().m_120369_(new SimpleSoundInstance((SoundEvent)ModSounds.SOUND_ITEM_GRENADE_EXPLODE_BASS.get(), SoundSource.PLAYERS, 15.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_), soundWeight);
            }

            // Close picks the close explosion sound and distant picks the distant one; the stereo
            // copy of either is added only outdoors.
            if (isClose) {
                minecraft.m_91106_().m_120369_(soundInstance2, soundWeight);
                if (!indoors) {
                    minecraft.m_91106_().m_120369_(soundInstance3, soundWeight);
                }
            } else {
                minecraft.m_91106_().m_120369_(soundInstance4, soundWeight);
                if (!indoors) {
                    minecraft.m_91106_().m_120369_(soundInstance5, soundWeight);
                }
            }

            // The ambience is one of four sounds: indoors or outdoors crossed with close or
            // distant.
            if (indoors) {
                minecraft.m_91106_().m_120369_(isClose ? soundInstance8 : soundInstance9, soundWeight);
            } else {
                minecraft.m_91106_().m_120369_(isClose ? soundInstance6 : soundInstance7, soundWeight);
            }

            if (isClose) {
                minecraft.m_91106_().m_120367_(soundInstance10);
            } else {
                minecraft.m_91106_().m_120367_(soundInstance11);
            }

            minecraft.m_91106_().m_120367_(soundInstance12);
            // The debris sound uses SoundSource.BLOCKS at volume 3 and switches to its indoor
            // variant when indoors.
            SimpleSoundInstance soundInstance13 = new SimpleSoundInstance(indoors ? (SoundEvent)ModSounds.SOUND_ITEM_GRENADE_DEBRIS_INDOORS.get() : (SoundEvent)ModSounds.SOUND_ITEM_GRENADE_DEBRIS.get(), SoundSource.BLOCKS, 3.0F, 1.0F, position.f_82479_, position.f_82480_, position.f_82481_);
            minecraft.m_91106_().m_120369_(soundInstance13, soundWeight);
        }
    }

    /**
     * Launches falling copies of exposed blocks below an explosion. The scan runs from -power to
     * power-1 on each axis, and y is shifted down by power, so power 3 covers y offsets -6 to -1
     * beneath the blast.
     */
    public static void scatterDebris(Level level, Vec3 position, int power, Vec2 damageRange) {
        Random random = level.m_5822_();
        float minRange = damageRange.f_82470_;
        float maxRange = damageRange.f_82471_;
        int offset = power;

        for(int x = -offset; x < offset; ++x) {
            for(int y = -offset; y < offset; ++y) {
                for(int z = -offset; z < offset; ++z) {
                    BlockPos blockPos = new BlockPos((double)position.f_82479_ + (double)x, (double)position.f_82480_ + (double)y - (double)offset, (double)position.f_82481_ + (double)z);
                    BlockState blockState = level.m_8055_(blockPos);
                    BlockPos abovePos = blockPos.m_142082_(0, 1, 0);
                    BlockState abovePosState = level.m_8055_(abovePos);

                    // Steps up from the block until m_60795_() holds, at most offset times; if it
                    // still fails after that, the check below skips the block. Otherwise abovePos
                    // ends on the first cell that passes.
                    for(int i = 0; !abovePosState.m_60795_() && i < offset; abovePosState = level.m_8055_(abovePos)) {
                        ++i;
                        abovePos = abovePos.m_142082_(0, 1, 0);
                    }

                    // A block is thrown only if its state passes m_60815_, fails m_60795_, and a
                    // passing cell was found above it.
                    if (blockState.m_60815_() && !blockState.m_60795_() && abovePosState.m_60795_()) {
                        // Each speed is drawn uniformly between minRange and maxRange; with a
                        // range of 1 to 3 and a draw of 0.5, the speed is 2.
                        double yVel = (double)minRange + random.nextDouble() * (double)(maxRange - minRange);
                        double xVel = (double)minRange + random.nextDouble() * (double)(maxRange - minRange);
                        double zVel = (double)minRange + random.nextDouble() * (double)(maxRange - minRange);
                        // Horizontal speeds are cut to a tenth and scaled by the cell offset: a
                        // speed of 2 at x = 3 gives an x speed of 0.6, and the x = 0 column gets
                        // none. The y speed is not scaled.
                        xVel *= 0.1;
                        zVel *= 0.1;
                        xVel *= (double)x;
                        zVel *= (double)z;
                        // Each horizontal component has an even chance of flipping sign, no matter
                        // which side of the centre the cell lies on.
                        int xRand = Math.random() < (double)0.5F ? 1 : 0;
                        int zRand = Math.random() < (double)0.5F ? 1 : 0;
                        // The entity spawns half a block up in the free cell that was found,
                        // carrying the state of the block below it.
                        FallingBlockEntity fallingblockentity = new FallingBlockEntity(level, (double)abovePos.m_123341_(), (double)abovePos.m_123342_() + 0.5F, (double)abovePos.m_123343_(), blockState);
                        ObfuscationReflectionHelper.setPrivateValue(FallingBlockEntity.class, fallingblockentity, true, "f_31947_");
                        ObfuscationReflectionHelper.setPrivateValue(FallingBlockEntity.class, fallingblockentity, false, "f_31943_");
                        fallingblockentity.f_19789_ = 5.0F;
                        fallingblockentity.m_20334_((double)(xRand != 0 ? -xVel : xVel), (double)yVel, (double)(zRand != 0 ? -zVel : zVel));
                        fallingblockentity.m_149656_(0.0F, 0);
                        EntitySectionAdder.addEntity(fallingblockentity, level);
                    }
                }
            }
        }

    }

    /**
     * Passed in explode's EffectPacket in the position where spawnExplosionEffects takes
     * shouldRemoveBlocks.
     */
    public abstract boolean shouldDetonate();

    /**
     * Passed in the same packet in the power position, which sets the size of scatterDebris's
     * cube.
     */
    public abstract int getBlastRadius();

    /**
     * Its f_82470_ becomes the minimum and its f_82471_ the maximum debris launch speed in
     * scatterDebris.
     */
    public abstract Vec2 getDamageRange();

    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
    }

    protected void m_8097_() {
    }

    /**
     * Uses Forge's NetworkHooks spawning packet for this entity.
     */
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Sets the starting motion and position from posistion, the angles inputLeft and inputForward
     * in degrees, and the magnitudes yaw and pitch.
     */
    protected void launch(Vec3 posistion, float inputLeft, float inputForward, double yaw, double pitch) {
        this.m_19915_(inputLeft, 0.0F);
        // inputLeft is converted to radians by multiplying by 3.141593 / 180, then passed to
        // Mth.m_14031_ and Mth.m_14089_ to get the horizontal direction.
        double velocityX = (double)(-Mth.m_14031_(inputLeft * 3.141593F / 180.0F));
        double velocityZ = (double)Mth.m_14089_(inputLeft * 3.141593F / 180.0F);
        // When pitch is 0 and yaw is positive, pitch takes yaw's value, so the vertical term is
        // not left at zero.
        if (pitch == (double)0.0F && yaw > (double)0.0F) {
            pitch = yaw;
        }

        Vec3 vec3 = this.m_20184_();
        // The new velocity is added to the current m_20184_(): yaw scales the horizontal
        // direction, pitch scales the vertical term, and both are shaped by inputForward.
        this.m_20334_(vec3.f_82479_ + yaw * velocityX * (double)Mth.m_14089_(inputForward / 180.0F * 3.141593F), vec3.f_82480_ + -pitch * (double)Mth.m_14031_(inputForward / 180.0F * 3.141593F), vec3.f_82481_ + yaw * velocityZ * (double)Mth.m_14089_(inputForward / 180.0F * 3.141593F));
        // The start point sits 0.8 blocks along the horizontal direction. y drops by twice the
        // truncated inputForward divided by 90, so 45.9 becomes 45 and gives -1.
        this.m_6021_(posistion.f_82479_ + velocityX * 0.8, posistion.f_82480_ + (double)(-((int)inputForward) * 2) / (double)90.0F, posistion.f_82481_ + velocityZ * 0.8);
        Vec3 vec31 = this.m_20318_(0.0F);
        this.f_19790_ = vec31.f_82479_;
        this.f_19791_ = vec31.f_82480_;
        this.f_19792_ = vec31.f_82481_;
    }

    /**
     * Runs the blast on the first call only; every call, including later ones, still ends with
     * m_146870_().
     */
    public void explode() {
        BlockPos blockPos = this.m_142538_();
        if (!this.exploded) {
            // Because the flag is set first, any call made after this point, even from inside
            // createExplosion, skips the block.
            this.exploded = true;
            // The blast is centred on the block position, while the effect packet below uses the
            // entity's exact coordinates.
            this.createExplosion(this.owner, (double)blockPos.m_123341_(), (double)blockPos.m_123342_(), (double)blockPos.m_123343_(), this.getExplosionPower());
            // Every ServerPlayer in the level's m_6907_() list gets the packet, and its type is
            // always GENERIC, whatever the subclass.
            for (Player player : this.f_19853_.m_6907_()) {
                if (player instanceof ServerPlayer) {
                    ServerPlayer serverPlayer = (ServerPlayer)player;
                    PacketHandler.sendToPlayer(new EffectPacket(ExplosionType.GENERIC, new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_()), this.shouldDetonate(), this.getBlastRadius(), this.getDamageRange()), serverPlayer);
                }
            }

            // blockRange 4 gives offsets -4 to 3 on each axis, which is 512 positions around the
            // block.
            int blockRange = 3 + 1;

            for (int x = -blockRange; x < blockRange; ++x) {
                for (int y = -blockRange; y < blockRange; ++y) {
                    for (int z = -blockRange; z < blockRange; ++z) {
                        BlockPos blockPos2 = new BlockPos((double) blockPos.m_123341_() + (double) x, (double) blockPos.m_123342_() + (double) y, (double) blockPos.m_123343_() + (double) z);
                        BlockState blockState = this.f_19853_.m_8055_(blockPos2);
                        Material material = blockState.m_60767_();
                        // About one in ten blocks whose shape equals Shapes.m_83144_(), excluding
                        // three materials, gets an m_7260_ call with the same state before and
                        // after and a random flag from 0 to 9.
                        if (Math.random() < 0.1 && !material.equals(Material.f_76296_) && !material.equals(Material.f_76300_) && !material.equals(Material.f_76302_) && blockState.m_60808_(this.f_19853_, blockPos2).equals(Shapes.m_83144_())) {
                            this.f_19853_.m_7260_(blockPos2, blockState, blockState, this.f_19796_.nextInt(10));
                        }

                        // Glass and ExplodableBlock blocks break only while the owner's match
                        // exists and is running.
                        Match match = GameManager.getInstance().getGameFor(owner);
                        if (match != null && match.isRunning()) {
                            if (blockState.m_60734_() instanceof GlassBlock) {
                                this.f_19853_.m_46961_(blockPos2, false);
                            }

                            // ExplodableBlock.explode gets the state read before the block was
                            // broken, and m_20318_(0.0F) as the position.
                            if (blockState.m_60734_() instanceof ExplodableBlock) {
                                this.f_19853_.m_46961_(blockPos2, false);
                                ((ExplodableBlock) blockState.m_60734_()).explode(this.f_19853_, blockPos2, blockState, this.m_20318_(0.0F));
                            }
                        }

                        // Doors other than Blocks.f_50166_ whose f_52727_ property is false get
                        // m_153165_ with true, an m_7260_ update with flag 1, and a sound at pitch
                        // 0.75.
                        if (blockState.m_60734_() instanceof DoorBlock doorBlock) {
                            if (!blockState.m_60734_().equals(Blocks.f_50166_) && !(Boolean) blockState.m_61143_(DoorBlock.f_52727_)) {
                                doorBlock.m_153165_(null, this.f_19853_, blockState, blockPos2, true);
                                this.f_19853_.m_7260_(blockPos2, blockState, blockState, 1);
                                this.f_19853_.m_7785_(blockPos2.m_123341_(), blockPos2.m_123342_(), blockPos2.m_123343_(), SoundEvents.f_12601_, SoundSource.BLOCKS, 1.0F, 0.75F, false);
                            }
                        }
                    }
                }
            }

            this.exploded = true;
        }
        this.m_146870_();
    }

    public final boolean hasExploded() {
        return this.exploded;
    }

    /**
     * Does nothing without an owner. The explosion is built in the owner's level, not this
     * entity's, with BlockInteraction.NONE and the stored stack, and its three methods are called
     * in this order.
     */
    protected void createExplosion(Player owner, double x, double y, double z, float power) {
        if (owner != null) {
            GrenadeExplosion explosion = new GrenadeExplosion(owner.f_19853_, owner, x, y, z, power, false, Explosion.BlockInteraction.NONE, this.stack);

            explosion.m_46061_();
            explosion.m_46075_(true);
            explosion.m_46080_();
        }
    }

    /**
     * Stores exploded under the key "exploded" after the parent's data; m_7378_ reads the same key
     * back into the flag.
     */
    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128379_("exploded", this.exploded);
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        this.exploded = compoundTag.m_128471_("exploded");
    }

    /**
     * Default power of 5.5 that explode passes to createExplosion; subclasses can override it.
     */
    protected float getExplosionPower() {
        return 5.5F;
    }
}

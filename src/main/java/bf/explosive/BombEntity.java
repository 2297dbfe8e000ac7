/*
 * A planted bomb whose fuse is counted down in ticks. setup binds it to a match that is an
 * ItemUseHandler, takes the fuse from getLimit and records the owner. Each m_8119_ it falls until
 * m_20096_ is true, then holds still, counts down and beeps faster near zero. At zero it damages
 * players by distance, and explode notifies the match, builds a GrenadeExplosion when there is an
 * owner, and updates nearby blocks. detonate sets the fuse to -10 instead, and the next tick
 * removes the bomb without exploding.
 */
package bf.explosive;

import app.damage.BombDamageSource;
import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.blast.GrenadeExplosion;
import bf.bomb.ItemUseHandler;

import com.cyvovia.soldafen.common.registry.ModItems;
import com.cyvovia.soldafen.common.registry.ModSounds;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.network.NetworkHooks;

public final class BombEntity extends Entity {
    /**
     * Synced values that default to "" and false in m_8097_; only setState changes them.
     */
    private static final EntityDataAccessor<String> DATA_MATCH_ID = SynchedEntityData.m_135353_(BombEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<Boolean> DATA_ARMED = SynchedEntityData.m_135353_(BombEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Ticks left, or the match's limit if setup accepted the match. -10 is a marker set only by
     * detonate, since counting stops at 0.
     */
    private int fuseTicks = 900; // 45 seconds
    /**
     * Makes the match callback, the explosion and the block updates happen at most once; it is
     * saved with the entity.
     */
    private boolean exploded;
    private Match<?, ?, ?> match;
    /**
     * Becomes true once m_20096_ is seen and is never reset, so the bomb stays put for good.
     */
    private boolean settled = false;
    private Player owner;
    /**
     * Rises by 0.1 with each sound played, so later beeps are louder.
     */
    private float soundVolume = 1.0F;

    public BombEntity(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public void setup(Match<?, ?, ?> match, Player owner) {
        // A match that is not an ItemUseHandler is ignored entirely: match and owner stay null and
        // the fuse is unchanged.
        if (match instanceof ItemUseHandler) {
            this.match = match;
            this.fuseTicks = ((ItemUseHandler) match).getLimit();
            this.owner = owner;
        }
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_MATCH_ID, "");
        this.f_19804_.m_135372_(DATA_ARMED, false);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        final Vec3 deltaMovement = this.m_20184_();
        final Vec3 position = this.m_20318_(0f);
        // The previous position is set to the current one before moving.
        this.f_19790_ = position.f_82479_;
        this.f_19791_ = position.f_82480_;
        this.f_19792_ = position.f_82481_;

        // The velocity set here is not used for this tick's move. m_6478_ takes deltaMovement read
        // earlier, so each change shows one tick later.
        if (this.settled)
            this.m_20334_(0.0D, 0.0D, 0.0D);
        else if (this.m_20096_())
            this.settled = true;
        else
            this.m_20334_(0.0D, -0.5D, 0.0D);
        this.m_6478_(MoverType.SELF, deltaMovement);
        // A detonated bomb is removed here, before any countdown, sound or damage.
        if (this.fuseTicks == -10) {
            this.m_146870_();
            return;
        }

        // Counting stops at 0, which keeps the fuse off the -10 marker.
        if (this.fuseTicks > 0)
            --this.fuseTicks;

        // Fuse 20 plays the ignite sound. Below 60 it beeps every 3 ticks at pitch 1.9, below 100
        // every 5 at 1.9, below 200 every 10 at 1.8, below 300 every 15 at 1.7, and otherwise
        // every 20 at 1.5. Fuse 0 falls in the first band and beeps too.
        if (this.fuseTicks == 20) {
            this.f_19853_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, ModSounds.SOUND_ITEM_BOMB_IGNITE.get(), SoundSource.BLOCKS, this.soundVolume, 1F, false);
            this.soundVolume += 0.1D;
        } else if (this.fuseTicks < 60) {
            if (this.fuseTicks % 3 == 0) {
                this.f_19853_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, ModSounds.SOUND_ITEM_BOMB_BEEP.get(), SoundSource.BLOCKS, this.soundVolume, 1.9F, false);
                this.soundVolume += 0.1D;
            }
        } else if (this.fuseTicks < 100) {
            if (this.fuseTicks % 5 == 0) {
                this.f_19853_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, ModSounds.SOUND_ITEM_BOMB_BEEP.get(), SoundSource.BLOCKS, this.soundVolume, 1.9F, false);
                this.soundVolume += 0.1D;
            }
        } else if (this.fuseTicks < 200) {
            if (this.fuseTicks % 10 == 0) {
                this.f_19853_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, ModSounds.SOUND_ITEM_BOMB_BEEP.get(), SoundSource.BLOCKS, this.soundVolume, 1.8F, false);
                this.soundVolume += 0.1D;
            }
        } else if (this.fuseTicks < 300) {
            if (this.fuseTicks % 15 == 0) {
                this.f_19853_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, ModSounds.SOUND_ITEM_BOMB_BEEP.get(), SoundSource.BLOCKS, this.soundVolume, 1.7F, false);
                this.soundVolume += 0.1D;
            }
        } else {
            if (this.fuseTicks % 20 == 0) {
                this.f_19853_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, ModSounds.SOUND_ITEM_BOMB_BEEP.get(), SoundSource.BLOCKS, this.soundVolume, 1.5F, false);
                this.soundVolume += 0.1D;
            }
        }

        // Every player in f_19853_.m_6907_() is checked. Within 15 blocks takes 20 damage, within
        // 25 takes 15, within 30 takes 10, within 40 takes 5, and farther takes none; for example,
        // a player 27 away takes 10.
        if (this.fuseTicks <= 0 && this.fuseTicks != -10) {
            this.f_19853_.m_7785_(position.f_82479_, position.m_7098_(), position.m_7094_(), ModSounds.SOUND_ITEM_BOMB_EXPLODE.get(), SoundSource.BLOCKS, this.soundVolume, 20.0F, false);

            for (final Player player : this.f_19853_.m_6907_()) {
                if (player.m_20270_(this) <= 15F)
                    player.m_6469_(new BombDamageSource(), 20F);
                else if (player.m_20270_(this) <= 25F)
                    player.m_6469_(new BombDamageSource(), 15F);
                else if (player.m_20270_(this) <= 30F)
                    player.m_6469_(new BombDamageSource(), 10F);
                else if (player.m_20270_(this) <= 40F)
                    player.m_6469_(new BombDamageSource(), 5F);
            }
            this.explode();
        }
    }

    private void explode() {
        final Vec3 position = this.m_20318_(0f);
        // If the bomb already exploded, only the removal call at the end runs.
        if (!this.exploded) {
            // The match is told before the explosion and block effects happen.
            if (this.match != null)
                ((ItemUseHandler) this.match).onSiteRelease(this, this.f_19853_, this.owner);
            this.createExplosion();
            if (this.f_19853_.m_5776_()) {
                this.f_19853_.m_6493_(ParticleTypes.f_123812_, true, position.f_82479_, position.f_82480_, position.f_82481_, 0D, 0D, 0D);
                this.f_19853_.m_6493_(ParticleTypes.f_123747_, true, position.f_82479_, position.f_82480_, position.f_82481_, 0D, 0D, 0D);
            }
            // Each axis runs from -6 to 5, a 12-block cube. Each block whose material is not
            // Material.f_76296_ and whose shape equals Shapes.m_83144_() gets m_7260_, with the
            // same state passed twice and a random last argument from 0 to 9.
            final int range = 6;
            for (int xx = -range; xx < range; xx++) {
                for (int yy = -range; yy < range; yy++) {
                    for (int zz = -range; zz < range; zz++) {
                        final BlockPos pos = new BlockPos(position.f_82479_ + xx, position.f_82480_ + yy, position.f_82481_ + zz);
                        final BlockState state = this.f_19853_.m_8055_(pos);
                        if (!state.m_60767_().equals(Material.f_76296_))
                            if (state.m_60808_(this.f_19853_, pos).equals(Shapes.m_83144_()))
                                this.f_19853_.m_7260_(pos, state, state, this.f_19796_.nextInt(10));
                    }
                }
            }
            this.exploded = true;
        }
        this.m_146870_();
    }

    private void createExplosion() {
        final Vec3 pos = this.m_20318_(0.0f);
        // The explosion uses the owner's level and the owner as source, with power 20,
        // BlockInteraction.NONE and a bomb item stack.
        if (this.owner != null && this.owner.f_19853_ != null) {
            final GrenadeExplosion explosion = new GrenadeExplosion(this.owner.f_19853_, this.owner, pos.f_82479_, pos.f_82480_, pos.f_82481_, 20f, false, Explosion.BlockInteraction.NONE, new ItemStack(ModItems.equipment_item_bomb.get()));
            explosion.m_46061_();
            explosion.m_46075_(true);
            explosion.m_46080_();
        }
    }

    /**
     * The fuse and the match (by its id, as MiniGameMob saves it) are kept; the owner is not, so a
     * reloaded bomb makes no GrenadeExplosion.
     */
    @Override
    protected void m_7378_(@Nonnull CompoundTag pCompound) {
        this.fuseTicks = pCompound.m_128451_("fuse");
        this.exploded = pCompound.m_128471_("exploded");
        // If GameManager returns null for the saved id, match stays null and explode skips the
        // match callback.
        if (pCompound.m_128441_("gameId"))
            this.match = GameManager.getInstance().getGameByUuid(pCompound.m_128342_("gameId"));
    }

    @Override
    protected void m_7380_(@Nonnull CompoundTag pCompound) {
        pCompound.m_128405_("fuse", this.fuseTicks);
        pCompound.m_128379_("exploded", this.exploded);
        // With no match, no "gameId" is written.
        if (this.match != null)
            pCompound.m_128362_("gameId", this.match.getUuid());
    }

    @Nonnull
    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Sets both synced values. The id string is separate from the match field saved in NBT.
     */
    public void setState(boolean armed, String matchId) {
        this.f_19804_.m_135381_(DATA_ARMED, armed);
        this.f_19804_.m_135381_(DATA_MATCH_ID, matchId);
    }

    public boolean isArmed() {
        return this.f_19804_.m_135370_(DATA_ARMED);
    }

    public String getMatchId() {
        return this.f_19804_.m_135370_(DATA_MATCH_ID);
    }

    /**
     * True only between detonate and the next tick, which removes the bomb.
     */
    public boolean isDetonated() {
        return this.fuseTicks == -10;
    }

    public void detonate() {
        // A repeat call does nothing, so onSiteNamed runs once; it receives the synced match id
        // string.
        if (this.fuseTicks != -10) {
            if (this.match instanceof ItemUseHandler)
                ((ItemUseHandler) this.match).onSiteNamed(this, this.f_19853_, this.getMatchId());
            this.fuseTicks = -10;
        }
    }
}

/*
 * Decoy mob that draws every InfectedEntity within a wide box to target it, then blows up after a
 * fuse. Each m_6075_ call where the level's m_5776_ check is false retargets nearby infected and
 * may play the scream. The same call counts down the fuse and beeps every few calls. When the fuse
 * runs out, explode plays two sounds and a particle and hits each infected in a smaller box with
 * Float.MAX_VALUE damage. It then calls m_146870_. The damage source carries whatever player
 * setOwner last stored, which is null if it was never called.
 */
package soldafen.entity.monkey;

import app.damage.GrenadeDamageSource;

import soldafen.entity.infected.InfectedEntity;

import com.cyvovia.soldafen.common.registry.ModItems;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class MonkeyBombEntity extends PathfinderMob {
    private Player owner = null;

    /**
     * Starting at 5 with a post-decrement test, the beep fires on the sixth call and the counter
     * resets to 5, giving one beep every six calls.
     */
    private int beepTicks = 5;
    /**
     * The post-decrement test sees 100 down to 1 as false, so explode runs on the 101st counting
     * call.
     */
    private int fuseTicks = 100;
    private boolean exploded = false;

    public MonkeyBombEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22277_, 0.0D)      // Follow Range
                .m_22268_(Attributes.f_22281_, 0.0D)       // Attack Damage
                .m_22268_(Attributes.f_22279_, 0.0D) // Movement Speed
                .m_22268_(Attributes.f_22276_, Double.MAX_VALUE);      // Max Health
    }

    public void setOwner( Player player) {
        this.owner = player;
    }

    public void explode() {
        this.exploded = true;
        this.f_19853_.m_6269_(null, this, SoundEvents.f_11892_, SoundSource.NEUTRAL, 10.0F, 0.5F);
        this.f_19853_.m_6269_(null, this, ModSounds.SOUND_ITEM_GRENADE_EXPLODE.get(), SoundSource.NEUTRAL, 10.0F, 1.0F);
        this.f_19853_.m_7106_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F, 0.0F);

        // The kill box is the bounding box adjusted by (5, 0, 5) and then (0, 4, 0), much smaller
        // than the (32, 0, 32) and (0, 5, 0) lure box in m_6075_.
        List<InfectedEntity> zombies = this.f_19853_.m_45976_(InfectedEntity.class, this.m_142469_().m_82377_(5D, 0D, 5D).m_82363_(0D, 4D, 0D));

        // A new item stack is created for each explosion so the source names the monkey bomb item;
        // owner may be null here.
        GrenadeDamageSource source = new GrenadeDamageSource(this.owner, new ItemStack(ModItems.equipment_item_monkey_bomb.get()));

        // kill every infected within the box around the bomb
        for (InfectedEntity zombie : zombies) {
            zombie.m_6469_(source, Float.MAX_VALUE);
        }

        this.m_146870_();
    }

    @Override
    public void m_6075_() {
        super.m_6075_();

        // Both hands get fresh cymbal stacks whenever the main hand is found empty, and this check
        // sits outside the m_5776_ branch.
        if (this.m_21205_().m_41619_()) {
            this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.cymbal.get()));
            this.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.cymbal.get()));
        }

        if (!this.f_19853_.m_5776_()) {
            List<InfectedEntity> zombies = this.f_19853_.m_45976_(InfectedEntity.class, this.m_142469_().m_82377_(32D, 0D, 32D).m_82363_(0D, 5D, 0D));

            for (InfectedEntity zombie : zombies) {
                // Infected already targeting any MonkeyBombEntity, including a different bomb,
                // keep that target.
                if (!(zombie.m_5448_() instanceof MonkeyBombEntity)) {
                    zombie.m_6710_(this);
                }
            }

            // play the ambient scream now and then
            if (Math.random() < 0.01D) {
                this.m_8032_();
            }

            // sound when 20 ticks are left on the fuse
            if (this.fuseTicks == 20) {
                // fuseTicks is read before this call's decrement, so this sound plays once when 20
                // remain, 20 calls before the explosion.
                this.f_19853_.m_6269_(null, this, SoundEvents.f_12512_, SoundSource.NEUTRAL, 5.0F, 0.75F);
            }

            // The exploded flag is set at the start of explode, so this branch can't enter it
            // twice, and the explosion takes precedence over a beep in the same call.
            if (this.fuseTicks-- <= 0 && !this.exploded) {
                this.explode();
            } else if (this.beepTicks-- <= 0) {
                this.beepTicks = 5;
                // The random term keeps each beep's pitch between 1.7 and 1.9.
                this.f_19853_.m_6269_(null, this, SoundEvents.f_11669_, SoundSource.NEUTRAL, 1.0F, 1.7F + 0.2F * (float) Math.random());
            }
        }
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.SOUND_ENTITY_MONKEY_BOMB_SCREAM.get();
    }

    @Override
    public @Nonnull Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}

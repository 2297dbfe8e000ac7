package soldafen.entity.monkey;

import com.cyvovia.soldafen.common.registry.ModEntities;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * Head that follows a LivingEntity and passes damage on to it. The target's entity id is synched
 * so the client side can link to the same entity.
 */
public final class AttachedHeadEntity extends Entity {
    private static final EntityDataAccessor<Integer> TARGET_ID = SynchedEntityData.m_135353_( AttachedHeadEntity.class, EntityDataSerializers.f_135028_ );

    /**
     * Shared static list of heads. It is pruned only when attachHead is called, not every tick.
     */
    public static ObjectList<AttachedHeadEntity> activeHeads = new ObjectArrayList<>();

    private LivingEntity attachedTo;

    public AttachedHeadEntity(EntityType<? extends AttachedHeadEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Method to attach a head to a LivingEntity. If there's already a head for the specified LivingEntity, then we do nothing.
     * @param attachTo  The living entity we will attach the head to.
     */
    public static void attachHead( LivingEntity attachTo) {
        // If we don't already have a head for this entity, then we attach and connect one.
        if (!AttachedHeadEntity.hasHeadFor(attachTo)) {
            // Create the attached head entity.
            AttachedHeadEntity attachedHead = ModEntities.HEAD_ENTITY.get().m_20615_(attachTo.f_19853_);

            // Ensure that the attached head entity has been built.
            if (attachedHead != null) {
                // Attach the head.
                attachedHead.setAttachedTo(attachTo);

                // Move it to its location.
                attachedHead.m_6034_(
                        attachTo.m_20185_(),
                        attachTo.m_20186_() + attachTo.m_20192_(),
                        attachTo.m_20189_());

                // Add it to the world.
                attachTo.f_19853_.m_7967_(attachedHead);

                // Add it to the static list of active heads.
                activeHeads.add(attachedHead);
            }
        }

        // Attempt to cleanup inactive or invalid heads.
        ObjectList<AttachedHeadEntity> updatedHeads = new ObjectArrayList<>();

        // Filtered into a new list instead of removing during iteration. Heads that fail the check
        // also get m_146870_ called.
        for (AttachedHeadEntity head : AttachedHeadEntity.activeHeads) {
            // A head is kept only if both it and its entity pass m_6084_. A head with no entity is
            // dropped.
            if (head.m_6084_() && head.getAttachedTo() != null && head.getAttachedTo().m_6084_()) {
                updatedHeads.add(head);
            } else {
                head.m_146870_();
            }
        }

        AttachedHeadEntity.activeHeads = updatedHeads;
    }

    /**
     * Returns true or false if an attached head entity was found for the provided LivingEntity.
     * @param entity    The provided LivingEntity we will be checking against.
     * @return          If an attached head entity was found for the {@link LivingEntity}.
     */
    public static boolean hasHeadFor( LivingEntity entity ) {
        for (AttachedHeadEntity head : AttachedHeadEntity.activeHeads) {
            // Assumes every listed head has a non-null entity; attachHead sets it before adding.
            if (head.m_6084_() && head.getAttachedTo().equals(entity)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean m_6469_( @Nonnull DamageSource source, float dmg) {
        // Damage goes to the attached entity. With nothing attached, it returns false.
        return this.attachedTo != null && this.attachedTo.m_6469_(source, dmg);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The server side positions the head and publishes the target id; the client branches
        // below relink from that id.
        if (!this.f_19853_.m_5776_()) {
            if (this.attachedTo != null) {
                // Written every tick so the client branch can resolve the entity. The head is then
                // placed 0.25 below the attachHead height offset.
                this.setTargetId(this.attachedTo.m_142049_());

                if (!this.attachedTo.m_6084_()) {
                    this.m_146870_();
                }

                // Go to the attached entity's position.
                this.m_7678_(this.attachedTo.m_20185_(), this.attachedTo.m_20186_() + this.attachedTo.m_20192_() - 0.25D,
                        this.attachedTo.m_20189_(), this.attachedTo.m_6080_(), this.attachedTo.m_146909_());
            } else {
                this.m_146870_();
            }
        } else if (this.attachedTo == null) {
            // TARGET_ID starts at 0 until the server sets it. If the lookup finds no LivingEntity,
            // it is retried on the next tick.
            Entity entity = this.f_19853_.m_6815_(this.getTargetId());

            if (entity instanceof LivingEntity livingEntity) {
                this.setAttachedTo(livingEntity);
            }
        } else {
            Vec3 vec3 = this.attachedTo.m_20318_(0.0F);
            // The client repositions the head every tick with the same 0.25 drop.
            this.m_7678_(vec3.f_82479_, vec3.f_82480_ + (double)this.attachedTo.m_20236_(this.attachedTo.m_20089_()) - 0.25D, vec3.f_82481_, this.attachedTo.m_6080_(), this.attachedTo.m_146909_());
        }
    }

    @Override
    public boolean m_5829_() {
        return false;
    }

    @Override
    protected void m_8097_() {
        // Clients stay unattached until the server writes a real target id over this default.
        this.f_19804_.m_135372_(TARGET_ID, 0);
    }

    @Override
    protected void m_7378_( @Nonnull CompoundTag tag) {
    }

    @Override
    protected void m_7380_( @Nonnull CompoundTag tag)
    {
    }

    @Override
    public @Nonnull Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public int getTargetId() {
        return (Integer)this.f_19804_.m_135370_(TARGET_ID);
    }

    public void setTargetId(int id) {
        this.f_19804_.m_135381_(TARGET_ID, id);
    }

    public LivingEntity getAttachedTo() {
        return attachedTo;
    }

    public void setAttachedTo(LivingEntity attachedTo) {
        this.attachedTo = attachedTo;
    }
}

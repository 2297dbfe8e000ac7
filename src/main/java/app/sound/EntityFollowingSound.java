/*
 * Sound instance tied to one living entity. The constructor copies the entity's coordinates, and
 * each m_7788_ call copies them again while the entity still passes its checks, or calls m_119609_
 * once it does not.
 */
package app.sound;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityFollowingSound extends AbstractTickableSoundInstance {
    /**
     * The entity whose coordinates are copied; it is held for the lifetime of the sound.
     */
    private final LivingEntity followedEntity;

    /**
     * Starts at the entity's position, not looping, at the given pitch and volume 1.5; the first
     * tick sets the volume to 1.0.
     */
    public EntityFollowingSound(LivingEntity entity, SoundEvent sound, float pitch) {
        super(sound, SoundSource.PLAYERS);
        this.followedEntity = entity;
        this.f_119578_ = false;
        this.f_119574_ = pitch;
        this.f_119573_ = 1.5F;
        this.f_119575_ = (float)entity.m_20185_();
        this.f_119576_ = (float)entity.m_20186_();
        this.f_119577_ = (float)entity.m_20189_();
    }

    public boolean m_7767_() {
        // Returns true exactly when the entity's m_20067_ is false.
        boolean mute = !this.followedEntity.m_20067_();
        return mute;
    }

    public boolean m_7784_() {
        return true;
    }

    public void m_7788_() {
        // All three checks must pass: m_146910_ is false, m_6084_ is true, and m_21223_ is above
        // zero. If any one fails, control goes to m_119609_ instead of updating the coordinates.
        if (!this.followedEntity.m_146910_() && this.followedEntity.m_6084_() && !(this.followedEntity.m_21223_() <= 0.0F)) {
            this.f_119575_ = (float)this.followedEntity.m_20185_();
            this.f_119576_ = (float)this.followedEntity.m_20186_();
            this.f_119577_ = (float)this.followedEntity.m_20189_();
            this.f_119573_ = 1.0F;
        } else {
            this.m_119609_();
        }
    }
}

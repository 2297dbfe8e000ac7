/*
 * Plays a sound at its position when triggered, with volume and pitch both defaulting to 1; tick
 * does nothing. The sound is saved by name through ModSounds, and volume and pitch are saved as
 * strings. load reverses each step and falls back to SoundEvents.f_11830_ when the saved name
 * doesn't resolve.
 */
package bf.zone;

import campaign.CampaignMode;
import bf.spawn.SpawnPoint;
import bf.missionmap.MissionObjectMap;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class SoundPointObject extends PositionedObject{
    public static final String SOUND_POINT_TYPE = "SOUND_POINT_MISSION_OBJECT";

    /**
     * Null after the no-argument constructor until load sets it.
     */
    private SoundEvent sound;
    private float volume = 1;
    private float pitch = 1;

    public SoundPointObject(String objectId, SpawnPoint position, SoundEvent sound) {
        super(objectId, position);
        this.sound = sound;
    }

    /**
     * For the loader: MissionObject.create builds the object empty and load fills it.
     */
    public SoundPointObject() {
        this(null, null, null);
    }

    /**
     * Both setters return this, so calls can chain after the constructor.
     */
    public SoundPointObject setVolume(float volume) {
        this.volume = volume;
        return this;
    }

    public SoundPointObject setPitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    @Override
    public void save(FDSTagCompound compound) {
        super.save(compound);
        compound.setString("soundName", ModSounds.getNameFromSound(this.sound));
        // Stored as text: String.valueOf(1.0f) gives 1.0, which Float.parseFloat reads back to the
        // same value.
        compound.setString("volume", String.valueOf(this.volume));
        compound.setString("pitch", String.valueOf(this.pitch));
    }

    @Override
    public void load(FDSTagCompound compound) {
        super.load(compound);
        SoundEvent sound = ModSounds.getSoundFromName(compound.getString("soundName"));
        this.sound = sound != null ? sound : SoundEvents.f_11830_;
        // A stored string that isn't a number makes parseFloat throw NumberFormatException, which
        // leaves load unfinished.
        this.volume = Float.parseFloat(compound.getString("volume"));
        this.pitch = Float.parseFloat(compound.getString("pitch"));
    }

    @Override
    public String getType() {
        return "SOUND_POINT_MISSION_OBJECT";
    }

    @Override
    public void tick(MissionObjectMap missionMap, CampaignMode campaign, Level level) {
    }

    @Override
    public void trigger(MissionObjectMap missionMap, CampaignMode campaign, Level level) {
        // Plays at the SpawnPoint's block position in the AMBIENT category, passing null as the
        // first argument.
        level.m_5594_(null, this.position.getBlockPos(), this.sound, SoundSource.AMBIENT, this.volume, this.pitch);
    }
}

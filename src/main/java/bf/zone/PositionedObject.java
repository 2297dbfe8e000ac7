/*
 * Mission object holding a SpawnPoint position that does nothing on tick or trigger; it saves the
 * position under the key position beside the base id.
 */
package bf.zone;

import campaign.CampaignMode;
import bf.spawn.SpawnPoint;
import bf.mission.MissionObject;
import bf.missionmap.MissionObjectMap;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import net.minecraft.world.level.Level;

public class PositionedObject extends MissionObject {
    public static final String POSITIONED_TYPE = "POSITIONED_MISSION_OBJECT";
    /**
     * Null after the no-argument constructor until load sets it, and save dereferences it, so save
     * needs a position.
     */
    public SpawnPoint position;

    public PositionedObject(String objectId, SpawnPoint position) {
        super(objectId);
        this.position = position;
    }

    /**
     * For the loader: MissionObject.create builds the object empty and load fills it.
     */
    public PositionedObject() {
        this(null, null);
    }

    @Override
    public void save(FDSTagCompound compound) {
        super.save(compound);
        this.position.save("position", compound);
    }

    @Override
    public void load(FDSTagCompound compound) {
        super.load(compound);
        // Replaces the position with a new SpawnPoint read from the compound.
        this.position = SpawnPoint.load("position", compound);
    }

    @Override
    public String getType() {
        return "POSITIONED_MISSION_OBJECT";
    }

    @Override
    public void trigger(MissionObjectMap missionMap, CampaignMode campaign, Level level) {
    }

    @Override
    public void tick(MissionObjectMap missionMap, CampaignMode campaign, Level level) {
    }
}

/*
 * Base for campaign mission objects keyed by a string id, with a visibility flag, per-tick and
 * triggered behaviour left to subclasses, and save and load through an FDSTagCompound. create
 * rebuilds an object from its saved type string by reflection, and load then fills it. Each
 * concrete type therefore needs an accessible no-argument constructor and a matching case in
 * classForType.
 */
package bf.mission;

import campaign.CampaignMode;
import bf.missionmap.MissionObjectMap;
import bf.zone.EntityZoneObject;
import bf.zone.PositionedObject;
import bf.zone.SoundPointObject;
import bf.zone.ZoneObject;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import javax.annotation.OverridingMethodsMustInvokeSuper;

import net.minecraft.world.level.Level;

public abstract class MissionObject {

    private String objectId;

    /**
     * Defaults to true and is not written by save, so objects rebuilt by create come back visible.
     */
    private boolean visible = true;

    public MissionObject(String objectId) {
        this.objectId = objectId;
    }

    public MissionObject(String objectId, boolean visible) {
        this(objectId);
        this.visible = visible;
    }

    /**
     * Maps the strings returned by getType to classes; any other string gives null.
     */
    public static Class<?> classForType(String type) {
        return switch (type) {
            case "ZONE_MISSION_OBJECT" -> ZoneObject.class;
            case "SOUND_POINT_MISSION_OBJECT" -> SoundPointObject.class;
            case "POSITIONED_MISSION_OBJECT" -> PositionedObject.class;
            case "ENTITY_ZONE_MISSION_OBJECT" -> EntityZoneObject.class;
            default -> null;
        };
    }

    public static MissionObject create(String type) {
        // An unknown type makes classForType return null, so this call throws. That, or any class
        // that can't be built through a no-argument constructor, ends in a printed stack trace and
        // a null return.
        try {
            return (MissionObject) classForType(type).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract String getType();

    /**
     * Subclasses call this first, so mObjID sits in the same compound as their own keys.
     */
    @OverridingMethodsMustInvokeSuper
    public void save(FDSTagCompound compound) {
        compound.setString("mObjID", objectId);
    }

    /**
     * Reads mObjID back; MissionObjectMap keys the loaded object by its separately saved map key,
     * not by this id.
     */
    @OverridingMethodsMustInvokeSuper
    public void load(FDSTagCompound compound) {
        this.objectId = compound.getString("mObjID");
    }
    public abstract void tick(MissionObjectMap missionMap, CampaignMode campaign, Level level);

    public abstract void trigger(MissionObjectMap missionMap, CampaignMode campaign, Level level);

    public String getId() {
        return this.objectId;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

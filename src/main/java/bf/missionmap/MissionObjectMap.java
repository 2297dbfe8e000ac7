/*
 * Holds a campaign's mission objects by id, ticks the visible ones on each call to tickAll, and
 * writes or reads the whole set to one FDSTagCompound. Each object is stored under an index with
 * its map key, its getType string and its own sub-compound, so load can rebuild it through
 * MissionObject.create before handing it the saved data.
 */
package bf.missionmap;

import campaign.CampaignMode;
import bf.mission.MissionObject;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.Level;

public class MissionObjectMap {
    public final HashMap<String, MissionObject> objects = new HashMap<>();

    /**
     * Keyed by the object's current id, so a second object with the same id replaces the first;
     * returns this so adds can chain.
     */
    public MissionObjectMap add(MissionObject missionObject) {
        this.objects.put(missionObject.getId(), missionObject);
        return this;
    }

    public void tickAll(CampaignMode instance, Level level) {
        // Objects whose isVisible is false get no tick at all.
        this.objects.values().stream().filter(MissionObject::isVisible).forEach((missionObject) -> missionObject.tick(this, instance, level));
    }

    public MissionObject get(String id) {
        return this.objects.get(id);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void save(FDSTagCompound compound) {
        compound.setInteger("mObjCount", this.objects.size());
        // Indexes run from 0 to count minus one in HashMap iteration order; for example, two
        // objects write mObjKey0, mObjType0 and mObj0, then mObjKey1, mObjType1 and mObj1, with
        // mObjCount 2.
        int i = 0;

        for (Map.Entry<String, MissionObject> stringMissionObjectEntry : this.objects.entrySet()) {
            String id = stringMissionObjectEntry.getKey();
            MissionObject object = stringMissionObjectEntry.getValue();
            compound.setString("mObjKey" + i, id);
            compound.setString("mObjType" + i, object.getType());
            FDSTagCompound mObject = new FDSTagCompound("mObj");
            object.save(mObject);
            compound.setTagCompound("mObj" + i, mObject);
            ++i;
        }

    }

    public void load(FDSTagCompound compound) {
        // Clearing first means load replaces the current set rather than merging into it.
        this.objects.clear();
        int i = compound.getInteger("mObjCount");

        for (int i1 = 0; i1 < i; ++i1) {
            String id = compound.getString("mObjKey" + i1);
            MissionObject object = MissionObject.create(compound.getString("mObjType" + i1));
            // An entry whose type can't be built is dropped, so the map can end up smaller than
            // mObjCount.
            if (object == null) {
                continue;
            }
            object.load(compound.getTagCompound("mObj" + i1));
            // Stored under the saved map key, which save took from the map rather than from the
            // object's own id.
            this.objects.put(id, object);
        }

    }
}

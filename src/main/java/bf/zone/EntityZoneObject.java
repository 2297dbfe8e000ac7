/*
 * A zone that tracks, from tick to tick, which entities are inside its bounds and reports the
 * changes to subclass hooks. Each tick compares the current list from level.m_45976_ with the list
 * kept from the previous tick. It fires enter for new entities and exit for departed ones, then
 * replaces the kept list and fires stay for every entity now inside.
 */
package bf.zone;

import campaign.CampaignMode;
import bf.missionmap.MissionObjectMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class EntityZoneObject extends ZoneObject {
    public static final String ENTITY_ZONE_TYPE = "ENTITY_ZONE_MISSION_OBJECT";
    /**
     * Holds the entities seen inside on the last tick; it is empty until the first tick, so every
     * entity found then fires enter.
     */
    private final ArrayList<Entity> insideEntities = new ArrayList<>();

    public EntityZoneObject(String objectId, AABB bounds) {
        super(objectId, bounds);
    }

    @Override
    public String getType() {
        return "ENTITY_ZONE_MISSION_OBJECT";
    }

    @Override
    public void tick(MissionObjectMap missionMap, CampaignMode campaign, Level level) {
        List<Entity> entities = level.m_45976_(Entity.class, this.getBounds());

        for (Object object : entities) {
            Entity entity = (Entity) object;
            if (!this.insideEntities.contains(entity)) {
                this.onEntityEnter(missionMap, campaign, level, entity);
            }
        }

        // Runs before the kept list is replaced, so it still holds last tick's entities. For
        // example, with last tick {A, B} and now {B, C}, the tick fires enter for C, exit for A,
        // then stay for B and C.
        for (Object object : this.insideEntities) {
            Entity entity = (Entity) object;
            if (!entities.contains(entity)) {
                this.onEntityExit(missionMap, campaign, level, entity);
            }
        }

        this.insideEntities.clear();
        this.insideEntities.addAll(entities);

        // Stay also fires for entities that entered on this same tick.
        for (Object object : this.insideEntities) {
            Entity entity = (Entity) object;
            this.onEntityStay(missionMap, campaign, level, entity);
        }

    }

    protected abstract void onEntityStay(MissionObjectMap missionMap, CampaignMode campaign, Level level, Entity entity);

    protected abstract void onEntityEnter(MissionObjectMap missionMap, CampaignMode campaign, Level level, Entity entity);

    protected abstract void onEntityExit(MissionObjectMap missionMap, CampaignMode campaign, Level level, Entity entity);
}

/*
 * Mission object covering an AABB box, which EntityZoneObject uses for its entity checks. Its tick
 * and trigger do nothing and its two client-only render hooks are empty, so on its own it marks a
 * region and serves as a base for subclasses. save writes the six box edges as strings into a
 * sub-compound named zoneBox, and load parses them back into a new AABB.
 */
package bf.zone;

import campaign.CampaignMode;
import bf.mission.MissionObject;
import bf.missionmap.MissionObjectMap;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;

public class ZoneObject extends MissionObject {

    public static final String ZONE_TYPE = "ZONE_MISSION_OBJECT";

    /**
     * Null after the no-argument constructor until load or setBounds fills it; save reads its
     * fields, so it must be set first.
     */
    private AABB bounds;

    public ZoneObject(String id, AABB bounds) {
        super(id);
        this.bounds = bounds;
    }

    /**
     * For the loader: MissionObject.create builds the object empty and load fills it.
     */
    public ZoneObject() {
        this(null, null);
    }

    public AABB getBounds() {
        return bounds;
    }

    public void setBounds(AABB bounds) {
        this.bounds = bounds;
    }

    /**
     * Marked client-only, so these hooks exist only on the client side and must not be called from
     * server code.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderEffects(Minecraft minecraft, Random random, RenderLevelLastEvent event) {
    }

    @OnlyIn(Dist.CLIENT)
    public void renderOverlay(Minecraft minecraft, RenderLevelLastEvent event) {

    }


    @Override
    public String getType() {
        return ZONE_TYPE;
    }

    @Override
    public void save(FDSTagCompound compound) {
        super.save(compound);
        FDSTagCompound compoundObjectBounds = new FDSTagCompound("zMissionObj");
        // String.valueOf of a double gives enough digits for Double.parseDouble to return the
        // identical value, so the box round-trips exactly; for example, 10.5 is stored as the text
        // 10.5.
        compoundObjectBounds.setString("minX", String.valueOf(bounds.f_82288_));
        compoundObjectBounds.setString("minY", String.valueOf(bounds.f_82289_));
        compoundObjectBounds.setString("minZ", String.valueOf(bounds.f_82290_));
        compoundObjectBounds.setString("maxX", String.valueOf(bounds.f_82291_));
        compoundObjectBounds.setString("maxY", String.valueOf(bounds.f_82292_));
        compoundObjectBounds.setString("maxZ", String.valueOf(bounds.f_82293_));
        compound.setTagCompound("zoneBox", compoundObjectBounds);
    }

    @Override
    public void load(FDSTagCompound compound) {
        super.load(compound);
        FDSTagCompound compoundObjectBounds = compound.getTagCompound("zoneBox");
        // Arguments go in the order save wrote them: the three minimums, then the three maximums.
        this.bounds = new AABB(
               Double.parseDouble(compoundObjectBounds.getString("minX")),
                Double.parseDouble(compoundObjectBounds.getString("minY")),
                Double.parseDouble(compoundObjectBounds.getString("minZ")),
                Double.parseDouble(compoundObjectBounds.getString("maxX")),
                Double.parseDouble(compoundObjectBounds.getString("maxY")),
                Double.parseDouble(compoundObjectBounds.getString("maxZ"))
        );
    }

    @Override
    public void tick(MissionObjectMap missionMap, CampaignMode campaign, Level level) {
    }

    @Override
    public void trigger(MissionObjectMap missionMap, CampaignMode campaign, Level level) {
    }
}

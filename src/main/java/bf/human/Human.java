package bf.human;

import app.explosive.MiniGameMob;
import app.gamemode.GameUtils;
import bf.point.NpcPoint;
import bf.point.NpcPoint.Waypoint;

import com.cyvovia.soldafen.SoldaFen;

import java.util.ArrayList;
import java.util.Locale;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * A MiniGameMob that walks its waypoint list and shows a skin chosen by a string key held in
 * synced entity data.
 */
public final class Human extends MiniGameMob {

    private static final EntityDataAccessor<String> skinKey = SynchedEntityData.m_135353_(Human.class, EntityDataSerializers.f_135030_);
    /**
     * WaypointGoal reads and steps this index. It may briefly sit at -1 or at the list size, and
     * the goal clamps it back before using it.
     */
    protected int waypointIndex = 0;
    /**
     * Only this field is written to and read from NBT. applySpawn and m_7378_ set both this field
     * and the synced key that getSkin returns.
     */
    private String skin = "us_soldier_0";
    /**
     * Held by reference: setWaypoints keeps the caller's list and getWaypoints hands out the same
     * list, so a change made through either one changes the route.
     */
    private ArrayList<Waypoint> waypoints = new ArrayList<>();
    /**
     * Built on the first getTexture call. A later setSkin does not change it.
     */
    private ResourceLocation texture;

    public Human(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Create attributes for the Human entity.
     * These define basic stats like health, move speed, etc.
     *
     * @return AttributeSupplier.Builder
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.5D) // default move speed
                .m_22268_(Attributes.f_22276_, 20.0D); // default health
    }

    /**
     * Apply a spawn point to the Human entity.
     * This sets the entity's position, rotation, and skin texture based on the spawn point data.
     *
     * @param spawnPoint NpcPoint
     */
    public void applySpawn(NpcPoint spawnPoint) {
        this.skin = spawnPoint.skin;
        this.setSkin(spawnPoint.skin);
        this.m_6034_(spawnPoint.f_82479_, spawnPoint.f_82480_, spawnPoint.f_82481_); // set position from spawn point
        this.m_19915_((float) spawnPoint.yaw, (float) spawnPoint.pitch); // set yaw/pitch from spawn
        this.m_5616_(spawnPoint.headYaw); // set head yaw from spawn
        GameUtils.applyClass(this, spawnPoint.equipment);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers are tried first, so following waypoints ranks above looking at players.
        this.f_21345_.m_25352_(1, new WaypointGoal(this)); // add waypoint goal for movement
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0f)); // add look-at-player goal
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Matches the initial value of the skin field, so the synced key and the saved skin agree
        // until applySpawn sets both.
        this.f_19804_.m_135372_(skinKey, "us_soldier_0"); // default skin key
    }

    /**
     * Get the packet to spawn the entity on the client.
     * Uses Forge's hooks to get the entity spawning packet.
     *
     * @return Packet<?> - the packet to spawn the entity.
     */
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("skin", this.skin); // save the skin to NBT
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.skin = compound.m_128461_("skin"); // load the skin from NBT
        this.setSkin(this.skin);
    }

    /**
     * Get the skin key for this Human.
     * This is used to determine the texture applied to the entity.
     *
     * @return a String representing the skin key.
     */
    public String getSkin() {
        return this.f_19804_.m_135370_(skinKey);
    }

    /**
     * Set the skin key for this Human.
     * This changes the texture applied to the entity.
     *
     * @param skin a String representing the new skin key.
     */
    public void setSkin(String skin) {
        this.f_19804_.m_135381_(skinKey, skin);
    }

    /**
     * Get the list of waypoints for this Human.
     * These waypoints are used for movement and pathfinding.
     *
     * @return an ArrayList<Waypoint> containing the waypoints.
     */
    public ArrayList<Waypoint> getWaypoints() {
        return this.waypoints;
    }

    /**
     * Set the list of waypoints for this Human.
     * This allows the entity to navigate through the specified points.
     *
     * @param waypoints an ArrayList<Waypoint> to set as the new waypoints.
     */
    public void setWaypoints(ArrayList<Waypoint> waypoints) {
        this.waypoints = waypoints;
    }

    public ResourceLocation getTexture() {
        // Locale.ROOT keeps the lower-casing the same under every system locale. For example,
        // "US_Soldier_0" maps to textures/models/entities/human/us_soldier_0.png.
        if (this.texture == null)
            this.texture = SoldaFen.resourceLocation("textures/models/entities/human/" + this.getSkin().toLowerCase(Locale.ROOT) + ".png");

        return this.texture;
    }
}

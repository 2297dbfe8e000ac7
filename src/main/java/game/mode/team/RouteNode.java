package game.mode.team;

import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import bf.spawn.SpawnPoint;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A capture point of a {@link DominationMode}, named by a letter. Players of one team standing
 * within its radius capture it after a while (more players capture faster); a point held by two
 * teams at once does not change. Its owner is the name of the team holding it, empty while
 * neutral.
 */
public class RouteNode {

    /**
     * How close a player must stand to capture the point, the same 3 blocks the mode uses for
     * defending it.
     */
    public static final int CAPTURE_RADIUS = 3;
    /**
     * Player-ticks a capture takes: 5 seconds for one player.
     */
    public static final int CAPTURE_TICKS = 100;

    private final String name;
    private final SpawnPoint position;
    public String owner = "";
    private String capturingTeam = "";
    private int progress;
    /**
     * The key the point was saved or loaded under; saveExtra and loadExtra use it.
     */
    private String id;

    public RouteNode(String name, SpawnPoint position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return this.name;
    }

    public Vec3 getPosition() {
        return this.position;
    }

    /**
     * How far the capturing team has got, from 0 to {@link #CAPTURE_TICKS}.
     */
    public int getProgress() {
        return this.progress;
    }

    public String getCapturingTeam() {
        return this.capturingTeam;
    }

    /**
     * Advances the capture by the players of the match standing on the point.
     */
    public void update(DominationMode mode, Level level, List<String> players) {
        List<Player> within = this.getPlayersWithin(level, CAPTURE_RADIUS, players);
        String present = null;
        for (Player player : within) {
            Team2 team = mode.getGamemode().getPlayerTeam(player);
            if (team == null)
                continue;
            if (present == null)
                present = team.getName();
            else if (!present.equalsIgnoreCase(team.getName()))
                return;
        }
        if (present == null)
            return;
        if (present.equalsIgnoreCase(this.owner)) {
            this.capturingTeam = "";
            this.progress = 0;
            return;
        }
        if (!present.equalsIgnoreCase(this.capturingTeam)) {
            this.capturingTeam = present;
            this.progress = 0;
        }
        this.progress += within.size();
        if (this.progress >= CAPTURE_TICKS)
            this.capture(mode, present, within, players);
    }

    private void capture(DominationMode mode, String teamName, List<Player> capturers, List<String> players) {
        boolean wasNeutral = this.owner.isEmpty();
        this.owner = teamName;
        this.capturingTeam = "";
        this.progress = 0;

        Team2 team = mode.getGamemode().findTeam(teamName);
        Team2 other = mode.getGamemode().findTeam(team.isAllies() ? Gamemode.AXIS_NAME : Gamemode.ALLIES_NAME);
        GameUtils.playTeamSound(mode, team, "cp_captured");
        GameUtils.playTeamSound(mode, other, wasNeutral ? "cp_captured_enemy" : "cp_lost");
        GameUtils.broadcastMessage(players, "Objective", team.getName() + " captured point " + this.name + "!");
        for (Player player : capturers)
            GameUtils.incrementStat(mode, player, Gamemode.capturePoints);
    }

    public List<Player> getPlayersWithin(Level level, int range, List<String> players) {
        return this.position.getNearbyPlayers(level, range, players);
    }

    public boolean isNear(Entity entity, int range) {
        return this.position.distanceTo(entity.m_20182_()) <= range;
    }

    /**
     * Makes the point neutral again.
     */
    public void reset() {
        this.owner = "";
        this.capturingTeam = "";
        this.progress = 0;
    }

    /**
     * The point as set up, neutral.
     */
    public RouteNode copy() {
        RouteNode node = new RouteNode(this.name, this.position.copy());
        node.id = this.id;
        return node;
    }

    /**
     * Writes the setup of the point: its place under "bl" + id, and its name.
     */
    public void save(String id, FDSTagCompound compound) {
        this.id = id;
        this.position.save(id, compound);
        compound.setString(id + "name", this.name);
    }

    /**
     * Reads what save wrote, or returns null when nothing was saved under that id.
     */
    public static RouteNode load(String id, FDSTagCompound compound) {
        SpawnPoint position = SpawnPoint.load(id, compound);
        if (position == null)
            return null;
        RouteNode node = new RouteNode(compound.hasTag(id + "name") ? compound.getString(id + "name") : id, position);
        node.id = id;
        return node;
    }

    /**
     * Writes the state of the point in the running match.
     */
    public void saveExtra(FDSTagCompound compound) {
        compound.setString(this.id + "owner", this.owner);
        compound.setString(this.id + "capturing", this.capturingTeam);
        compound.setInteger(this.id + "progress", this.progress);
    }

    public void loadExtra(FDSTagCompound compound) {
        if (!compound.hasTag(this.id + "owner"))
            return;
        this.owner = compound.getString(this.id + "owner");
        this.capturingTeam = compound.getString(this.id + "capturing");
        this.progress = compound.getInteger(this.id + "progress");
    }
}

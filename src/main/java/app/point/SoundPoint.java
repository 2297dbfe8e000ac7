/*
 * Marks a saved spot that plays a sound once to each nearby player and can also send a text
 * message. activate is called with the match, the level and a list of strings. It checks players
 * within 4 through getNearbyPlayers and records a per-player match stat, so repeat calls stay
 * silent. The point is stored under "sp"+id, with coordinates written as decimal strings and read
 * back with Double.parseDouble.
 */
package app.point;

import bf.spawn.SpawnPoint;
import app.gamemode.GameUtils;
import app.gamemode.GlobalStat;
import app.gamemode.Match;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class SoundPoint extends SpawnPoint {
    public static final int RANGE = 4;
    public final String soundId;
    public boolean hasMessage = false;
    public String message;

    public SoundPoint(final double x, final double y, final double z, final double yaw, final double pitch, final String id) {
        super(x, y, z, yaw, pitch);
        this.soundId = id;
    }

    public SoundPoint(final Player player, final String id) {
        super(player);
        this.soundId = id;
    }

    public static SoundPoint load(final String id, final FDSTagCompound compound) {
        if (compound.hasTag("sp" + id)) {
            final FDSTagCompound tagCompound = compound.getTagCompound("sp" + id);
            final double x = Double.parseDouble(tagCompound.getString("blockLocation-X"));
            final double y = Double.parseDouble(tagCompound.getString("blockLocation-Y"));
            final double z = Double.parseDouble(tagCompound.getString("blockLocation-Z"));
            final double yaw = Double.parseDouble(tagCompound.getString("blockLocation-YAW"));
            final double pitch = Double.parseDouble(tagCompound.getString("blockLocation-PITCH"));
            final String string = tagCompound.getString("blockLocation-SOUND");
            final SoundPoint soundPoint = new SoundPoint(x, y, z, yaw, pitch, string);
            // The presence check lets tags without the flag load with no message.
            if (tagCompound.hasTag("blockLocation-SOUND-HASMSG") && tagCompound.getBoolean("blockLocation-SOUND-HASMSG")) {
                soundPoint.setMessage(tagCompound.getString("blockLocation-SOUND-MSG"));
            }
            return soundPoint;
        }
        return null;
    }

    public void setMessage(final String message) {
        this.hasMessage = true;
        this.message = message;
    }

    /**
     * Leaves message as an empty string, not null.
     */
    public void clearMessage() {
        this.hasMessage = false;
        this.message = "";
    }

    public void activate(final Match<?, ?, ?> match, final Level level, final List<String> list) {
        for (final Player nearbyPlayer : this.getNearbyPlayers(level, 4, list)) {
            // Players whose f_19797_ is 20 or less are passed over now and checked again on a
            // later call.
            if (nearbyPlayer.f_19797_ <= 20) {
                continue;
            }
            // play the sound only once per player
            final GlobalStat stat = new GlobalStat("blockLocation" + this.soundId);
            // The key depends only on soundId, so two points with the same sound share one flag: a
            // player who triggered one gets nothing from the other.
            if (GameUtils.getStat(match, nearbyPlayer, stat) != 0) {
                continue;
            }
            GameUtils.setStat(match, nearbyPlayer, stat, 1);
            GameUtils.playSound(nearbyPlayer, this.soundId);
            if (!this.hasMessage) {
                continue;
            }
            GameUtils.sendMessage(nearbyPlayer, this.message);
        }
    }

    @Override
    public void save(final String id, final FDSTagCompound compound) {
        final FDSTagCompound tag = new FDSTagCompound("sp" + id);
        // Concatenating with "" writes Double.toString text, which load reads back with
        // Double.parseDouble; a malformed value makes load throw NumberFormatException.
        tag.setString("blockLocation-X", "" + this.f_82479_);
        tag.setString("blockLocation-Y", "" + this.f_82480_);
        tag.setString("blockLocation-Z", "" + this.f_82481_);
        tag.setString("blockLocation-YAW", "" + this.yaw);
        tag.setString("blockLocation-PITCH", "" + this.pitch);
        tag.setString("blockLocation-SOUND", this.soundId);
        tag.setBoolean("blockLocation-SOUND-HASMSG", this.hasMessage);
        // The message key is written only when hasMessage is set, matching the flag check in load.
        if (this.hasMessage) {
            tag.setString("blockLocation-SOUND-MSG", this.message);
        }
        compound.setTagCompound("sp" + id, tag);
    }

    public SoundPoint copy() {
        // The copy carries no message: hasMessage stays false and message stays null, and clone
        // returns the same result.
        return new SoundPoint(this.f_82479_, this.f_82480_, this.f_82481_, this.yaw, this.pitch, this.soundId);
    }

    @Override
    public String describe() {
        // Casting to int truncates toward zero, so x = -3.7 prints as -3.
        return "Coords[soundId=" + this.soundId + ", x=" + (int) this.f_82479_ + ", y=" + (int) this.f_82480_ + ", z=" + (int) this.f_82481_ + "]";
    }

    @Override
    public String toString() {
        return "CPoint[soundId=" + this.soundId + ", x=" + (int) this.f_82479_ + ", y=" + (int) this.f_82480_ + ", z=" + (int) this.f_82481_ + "]";
    }

    @Override
    public SpawnPoint clone() {
        return copy();
    }
}

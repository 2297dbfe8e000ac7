/*
 * Defines a saved spot that hands a stored loadout to each nearby player once. The loadout is
 * taken from a player's inventory at creation or read from the nested tag. activate checks players
 * within 3 through getNearbyPlayers and applies the loadout with GameUtils.applyClass, recording a
 * match stat so the same player is skipped afterwards.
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

public final class WeaponPoint extends SpawnPoint {
    public static final int MAX_RANGE = 3;
    public final ClassDefinition loadout;

    public WeaponPoint(final double x, final double y, final double z, final double yaw, final double pitch, final ClassDefinition loadout) {
        super(x, y, z, yaw, pitch);
        this.loadout = loadout;
    }

    public WeaponPoint(final Player player) {
        super(player);
        this.loadout = ClassDefinition.fromInventory(player);
    }

    public static WeaponPoint load(final String id, final FDSTagCompound compound) {
        if (compound.hasTag("wp" + id)) {
            final FDSTagCompound tagCompound = compound.getTagCompound("wp" + id);
            final double x = Double.parseDouble(tagCompound.getString("blockLocation-X"));
            final double y = Double.parseDouble(tagCompound.getString("blockLocation-Y"));
            final double z = Double.parseDouble(tagCompound.getString("blockLocation-Z"));
            final double yaw = Double.parseDouble(tagCompound.getString("blockLocation-YAW"));
            final double pitch = Double.parseDouble(tagCompound.getString("blockLocation-PITCH"));
            // ClassDefinition.save prefixes its id with "loadout", so the nested tag sits under
            // "loadoutblockLocation-LOADOUT", and load finds it by the same rule.
            final ClassDefinition loadout = ClassDefinition.load("blockLocation-LOADOUT", tagCompound);
            return new WeaponPoint(x, y, z, yaw, pitch, loadout);
        }
        return null;
    }

    public void activate(final Match<?, ?, ?> match, final Level level, final List<String> list) {
        for (final Player nearbyPlayer : this.getNearbyPlayers(level, 3, list)) {
            // Players whose f_19797_ is 20 or less are passed over now and checked again on a
            // later call.
            if (nearbyPlayer.f_19797_ <= 20) {
                continue;
            }
            // hand out the loadout only once per player
            final GlobalStat stat = new GlobalStat("loadout" + this.loadout.hashCode());
            if (GameUtils.getStat(match, nearbyPlayer, stat) != 0) {
                continue;
            }
            GameUtils.setStat(match, nearbyPlayer, stat, 1);
            GameUtils.applyClass(nearbyPlayer, this.loadout);
        }
    }

    @Override
    public void save(final String id, final FDSTagCompound compound) {
        final FDSTagCompound tag = new FDSTagCompound("wp" + id);
        tag.setString("blockLocation-X", "" + this.f_82479_);
        tag.setString("blockLocation-Y", "" + this.f_82480_);
        tag.setString("blockLocation-Z", "" + this.f_82481_);
        tag.setString("blockLocation-YAW", "" + this.yaw);
        tag.setString("blockLocation-PITCH", "" + this.pitch);
        this.loadout.save("blockLocation-LOADOUT", tag);
        compound.setTagCompound("wp" + id, tag);
    }

    public WeaponPoint copy() {
        // The copy shares the same ClassDefinition object instead of duplicating it, so changes to
        // either loadout show in both.
        return new WeaponPoint(this.f_82479_, this.f_82480_, this.f_82481_, this.yaw, this.pitch, this.loadout);
    }

    @Override
    public String describe() {
        // ClassDefinition has no toString override, so the loadout prints in Object's default
        // form.
        return "Coords[soundId=" + this.loadout + ", x=" + (int) this.f_82479_ + ", y=" + (int) this.f_82480_ + ", z=" + (int) this.f_82481_ + "]";
    }

    @Override
    public String toString() {
        return "CPoint[soundId=" + this.loadout + ", x=" + (int) this.f_82479_ + ", y=" + (int) this.f_82480_ + ", z=" + (int) this.f_82481_ + "]";
    }

    @Override
    public SpawnPoint clone() {
        return copy();
    }
}

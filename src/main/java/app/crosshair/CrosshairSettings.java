/*
 * Holds the client's crosshair and general options in public fields and reads and writes them in
 * one tag file under the client directory. It also keeps the list of crosshair texture sets found
 * on disk. loadSettings reloads that list first, then reads each option with a fallback for
 * missing tags, and finally checks the stored crosshair name against the list. nextAlpha and
 * nextVolume give the next value in fixed cycles.
 */
package app.crosshair;

import com.cyvovia.bflib.fds.tag.FDSHelper;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import net.minecraft.client.Minecraft;

import org.apache.commons.lang3.ArrayUtils;

public final class CrosshairSettings {
    public final HashMap<String, Integer> intValues = new HashMap<>();
    public final HashMap<String, Integer> intDefaults = new HashMap<>();
    public final HashMap<String, Integer> intLimits = new HashMap<>();
    // Clan scores from the cloud, shown by the scoreboard's clans tab.
    public final HashMap<String, Integer> clanScores = new HashMap<>();
    /**
     * Built once in the constructor as the context's directory plus "client/"; the settings file
     * and crosshair folder both sit under it.
     */
    private final String rootPath;
    public int selectedIndex = 0;
    /**
     * Milliseconds since the epoch at the moment this object is built.
     */
    public long loadTime = Calendar.getInstance().getTime().getTime();
    public boolean showAll = true;
    /**
     * After loadCrosshairs, index 0 is always the built-in default set.
     */
    public ArrayList<CrosshairTextures> crosshairs = new ArrayList<>();
    public String crosshair = "Default";
    public boolean dotEnabled = true;
    public boolean linesEnabled = true;
    public boolean staticCrosshair = false;
    public float alpha = 1.0F;
    public boolean dynamicCrosshair = false;
    public boolean discordRichPresence = true;
    public boolean useLeftForGun = false;
    public boolean hitmarkerEnabled = true;
    public boolean voiceChatEnabled = true;
    public int voiceRecVolume = 100;
    public int voiceSndVolume = 100;
    public float scopeSensitivity = 0.5F;
    public boolean statsPopups = true;

    public CrosshairSettings(ClientContext clientContext) {
        this.rootPath = clientContext.getDirectory() + "client/";
    }

    /**
     * Returns the settings held by the ClientContext instance, not a new object.
     */
    public static CrosshairSettings get() {
        return ClientContext.getInstance().getSettings();
    }

    public void loadSettings(Minecraft minecraft) {
        FDSTagCompound settings = FDSHelper.loadFDSTagCompound(this.rootPath + "settings");
        // The list must be filled before the check at the end of this method, which looks the
        // saved name up in it.
        this.loadCrosshairs(minecraft);
        this.crosshair = settings.hasTag("crosshair") ? settings.getString("crosshair") : "Default";
        // Dot, lines, hitmarker, rich presence, voice chat and stats popups count as on when their
        // tag is missing, as their fields start.
        // Boolean.parseBoolean gives false for any text other than "true", ignoring case.
        this.dotEnabled = !settings.hasTag("crosshair.enabledot") || Boolean.parseBoolean(settings.getString("crosshair.enabledot"));
        this.linesEnabled = !settings.hasTag("crosshair.enablelines") || Boolean.parseBoolean(settings.getString("crosshair.enablelines"));
        // Static, dynamic and left-hand gun count as off when their tag is missing.
        this.staticCrosshair = settings.hasTag("crosshair.static") && Boolean.parseBoolean(settings.getString("crosshair.static"));
        // Float.parseFloat throws NumberFormatException on text that is not a number, which ends
        // the load with the later fields left unchanged.
        this.alpha = settings.hasTag("crosshair.alpha") ? Float.parseFloat(settings.getString("crosshair.alpha")) : 1.0F;
        this.dynamicCrosshair = settings.hasTag("crosshair.dynamic") && Boolean.parseBoolean(settings.getString("crosshair.dynamic"));
        this.useLeftForGun = settings.hasTag("rendergun.useleft") && Boolean.parseBoolean(settings.getString("rendergun.useleft"));
        this.hitmarkerEnabled = !settings.hasTag("hitmarker.enable") || Boolean.parseBoolean(settings.getString("hitmarker.enable"));
        this.discordRichPresence = !settings.hasTag("discord.rp.enable") || Boolean.parseBoolean(settings.getString("discord.rp.enable"));
        this.voiceChatEnabled = !settings.hasTag("vc.enable") || Boolean.parseBoolean(settings.getString("vc.enable"));
        // Volumes are read with getInteger because saveSettings stores them as integers; every
        // other option is stored as text.
        this.voiceRecVolume = settings.hasTag("vc.vol.rec") ? settings.getInteger("vc.vol.rec") : 100;
        this.voiceSndVolume = settings.hasTag("vc.vol.snd") ? settings.getInteger("vc.vol.snd") : 100;
        this.scopeSensitivity = settings.hasTag("scope.sens") ? Float.parseFloat(settings.getString("scope.sens")) : 0.5F;
        this.statsPopups = !settings.hasTag("stats.popups.enable") || Boolean.parseBoolean(settings.getString("stats.popups.enable"));
        // Fall back to the built-in crosshair if the saved one no longer exists
        if (this.getSelectedCrosshair() == null) {
            this.crosshair = "Default";
        }

    }

    public void saveSettings() {
        // Keys here must match those read in loadSettings; a key written under another name would
        // fall back to its default on the next load.
        FDSTagCompound settings = new FDSTagCompound("settings");
        settings.setString("crosshair", this.crosshair);
        settings.setString("crosshair.enabledot", Boolean.toString(this.dotEnabled));
        settings.setString("crosshair.enablelines", Boolean.toString(this.linesEnabled));
        settings.setString("crosshair.static", Boolean.toString(this.staticCrosshair));
        settings.setString("crosshair.dynamic", Boolean.toString(this.dynamicCrosshair));
        // Float.toString gives text that Float.parseFloat reads back to the same value.
        settings.setString("crosshair.alpha", Float.toString(this.alpha));
        settings.setString("rendergun.useleft", Boolean.toString(this.useLeftForGun));
        settings.setString("hitmarker.enable", Boolean.toString(this.hitmarkerEnabled));
        settings.setString("discord.rp.enable", Boolean.toString(this.discordRichPresence));
        settings.setString("vc.enable", Boolean.toString(this.voiceChatEnabled));
        settings.setInteger("vc.vol.rec", this.voiceRecVolume);
        settings.setInteger("vc.vol.snd", this.voiceSndVolume);
        settings.setString("scope.sens", Float.toString(this.scopeSensitivity));
        settings.setString("stats.popups.enable", Boolean.toString(this.statsPopups));
        FDSHelper.saveFDSTagCompound(this.rootPath + "settings", settings);
    }

    public void loadCrosshairs(Minecraft minecraft) {
        this.crosshairs.clear();
        File folder = new File(this.rootPath + "crosshairs/");
        // The default goes in first, so it is present even when the folder is empty or unreadable.
        this.crosshairs.add(CrosshairTextures.DEFAULT);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // listFiles returns null when the path is not a readable directory; ArrayUtils.isEmpty
        // treats null as empty, so that case adds nothing.
        if (folder.exists() && !ArrayUtils.isEmpty(folder.listFiles())) {
            for (File crosshair : folder.listFiles()) {
                CrosshairTextures crosshairTextures = new CrosshairTextures(crosshair);
                // Only sets whose load returns true are kept; the others are dropped without a
                // message.
                if (crosshairTextures.load(minecraft)) {
                    this.crosshairs.add(crosshairTextures);
                }
            }
        }

        // The count includes the built-in default.
        SoldaFen.log("Discovered and loaded " + this.crosshairs.size() + " crosshair(s).");
    }

    public CrosshairTextures getSelectedCrosshair() {
        // Matches names ignoring case and returns the first match, or null when none matches.
        return this.crosshairs.stream().filter((textures) -> textures.name.equalsIgnoreCase(this.crosshair)).findFirst().orElse(null);
    }

    public float nextAlpha(float current) {
        // Exact comparisons work because 1, 0.75, 0.5 and 0.25 are exactly representable as
        // floats; the cycle runs 1, 0.75, 0.5, 0.25, 1, and any other value restarts at 1.
        if (current == 1.0F) {
            return 0.75F;
        } else if (current == 0.75F) {
            return 0.5F;
        } else if (current == 0.5F) {
            return 0.25F;
        } else if (current == 0.25F) {
            return 1.0F;
        } else {
            return 1.0F;
        }
    }

    public int nextVolume(int current) {
        // Steps down 100, 75, 25, 5 and wraps to 100; any value outside the cycle, such as 50,
        // also yields 100.
        return switch (current) {
            case 25 -> 5;
            case 75 -> 25;
            case 100 -> 75;
            default -> 100;
        };
    }
}

package game.map;

import app.gamemode.Match;

import com.cyvovia.bflib.cloud.common.player.PlayerRank;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Locale;

import net.minecraft.world.entity.player.Player;

/**
 * The classes a player or bot can play. A class names its loadouts on every map side (see
 * {@link MapMode#getClassDefinition(String)}); it may need a cloud rank to be chosen and may be
 * limited to some game environments.
 */
public enum BotClass {
    CLASS_RIFLEMAN("rifleman", "Rifleman", null),
    CLASS_ASSAULT("assault", "Assault", PlayerRank.PRIVATE),
    CLASS_MEDIC("medic", "Medic", PlayerRank.PRIVATE_SECOND_CLASS),
    CLASS_MACHINE_GUNNER("machine_gunner", "Machine Gunner", PlayerRank.CORPORAL),
    CLASS_SNIPER("sniper", "Sniper", PlayerRank.SERGEANT);

    private final String name;
    private final String title;
    private final PlayerRank rank;
    /**
     * Empty: the class is offered in every environment.
     */
    private final ObjectList<GameEnvironment> environments = new ObjectArrayList<>();

    BotClass(String name, String title, PlayerRank rank) {
        this.name = name;
        this.title = title;
        this.rank = rank;
    }

    /**
     * The class of that name, compared as class ids are: ignoring case, with spaces as
     * underscores, so "Machine Gunner" finds {@link #CLASS_MACHINE_GUNNER}. Null when none.
     */
    public static BotClass findByName(String name) {
        if (name == null)
            return null;
        String id = toId(name);
        for (BotClass botClass : values())
            if (botClass.name.equals(id))
                return botClass;
        return null;
    }

    /**
     * A class or loadout name as an id: "Heavy Gunner" becomes "heavy_gunner".
     */
    public static String toId(String name) {
        return name.toLowerCase(Locale.ROOT).replace(" ", "_");
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The rank needed to play the class, or null when anyone may.
     */
    public PlayerRank getRank() {
        return this.rank;
    }

    public ObjectList<GameEnvironment> getEnvironments() {
        return this.environments;
    }

    /**
     * Whether the player's cloud rank reaches the class's rank.
     */
    public boolean isAvailableTo(Player player) {
        if (this.rank == null)
            return true;
        return PlayerRank.getRankFromEXP(PlayerDataCache.getCloudData(player).getExp()).getID() >= this.rank.getID();
    }

    /**
     * Whether the class may be played in the match's environment.
     */
    public boolean isAvailableFor(Match<?, ?, ?> match) {
        return this.environments.isEmpty() || this.environments.contains(match.getEnvironment());
    }
}

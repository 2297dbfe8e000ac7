package game.map;

import app.gamemode.Match;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A kind of game offered by matchmaking: its id is a game type of the GameManager ("tdm", "dom"
 * ...). It lists the maps its games are played on and the kinds of game the map vote at the end
 * of a match may offer next.
 */
public final class GameEnvironment {

    private static final ObjectList<GameEnvironment> ALL = new ObjectArrayList<>();

    /**
     * Maps fought over by two armies: every visible map but the boot camp and the apocalypse.
     */
    private static final Predicate<GameMap> WAR_MAPS = map -> map.getBiome() != Match.Biome.BOOTCAMP && map.getBiome() != Match.Biome.APOCALYPSE;

    public static final GameEnvironment TEAM_DEATHMATCH = new GameEnvironment("tdm", "Team Deathmatch", WAR_MAPS, "dom");
    public static final GameEnvironment DOMINATION = new GameEnvironment("dom", "Domination", WAR_MAPS, "tdm");
    public static final GameEnvironment GUN_GAME = new GameEnvironment("gg", "Gun Game", WAR_MAPS, "ffa");
    public static final GameEnvironment FREE_FOR_ALL = new GameEnvironment("ffa", "Free For All", WAR_MAPS, "gg");
    public static final GameEnvironment CAMPAIGN = new GameEnvironment("camp", "Campaign", WAR_MAPS);
    public static final GameEnvironment INFECTION = new GameEnvironment("inf", "Infection", map -> map.getBiome() == Match.Biome.APOCALYPSE);
    public static final GameEnvironment BOOT_CAMP = new GameEnvironment("boot", "Boot Camp", map -> map.getBiome() == Match.Biome.BOOTCAMP);

    /**
     * The menu music playing on the client, kept so that it is started once and stopped again.
     */
    @OnlyIn(Dist.CLIENT)
    public static SoundInstance menuMusic;

    private final String id;
    private final String displayName;
    private final Predicate<GameMap> mapFilter;
    private final ObjectList<String> linkedGameModes = new ObjectArrayList<>();
    private ObjectList<GameMap> maps;

    private GameEnvironment(String id, String displayName, Predicate<GameMap> mapFilter, String... linkedGameModes) {
        this.id = id;
        this.displayName = displayName;
        this.mapFilter = mapFilter;
        this.linkedGameModes.addAll(List.of(linkedGameModes));
        ALL.add(this);
    }

    /**
     * The environment with that id, ignoring case, or null.
     */
    public static GameEnvironment findByName(String id) {
        for (GameEnvironment environment : ALL)
            if (environment.id.equalsIgnoreCase(id))
                return environment;
        return null;
    }

    public static ObjectList<GameEnvironment> getAll() {
        return ALL;
    }

    public String getId() {
        return this.id;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * The visible maps of this environment, in id order.
     */
    public ObjectList<GameMap> getMaps() {
        if (this.maps == null) {
            this.maps = new ObjectArrayList<>();
            for (GameMap map : GameMap.BY_ID)
                if (map != null && map.visible && this.mapFilter.test(map))
                    this.maps.add(map);
        }
        return this.maps;
    }

    public GameMap getRandomMap(Random random) {
        ObjectList<GameMap> maps = this.getMaps();
        return maps.isEmpty() ? GameMap.CUSTOM : maps.get(random.nextInt(maps.size()));
    }

    /**
     * The ids of the environments whose maps the map vote may offer besides this one's.
     */
    public ObjectList<String> getLinkedGameModes() {
        return this.linkedGameModes;
    }

    public String getRandomLinkedGameMode(Random random) {
        return this.linkedGameModes.get(random.nextInt(this.linkedGameModes.size()));
    }

    @Override
    public String toString() {
        return this.id;
    }
}

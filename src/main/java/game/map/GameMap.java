/*
 * Holds a fixed catalogue of playable maps as static constants. Each constant is built by chaining
 * setters on a new instance, and the constructor registers every instance in BY_ID under a
 * sequential index. A map carries display data (title, author, colors, shader path, time limit,
 * rate), weighted weather spawners, camera paths keyed by GameEvent, and a list of effects that is
 * filled only on the client. tickWeather occasionally fires a weather spawner. On the client,
 * initClient resets effects, tickClient advances them, activateTrigger fires them by name and
 * renderDebug draws them plus overlays. findByName turns a title back into a constant and falls
 * back to CUSTOM.
 */
package game.map;

import app.gamemode.GameManager;
import app.gamemode.Match;
import app.timeline.CameraPath;
import app.timeline.GameEvent;
import bf.ambience.WeatherParticleEffect;
import bf.bot.Bot;
import bf.radio.EventSpawner;
import bf.render.DrawUtil;
import bf.util.WeightedList;
import soldafen.effect.BaseEffect;
import soldafen.effect.BlockRowEffect;
import soldafen.effect.MapEffect;
import soldafen.effect.ParticleEmitterEffect;
import soldafen.effect.RocketEffect;
import soldafen.effect.SoundEmitter;
import bf.spawn.SpawnPoint;
import soldafen.effect.Squad;
import soldafen.effect.VehicleSpawn;
import soldafen.effect.Zone;
import game.mode.team.DominationMode;
import game.mode.team.RouteNode;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModBlocks;
import com.cyvovia.soldafen.common.registry.ModParticles;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;

/**
 * Instances are configured only through the constructor and the chained setters that follow it.
 * Each setter mutates this and returns it, so a constant is fully set up by the time its static
 * initializer expression finishes.
 */
public final class GameMap
{
    /**
     * One slot per map index, filled by the constructor. Static initializers run in textual order,
     * so this array and nextId must stay declared above the map constants. If it were moved below
     * them, BY_ID would still be null when the first constructor writes to it, and class
     * initialization would fail with a NullPointerException. Only indices 0 to 63 fit; a 65th
     * nextId() result would throw ArrayIndexOutOfBoundsException inside the constructor.
     */
    public static final GameMap[] BY_ID = new GameMap[64];

    /**
     * Counter consumed by nextId(). Its explicit initializer runs at this position in static
     * initialization. If it were declared after the constants, it would reset to 0 after they had
     * taken their indices, and a later nextId() would hand out 0 again, replacing CUSTOM in BY_ID.
     */
    public static int nextId = 0;


    /** MAPS START HERE | MAPS START HERE | MAPS START HERE **/

    public static final GameMap CUSTOM = new GameMap(nextId(), "Custom", "Unknown", MapMode.GRASSLAND, MapMode.PLAINS, Match.Biome.FARMLAND).setRate(0.01f).setVisible(false);

    /**
     * Declared right after CUSTOM, so it takes index 1. Indices follow declaration order, so
     * inserting a constant above shifts the index of every map below it. All ten addSpawn
     * positions belong to a single VehicleSpawn object, added in the order written.
     */
    public static final GameMap DONNER =
        new GameMap(nextId(), "Donner", "BuilderAsh", MapMode.GRASSLAND, MapMode.PLAINS, Match.Biome.TOWN_WAR)
            .setRate(0.025f)
            .setColors(0xFF829199, 0xFF829199)
            .setShader("battlefield")
            .addObject(new VehicleSpawn(ModBlocks.SHERMAN_TANK, 0.08f)
                .setEngine(80, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_1, 5f)
                .addSpawn(new Vec3(-135.5, 4, 83.5))
                .addSpawn(new Vec3(-142.5, 5, 86.5))
                .addSpawn(new Vec3(-157.5, 5, 98.5))
                .addSpawn(new Vec3(-173.5, 5, 110.5))
                .addSpawn(new Vec3(-170.5, 5, 112.5))
                .addSpawn(new Vec3(-176.5, 4, 129.5))
                .addSpawn(new Vec3(-185.5, 4, 145.8))
                .addSpawn(new Vec3(-186.5, 4, 163.5))
                .addSpawn(new Vec3(-168.5, 4, 193.5))
                .addSpawn(new Vec3(-129.5, 4, 198.5))
            )
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(-106.8, 4, 117.5, -13.4, -1.4))
                    .addPoint(new SpawnPoint(-117, 7.8, 124.5, -52, 4))
            );


    /**
     * Holds two VehicleSpawn objects plus emitters. addObject and addCutscene write to separate
     * collections, so interleaving them has no effect. Within objects, call order becomes list
     * order, and tickClient and renderDebug visit entries in that order. The (ParticleOptions)
     * (Object) double cast makes the compiler accept the conversion of the ModParticles value. The
     * type is checked only at runtime, where a non-ParticleOptions value would throw
     * ClassCastException during class initialization.
     */
    public static final GameMap BRITTANY =
        new GameMap(nextId(), "Brittany", "BuilderAsh", MapMode.GRASSLAND, MapMode.PLAINS, Match.Biome.TOWN_WAR)
            .setRate(0.008f)
            .setShader("battlefield")
            .addObject(new VehicleSpawn(ModBlocks.SHERMAN_TANK, 0.06f).setEngine(80, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_1, 5f)
                .addSpawn(new Vec3(-198.5, 23.9, 633.5))
                .addSpawn(new Vec3(-190.3, 24, 633.3))
                .addSpawn(new Vec3(-184.5, 24, 631.5))
                .addSpawn(new Vec3(-182.5, 24, 625.5))
                .addSpawn(new Vec3(-179.5, 23, 616.5))
                .addSpawn(new Vec3(-180.5, 23, 608.5))
                .addSpawn(new Vec3(-180.5, 23, 599.5))
                .addSpawn(new Vec3(-178.5, 24, 594.5))
                .addSpawn(new Vec3(-172.4, 24, 590.4))
                .addSpawn(new Vec3(-166.5, 24, 587.5))
                .addSpawn(new Vec3(-161.5, 23, 582.5))
                .addSpawn(new Vec3(-157.3, 22, 578.5))
                .addSpawn(new Vec3(-152.5, 21, 574.5))

                .addSpawn(new Vec3(-144.5, 21, 573.5))
                .addSpawn(new Vec3(-138.5, 21, 571.5))
                .addSpawn(new Vec3(-131.5, 21, 568.5))
                .addSpawn(new Vec3(-124.5, 21, 571.5))
                .addSpawn(new Vec3(-118, 21, 572.5))
                .addSpawn(new Vec3(-111.5, 21, 570.5))
                .addSpawn(new Vec3(-106.5, 21, 569.5))
                .addSpawn(new Vec3(-101.5, 21, 567.5))
                .addSpawn(new Vec3(-94.4, 21, 567.5))
                .addSpawn(new Vec3(-89.5, 21, 571.5))
                .addSpawn(new Vec3(-83.5, 21, 575.5))
            )
            .addObject(new VehicleSpawn(ModBlocks.PANZERIV_TANK, 0.06f).setEngine(80, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_2, 5f)
                .addSpawn(new Vec3(-18.5, 23.5, 706.5))
                .addSpawn(new Vec3(-31.5, 27, 694.5))
                .addSpawn(new Vec3(-32.5, 27, 674.5))
                .addSpawn(new Vec3(-34.5, 27, 651.5))
                .addSpawn(new Vec3(-35.5, 27, 621.5))
                .addSpawn(new Vec3(-37.5, 24, 606.5))
                .addSpawn(new Vec3(-38.5, 24, 593.5))
                .addSpawn(new Vec3(-55.5, 24, 589.5))
            )
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(-112, 24.2, 666.4, -159.9, -0.5))
                    .addPoint(new SpawnPoint(-124.4, 30.2, 661.3, -142.5, 9.8))
            )
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_1, new Vec3(-143.5, 18, 689.5), 100))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-30.5, 27.0, 703.5), 10))
            ;


    /**
     * setWeather registers FLAK_SPAWNER with weight 0.9 as the only entry in this map's weather
     * list. setColor sits alongside setColors, so both hasColor and hasColors become true. The
     * GAME_END path repeats one SpawnPoint twice. The single tank VehicleSpawn also carries
     * setRespawnChance(0.1f).
     */
    public static final GameMap BEACHED =
        new GameMap(nextId(), "Beached", "BuilderBirch", MapMode.BEACH, MapMode.PLAINS, Match.Biome.BEACH_WAR)
            .setRate(0.03f)
            .setColors(0xFFA6BAC4, 0xFFA6BAC4)
            .setColor(0xFF666165)
            .setShader("battlefield")
            .setWeather(0.9, EventSpawner.FLAK_SPAWNER)
            .setSounds(ModSounds.SOUND_AMBIENT_LOOP_DRONE, ModSounds.SOUND_AMBIENT_LOOP_WAR)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(-67, 11.12, -1360.8, 50.5, 0.5))
                    .addPoint(new SpawnPoint(-67, 11.12, -1360.8, 50.5, 0.5))
            )
            .addObject(new Zone(new Vec3(-115.1, 34.5, -1246.3), new Vec3(-45.5, 9.5, -1258.5)))
            .addObject(new Zone(new Vec3(-115.0, 34.5, -1240.9), new Vec3(-55.0, 9.5, -1213.5)))
            .addObject(new Zone(new Vec3(-110.0, 31.0, -1401.5), new Vec3(-56.5, 11.5, -1399.5)))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_0, new Vec3(-125, 19, -1339.5), 20))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(12.3, 5, -1280.5), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(11.8, 5.0, -1302.0), 105))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(11.8, 5, -1316.9), 110))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(12.2, 5, -1333.3), 115))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(11.5, 5, -1347.2), 110))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(12.0, 5, -1365.5), 105))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-9.5, 7.0, -1396.5), 10))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-51.5, 9.0, -1263.5), 10))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-79.5, 12.0, -1302.5), 10))
            .addObject(new VehicleSpawn(ModBlocks.SHERMAN_TANK, 0.06f).setEngine(80, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_0, 5f)
                .setRespawnChance(0.1f)
                .addSpawn(new Vec3(4.5, 6, -1251.5))
                .addSpawn(new Vec3(15.5, 5, -1264.5))
                .addSpawn(new Vec3(14.5, 5, -1277.5))
                .addSpawn(new Vec3(5.3, 6, -1284.7))
                .addSpawn(new Vec3(3.6, 6, -1298.9))
                .addSpawn(new Vec3(1.7, 6, -1324.1))
                .addSpawn(new Vec3(2.7, 6, -1337.2))
                .addSpawn(new Vec3(-2.5, 6, -1340.3))
                .addSpawn(new Vec3(-9.3, 7, -1339.2))
                .addSpawn(new Vec3(-15.5, 7, -1343.0))
                .addSpawn(new Vec3(-18.3, 6, -1347.6))
                .addSpawn(new Vec3(-18.6, 6, -1355.8))
                .addSpawn(new Vec3(-19.1, 7, -1361.1))
                .addSpawn(new Vec3(-15.2, 6, -1363.8))
                .addSpawn(new Vec3(-14.7, 4, -1368.1))
                .addSpawn(new Vec3(-12.9, 4, -1370.8))
                .addSpawn(new Vec3(-9.2, 6, -1371.4))
                .addSpawn(new Vec3(-3.5, 6, -1372.7))
                .addSpawn(new Vec3(5.7, 6, -1370.6))
                .addSpawn(new Vec3(11.6, 5, -1375.5))
                .addSpawn(new Vec3(14.3, 5, -1383.9))
                .addSpawn(new Vec3(5.3, 5.0, -1392.0))
            )
            ;



    /**
     * Makes no addObject call, so objects stays empty on both sides and every object loop here
     * does nothing. Only GAME_END has a path, so getCutscene(GameEvent.GAME_START) returns null
     * for this map.
     */
    public static final GameMap FROSTBITE =
        new GameMap(nextId(), "Frostbite", "BuilderBirch", MapMode.GRASSLAND, MapMode.SNOW, Match.Biome.SNOWY)
            .setRate(0.03f)
            .setColors(0xFFE8F0FF, 0xFFE8F0FF)
            .setShader("battlefield")
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(-127.4, 22.8, -822.7, 174.5, -10.4))
                    .addPoint(new SpawnPoint(-104.8, 29.2, -823.1, 150.4, -17.1))
            );



    /**
     * Mixes two VehicleSpawn constructor shapes. The tank spawns pass a float after the block,
     * while the ZERO_PLANE spawns pass two ints (2 and 800, 2 and 1000). Each also chains a
     * different setEngine configuration. The BlockRowEffect(256, 4, ModBlocks.BLACK_PLANE) entry
     * also appears on RANGE and REICHSTAG.
     */
    public static final GameMap HANGAR =
        new GameMap(nextId(), "Hangar", "BuilderCedar", MapMode.INDUSTRIAL, MapMode.HARBOR, Match.Biome.TOWN_WAR)
            .setRate(0.018f)
            .setColors(0xFFAFC1E0, 0xFFB7A286)
            .setShader("battlefield")
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_JAPAN, new Vec3(-130.0, 12, -1797.0), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_JAPAN, new Vec3(-154.0, 9, -1829.0), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_JAPAN, new Vec3(-173.0, 9, -1842.0), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_JAPAN, new Vec3(-162.0, 9, -1862.0), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_JAPAN, new Vec3(-120.0, 10, -1866.0), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_JAPAN, new Vec3(-120.0, 9, -1830.0), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_2, new Vec3(-120.0, 9, -1866.0), 80))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_2, new Vec3(-120.0, 9, -1831.0), 80))
            .addObject(new VehicleSpawn(ModBlocks.CHIHA_TANK, 0.06f).setEngine(80, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_0, 5f)
                .setRespawnChance(0.1f)
                .addSpawn(new Vec3(-243.6, 5.0, -1805.9))
                .addSpawn(new Vec3(-241.5, 5.0, -1799.0))
                .addSpawn(new Vec3(-236.1, 5.0, -1791.0))
                .addSpawn(new Vec3(-230, 5.0, -1780.0))
                .addSpawn(new Vec3(-223.0, 5.0, -1772.4))
                .addSpawn(new Vec3(-218.0, 5.0, -1771.4))
                .addSpawn(new Vec3(-210.5, 5.0, -1770.6))
                .addSpawn(new Vec3(-201.0, 5.0, -1766.0))
                .addSpawn(new Vec3(-197.5, 5.0, -1760.5))
                .addSpawn(new Vec3(-190.1, 5.0, -1760.0))
                .addSpawn(new Vec3(-180.8, 5.0, -1761.0))
                .addSpawn(new Vec3(-170.3, 5.0, -1752.6))
                .addSpawn(new Vec3(-161.8, 5.0, -1745.5))
                .addSpawn(new Vec3(-153.8, 5.0, -1746.2))
                .addSpawn(new Vec3(-145.6, 5.0, -1752.4))
                .addSpawn(new Vec3(-130.4, 5.0, -1755.4))

                .addSpawn(new Vec3(-117.0, 5.0, -1758.0))
                .addSpawn(new Vec3(-104.0, 5.0, -1763.5))
                .addSpawn(new Vec3(-90.3, 5.0, -1766.4))
                .addSpawn(new Vec3(-82.4, 5.0, -1774.4))
                .addSpawn(new Vec3(-76.0, 5.0, -1785.0))
                .addSpawn(new Vec3(-73.3, 4.0, -1797.1))
                .addSpawn(new Vec3(-71.4, 2.0, -1808.3))
            )
            .addObject(new VehicleSpawn(ModBlocks.CHIHA_TANK, 0.06f)
                .setEngine(80, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_0, 5f)
                .addSpawn(new Vec3(-93.9, 4.0, -1899.3))
                .addSpawn(new Vec3(-106.0, 4.0, -1909.0))
                .addSpawn(new Vec3(-121.5, 4.0, -1918.6))
                .addSpawn(new Vec3(-143.0, 4.0, -1926.2))
                .addSpawn(new Vec3(-166.0, 4.0, -1930.0))
                .addSpawn(new Vec3(-183, 4.0, -1938.7))
                .addSpawn(new Vec3(-202.4, 4.0, -1940.3))
            )
            .addObject(new VehicleSpawn(ModBlocks.ZERO_PLANE, 2, 800).setEngine(40, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_PLANE_SKY_0, 12.0f)
                .addSpawn(new Vec3(-290, 11, -1964))
                .addSpawn(new Vec3(-255, 21, -1929))
                .addSpawn(new Vec3(-156, 28, -1836))
                .addSpawn(new Vec3(-75, 23, -1729))
                .addSpawn(new Vec3(0, 10, -1631))
            )
            .addObject(new VehicleSpawn(ModBlocks.ZERO_PLANE, 2, 1000).setEngine(40, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_PLANE_SKY_0, 12.0f)
                .addSpawn(new Vec3(-98.5, 14, -1697.5))
                .addSpawn(new Vec3(-133.5, 21, -1736.5))
                .addSpawn(new Vec3(-209.0, 22, -1799.5))
                .addSpawn(new Vec3(-300.0, 21, -1873.0))
            )
            .addObject(new BlockRowEffect(256, 4, ModBlocks.BLACK_PLANE))
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(-174.3, 4.1, -1849.8, 10.9, -19.8))
                    .addPoint(new SpawnPoint(-164.9, 11.2, -1844.8, 33.3, -11.7))
            )
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-126.0, 4.4, -1917.0), 10))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-112.0, 5.0, -1730.0), 10))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-207.0, 4.0, -1739.0), 10))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-190.5, 6.0, -1804.5), 10))

            ;


    /**
     * Has the largest rate (0.3f) and the largest time limit (22200) in this file.
     * setShader("nezhit") resolves through setShader to shaders/post/nezhit.json. Its only object
     * is a Squad.
     */
    public static final GameMap NEZHIT =
        new GameMap(nextId(), "Nezhit", "BuilderCedar", MapMode.INDUSTRIAL, MapMode.HARBOR, Match.Biome.APOCALYPSE)
            .setRate(0.3f)
            .setColors(0xFF6C5CA8, 0xFF3F3663)
            .setColor(0xFF423E42)
            .setTimeLimit(22200)
            .setShader("nezhit")
            .setSounds(ModSounds.SOUND_AMBIENT_LOOP_DRONE, ModSounds.SOUND_AMBIENT_LOOP_SCARYWIND)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(-753.5, 10.5, -2260.7, 65.8, 2.0))
                    .addPoint(new SpawnPoint(-750.7, 6.3, -2258.1, 36.6, 7.7))
            )
            .addObject(new Squad(4))
            ;


    /**
     * Never calls setColors or setColor. hasColors and hasColor therefore stay false, and the
     * three color ints keep Java's default of 0.
     */
    public static final GameMap CAEN =
        new GameMap(nextId(), "Caen", "BuilderBirch", MapMode.CITY, MapMode.PLAINS, Match.Biome.CITY_WAR)
            .setRate(0.012f)
            .setWeather(0.9, EventSpawner.FLAK_SPAWNER)
            .setShader("battlefield")
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(-58.5, 9.1, 1248.9, -112.2, -7.6))
                    .addPoint(new SpawnPoint(-52.6, 7.1, 1255.7, -135.4, -15.7))
            )
            ;


    /**
     * bf.effect.SpawnPoint is written fully qualified because the import of SpawnPoint names
     * bf.spawn.SpawnPoint, which the CameraPath points use; the two are different types. No
     * setShader call is made, so getShader() returns null.
     */
    public static final GameMap CASINO =
        new GameMap(nextId(), "Casino", "BuilderAsh", MapMode.CITY, MapMode.FOREST, Match.Biome.TOWN)
            .setRate(0.005f)
            .setTimeLimit(14500)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(1437.6, 12.6, 185.4, -114.5, -5.9))
                    .addPoint(new SpawnPoint(1433.8, 18.2, 168.5, -93.1, 3.2))
            )
            .addObject(new bf.effect.SpawnPoint(new Vec3(1430.0, 11.0, 57.0), 0F))
            .addObject(new bf.effect.SpawnPoint(new Vec3(1406.0, 18.0, 61.0), 329F))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_MUSIC_JAZZ_0, new Vec3(1479.5, 13, 119.5), 366))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_MUSIC_JAZZ_1, new Vec3(1450.5, 15, 134.5), 375))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_PHONE_RING, new Vec3(1441.5, 13, 112.5), 800))
            ;


    /**
     * The author string holds two names in one String; nothing here splits it. The tank's
     * setEngine third argument is 7.5f, where the other tank spawns in this file pass 5f.
     * setSounds and setWeather come after addCutscene, and the order has no effect because each
     * touches its own field.
     */
    public static final GameMap FLASH =
        new GameMap(nextId(), "Flash", "BuilderBirch, BuilderDune", MapMode.BEACH, MapMode.PLAINS, Match.Biome.FARMLAND_NIGHT)
            .setRate(0.008f)
            .setTimeLimit(13600)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(831.3, 12.1, 1066.7, -115.5, 7.4))
                    .addPoint(new SpawnPoint(832.6, 8, 1043.4, -96.6, 1.2))
            )
            .setSounds(ModSounds.SOUND_AMBIENT_LOOP_DRONE, ModSounds.SOUND_AMBIENT_LOOP_CRICKETS)
            .setWeather(0.9, EventSpawner.FLAK_SPAWNER)
            .addObject(new VehicleSpawn(ModBlocks.PANZERIV_TANK, 0.06f).setEngine(80, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_2, 7.5f)
                .addSpawn(new Vec3(929.2, 8.0, 1114.2))
                .addSpawn(new Vec3(929.2, 8.0, 1106.2))
                .addSpawn(new Vec3(928.7, 8.0, 1083.7))
                .addSpawn(new Vec3(929.9, 8.0, 1053.8))
                .addSpawn(new Vec3(928.0, 8, 1024))
                .addSpawn(new Vec3(924.2, 8.0, 1014.2))
                .addSpawn(new Vec3(917.9, 8.0, 995.4))
                .addSpawn(new Vec3(905.8, 8.0, 977.5))
                .addSpawn(new Vec3(893.3, 4.0, 960.5))
            )
            .addObject(new bf.effect.SpawnPoint(new Vec3(976.5, 9.5, 1076.5), 90F))
            .addObject(new bf.effect.SpawnPoint(new Vec3(975.5, 7.5, 1006.5), 90F))
            .addObject(new bf.effect.SpawnPoint(new Vec3(1001.5, 4.5, 1037.5), 90F))
            ;


    /**
     * Sets only a rate and a GAME_END path. The sounds, visibility, colors, time limit (5000) and
     * null shader all stay at the field defaults.
     */
    public static final GameMap SAINTS =
        new GameMap(nextId(), "Saints", "BuilderBirch, BuilderDune", MapMode.BEACH, MapMode.PLAINS, Match.Biome.TOWN_WAR)
            .setRate(0.003f)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(622.8, 13.7, -1760.5, 28.4, -4.7))
                    .addPoint(new SpawnPoint(627.1, 21.2, -1749.3, 56.0, -1.4))
            )
            ;

    /**
     * Has no cutscenes, so getCutscene returns null for every event and renderDebug draws no
     * cutscene markers for it. Its title differs from YARD's by one letter. findByName needs a
     * full, case-insensitive match, so "yard" resolves only to YARD and "yards" only to YARDS.
     */
    public static final GameMap YARDS =
            new GameMap(nextId(), "Yards", "BuilderBirch", MapMode.RUINS, MapMode.PLAINS, Match.Biome.TOWN)
                    .setShader("battlefield")
                    .setRate(0.002f)
            ;

    /**
     * Has only a rate. Its weather list is empty, so tickWeather's isEmpty check keeps it from
     * ever spawning, and objects stays empty even on the client.
     */
    public static final GameMap MAKIN =
        new GameMap(nextId(), "Makin", "BuilderCedar", MapMode.INDUSTRIAL, MapMode.HARBOR, Match.Biome.BEACH_WAR)
            .setRate(0.003f)
            ;

    /**
     * Uses the "italy" shader, which ANZIO also uses, so both resolve to the same
     * shaders/post/italy.json location.
     */
    public static final GameMap INFERNO =
        new GameMap(nextId(), "Inferno", "BuilderAsh", MapMode.CITY, MapMode.VOLCANIC, Match.Biome.TOWN)
            .setRate(0.002f)
            .setShader("italy")
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(1492.1, 38.2, 994.9, -66.9, -4.1))
                    .addPoint(new SpawnPoint(1494.1, 33.3, 983.7, -42.5, -3.1))
            )
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(1644.5, 38.0, 1003.5), 10))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(1556.0, 42.0, 965.0), 10))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(1529.0, 40.0, 1050.0), 10))
            ;

    /**
     * Its time limit of 13600 matches FLASH. It has no objects and no shader.
     */
    public static final GameMap POLVERE =
        new GameMap(nextId(), "Polvere", "BuilderElm", MapMode.CITY, MapMode.VOLCANIC, Match.Biome.TOWN_WAR)
            .setRate(0.002f)
            .setTimeLimit(13600)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(663, 24.5, -1271.7, -39.4, -8.8))
                    .addPoint(new SpawnPoint(675.4, 30.8, -1276.9, -16.9, -2.3))
            )
            ;


    /**
     * On the client, objects holds 32 entries: 9 BEACH_WAVE, 6 ALARM_1, 9 ALARM_0 and 8
     * RADIO_GERMAN emitters. tickClient visits all 32 on every call. Two emitters share the
     * position (540, 23, 705) with different sounds, and both are kept because objects is a plain
     * list.
     */
    public static final GameMap STATION =
        new GameMap(nextId(), "Station", "BuilderAsh", MapMode.INDUSTRIAL, MapMode.PLAINS, Match.Biome.BEACH_WAR)
            .setRate(0.01f)
            .setShader("battlefield")
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(462.3, 20.4, 703.4, -57.2, -9.9))
                    .addPoint(new SpawnPoint(453, 23.4, 706.0, -70.0, -0.5))
            )
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(499.5, 20.0, 707.5), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(449, 19, 723), 110))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(454.7, 19.6, 728), 120))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(465, 19.6, 734.7), 130))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(475, 19.6, 738), 140))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(743, 21, 717), 130))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(751, 21, 723), 120))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(755, 21, 736), 110))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(755, 22, 756), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_1, new Vec3(464, 22, 705), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_1, new Vec3(505, 22, 701), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_1, new Vec3(542, 23, 724), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_1, new Vec3(600, 30, 722), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_1, new Vec3(683, 24, 728), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_1, new Vec3(714, 25, 716), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_0, new Vec3(717, 24, 740), 20))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_0, new Vec3(688, 24, 752), 21))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_0, new Vec3(654, 24, 744), 22))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_0, new Vec3(648, 23, 721), 23))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_0, new Vec3(622, 23, 722), 24))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_0, new Vec3(574, 23, 722), 25))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_0, new Vec3(488, 25, 715), 26))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_0, new Vec3(490, 28, 693), 27))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_ALARM_0, new Vec3(540, 23, 705), 28))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_GERMAN, new Vec3(540, 23, 705), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_GERMAN, new Vec3(522, 23, 713), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_GERMAN, new Vec3(554, 23, 723), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_GERMAN, new Vec3(600, 29, 718), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_GERMAN, new Vec3(644, 25, 731), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_GERMAN, new Vec3(670, 24, 741), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_GERMAN, new Vec3(694, 27, 714), 300))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_GERMAN, new Vec3(718, 26, 734), 300))
            ;

    /**
     * The only constant whose sole path is for GAME_START, so getCutscene(GameEvent.GAME_END)
     * returns null here. The path also chains setSpeed(0.02). setRate comes after addObject, and
     * the order does not matter because each setter writes its own field.
     */
    public static final GameMap YARD =
        new GameMap(nextId(), "Yard", "BuilderBirch", MapMode.BEACH, MapMode.FOREST, Match.Biome.BOOTCAMP)
            .addObject(new VehicleSpawn(ModBlocks.SHERMAN_TANK, 0.06f).setEngine(80, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_1, 5f)
                .addSpawn(new Vec3(-674.5, 4, 140.5))
                .addSpawn(new Vec3(-674.5, 4, 153.5))
                .addSpawn(new Vec3(-677.5, 4, 155.5))
                .addSpawn(new Vec3(-730.5, 4, 155.5))
                .addSpawn(new Vec3(-733.5, 4, 158.5))
                .addSpawn(new Vec3(-733.5, 4, 184.5))
                .addSpawn(new Vec3(-729.5, 4, 189.5))
                .addSpawn(new Vec3(-721.5, 4, 190.5))
            )
            .setRate(0.01f)
            .addCutscene(GameEvent.GAME_START,
                new CameraPath()
                    .addPoint(new SpawnPoint(-717.5, 4.2, 145.4, -0.6, 2.9))
                    .addPoint(new SpawnPoint(-725.8, 7.9, 145.2, -45.3, 15.0))
                    .setSpeed(0.02)
            )
            ;


    /**
     * Weather uses AVALANCHE_SPAWNER with weight 0.1. In tickWeather, if this spawner reports
     * isRepeating(), it also has to pass the second roll against its getWeight() before spawn
     * runs.
     */
    public static final GameMap AVALANCHE =
        new GameMap(nextId(), "Avalanche", "BuilderAsh", MapMode.CITY, MapMode.SNOW, Match.Biome.SNOWY)
            .setRate(0.05f)
            .setColors(0xFFE8F0FF, 0xFFE8F0FF)
            .setWeather(0.1, EventSpawner.AVALANCHE_SPAWNER)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(-726.5, 4.3, 166.4, -114.6, -0.3))
                    .addPoint(new SpawnPoint(-728.1, 6.6, 160.5, -140.1, 9.6))
            )
            ;


    /**
     * Two SoundEmitter entries share one position and delay (120), differing in sound and in
     * setRange (8.0f and 40.0f). KALT and ANZIO repeat the same pairing with other sounds.
     * setColors is chained after the objects, which has no effect on the result.
     */
    public static final GameMap FOY =
        new GameMap(nextId(), "Foy", "BuilderAsh", MapMode.BEACH, MapMode.SNOW, Match.Biome.SNOWY_WAR)
            .setRate(0.01f)
            .setShader("battlefield")
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(4221.5, 8.5, 1196.5), 12))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(4115.5, 6.5, 1304.5), 11))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_CHURCH_BELL_0, new Vec3(4116.5, 18.5, 1178.5), 3600).setRange(8.0f).setDelay(120))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_CHURCH_BELL_0_FAR, new Vec3(4116.5, 18.5, 1178.5), 3600).setRange(40.0f).setDelay(120))
            .setColors(0xFFCCD3E0, 0xFFCCD3E0)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(4172.5, 8, 1272.5, 160.5, -3.6))
                    .addPoint(new SpawnPoint(4181.5, 12.5, 1270.5, 144.3, 8.8))
            )
            ;


    /**
     * The horn emitter chains setRange(4.0f) without setDelay, unlike the bell emitter before it,
     * which sets both.
     */
    public static final GameMap DUNKIRK =
        new GameMap(nextId(), "Dunkirk", "BuilderAsh", MapMode.CITY, MapMode.DOCKS, Match.Biome.BEACH_WAR)
            .setRate(0.015f)
            .setShader("battlefield")
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_DOCKS_SHIP_BELL, new Vec3(3343.5, 27.5, 173.5), 2800).setRange(8.0f).setDelay(100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_DOCKS_HORN, new Vec3(3384.5, 34.5, 180.5), 1200).setRange(4.0f))
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(3371.5, 27.5, 155.5, 38.9, 1.6))
                    .addPoint(new SpawnPoint(3376.5, 30.5, 164.5, 55.3, 6.4))
            )
            ;

    /**
     * GAME_START and GAME_END each get their own CameraPath built from identical points. Because
     * they are separate instances, changing one path later leaves the other untouched.
     */
    public static final GameMap HACKSAW =
            new GameMap(nextId(), "Hacksaw", "BuilderElm", MapMode.INDUSTRIAL, MapMode.HARBOR, Match.Biome.SNOWY)
                    .setRate(0.02f)
                    .setColors(0xFFB7A286, 0xFFB7A286)
                    .setTimeLimit(12100)
                    .addCutscene(GameEvent.GAME_START,
                            new CameraPath()
                                    .addPoint(new SpawnPoint(1625.3, 80.2, -1288.6, -59.4, 7.1))
                                    .addPoint(new SpawnPoint(1638.8, 75, -1308.4, -40.3, -1.2))
                    )
                    .addCutscene(GameEvent.GAME_END,
                            new CameraPath()
                                    .addPoint(new SpawnPoint(1625.3, 80.2, -1288.6, -59.4, 7.1))
                                    .addPoint(new SpawnPoint(1638.8, 75, -1308.4, -40.3, -1.2))
                    )
            ;

    /**
     * One of the few maps whose primary and secondary colors differ. MEADOWS, ANZIO, HANGAR and
     * NEZHIT all pass two different values to setColors.
     */
    public static final GameMap MEADOWS =
            new GameMap(nextId(), "Meadows", "BuilderAsh", MapMode.BEACH, MapMode.MEADOW, Match.Biome.DESERT)
                    .setRate(0.01f)
                    .setShader("battlefield")
                    .setColors(0xFF42A6FF, 0xFFEFC986)
                    .setTimeLimit(9000)
                    .addCutscene(GameEvent.GAME_END,
                            new CameraPath()
                                    .addPoint(new SpawnPoint(2228.7, 22.3, 106.8, -49.4, -10.2))
                                    .addPoint(new SpawnPoint(2226.6, 28.7, 112.0, -82.5, -4.4))
                    )
            ;


    /**
     * The author string joins two names with an ampersand in a single String. The PANZERIV_TANK
     * spawn receives its addSpawn positions in the written order.
     */
    public static final GameMap TRAINYARD =
        new GameMap(nextId(), "Trainyard", "BuilderElm & BuilderBirch", MapMode.RAILYARD, MapMode.SNOW, Match.Biome.CITY_WAR)
            .setRate(0.015f)
            .setColors(0xFFE8F0FF, 0xFFE8F0FF)
            .setShader("battlefield")
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(-703.0, 7.6, -1380.1, -136.0, -20.6))
                    .addPoint(new SpawnPoint(-703.0, 7.6, -1380.1, -136.0, -20.6))
            )
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-626.0, 11.0, -1302.0), 10))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-715.5, 7.0, -1293.5), 11))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-777.5, 13.0, -1482.5), 12))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(-661.5, 7.0, -1517.5), 13))
            .addObject(new VehicleSpawn(ModBlocks.PANZERIV_TANK, 0.06f).setEngine(80, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_2, 5f)
                .addSpawn(new Vec3(-766.5, 6, -1470.5))
                .addSpawn(new Vec3(-776.5, 6, -1460.5))
                .addSpawn(new Vec3(-779, 7, -1452.5))
                .addSpawn(new Vec3(-775.5, 8, -1447.5))
                .addSpawn(new Vec3(-765.5, 8, -1437.5))
                .addSpawn(new Vec3(-754.5, 8, -1431.5))
                .addSpawn(new Vec3(-750.5, 6, -1423.5))
                .addSpawn(new Vec3(-750.5, 6, -1406.5))
                .addSpawn(new Vec3(-755.5, 6, -1395))
                .addSpawn(new Vec3(-755.5, 6, -1395))
                .addSpawn(new Vec3(-762.5, 6, -1386.5))
                .addSpawn(new Vec3(-759.5, 6, -1373.5))
                .addSpawn(new Vec3(-758.5, 6, -1353.5))
            )
            ;

    /**
     * ParticleTypes.f_123796_ is passed directly, without the (ParticleOptions) (Object) double
     * cast used for the ModParticles entries. The waterfall emitter chains setRange(8.0f). The
     * ZERO_PLANE spawn has two points.
     */
    public static final GameMap KWAI =
        new GameMap(nextId(), "Kwai", "BuilderBirch", MapMode.RUINS, MapMode.HARBOR, Match.Biome.TROPICAL_FOREST)
            .setRate(0.015f)
            .setColors(0xFFA7BE86, 0xFFA7BE86)
            .setColor(0xFF6D6163)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(1824.2, 17.7, 1696.9, 114.3, -4.7))
                    .addPoint(new SpawnPoint(1842.2, 34.6, 1680.5, 123.9, 8.2))
            )
            .setSounds(ModSounds.SOUND_AMBIENT_LOOP_DRONE, ModSounds.SOUND_AMBIENT_LOOP_TROPICAL)
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_WATERFALL, new Vec3(1931.5, 13.5, 1688.5), 60).setRange(8.0f))
            .addObject(new ParticleEmitterEffect(ParticleTypes.f_123796_, new Vec3(1932.5, 13.5, 1697.5), 10))
            .addObject(new ParticleEmitterEffect(ParticleTypes.f_123796_, new Vec3(1934.5, 13.5, 1691.5), 10))
            .addObject(new ParticleEmitterEffect(ParticleTypes.f_123796_, new Vec3(1934.5, 13.5, 1685.5), 10))
            .addObject(new ParticleEmitterEffect(ParticleTypes.f_123796_, new Vec3(1933.5, 13.5, 1678.5), 10))
            .addObject(new VehicleSpawn(ModBlocks.ZERO_PLANE, 2, 800).setEngine(40, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_PLANE_SKY_0, 12.0f)
                .addSpawn(new Vec3(2019.5, 47, 1676))
                .addSpawn(new Vec3(1607.5, 47.5, 1674.5))
            )
            ;

    /**
     * setTimeLimit(18000) is called before setRate. The order is irrelevant, since each setter
     * writes an independent field.
     */
    public static final GameMap SPUKEN =
        new GameMap(nextId(), "Spuken", "BuilderFern", MapMode.RAILYARD, MapMode.FOREST, Match.Biome.FOREST)
            .setTimeLimit(18000)
            .setRate(0.1f)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(1181.2, 3.7, 2315.6, -25.3, -3.6))
                    .addPoint(new SpawnPoint(1181.2, 6.7, 2315.7, 16.5, 8.3))
            )
            ;

    /**
     * Repeats KWAI's colors, setColor value and sound pair, then adds a BlockRowEffect, two smoke
     * emitters and a CHIHA_TANK spawn.
     */
    public static final GameMap RANGE =
        new GameMap(nextId(), "Range", "BuilderBirch", MapMode.INDUSTRIAL, MapMode.HARBOR, Match.Biome.FOREST)
            .setRate(0.015f)
            .setColors(0xFFA7BE86, 0xFFA7BE86)
            .setColor(0xFF6D6163)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(998.1, 5.2, 2752.4, -31.7, 1.4))
                    .addPoint(new SpawnPoint(1015.2, 7.8, 2751.0, 5.9, 10.6))
            )
            .setSounds(ModSounds.SOUND_AMBIENT_LOOP_DRONE, ModSounds.SOUND_AMBIENT_LOOP_TROPICAL)
            .addObject(new BlockRowEffect(256, 4, ModBlocks.BLACK_PLANE))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(1067.5, 9.0, 2808.5), 12))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(982.5, 8.0, 2753.5), 14))
            .addObject(new VehicleSpawn(ModBlocks.CHIHA_TANK, 0.06f).setEngine(80, ModSounds.SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_0, 5f)
                .addSpawn(new Vec3(1047.0, 4, 2744.0))
                .addSpawn(new Vec3(1019.0, 4, 2728.0))
                .addSpawn(new Vec3(1012.0, 4, 2728.0))
                .addSpawn(new Vec3(999.0, 4, 2722.0))
                .addSpawn(new Vec3(981.0, 4, 2728.0))
                .addSpawn(new Vec3(973.0, 4, 2749.0))
                .addSpawn(new Vec3(966.0, 4, 2765.0))
            )
            ;


    /**
     * setTimeLimit(5000) equals the field default, so this call leaves timeLimit unchanged. Nine
     * Zone objects are given only two corners. Four more chain setSize, setHeight and enable
     * before being added, and those calls return the object that addObject stores.
     */
    public static final GameMap REICHSTAG =
        new GameMap(nextId(), "Reichstag", "BuilderBirch", MapMode.RAILYARD, MapMode.FOREST, Match.Biome.CITY_WAR)
            .setTimeLimit(5000)
            .setRate(0.0075f)
            .setColors(0xFF969696, 0xFF969696)
            .setColor(0xFF969696)
            .setShader("battlefield")
            .setWeather(0.9, EventSpawner.FLAK_SPAWNER)
            .setSounds(ModSounds.SOUND_AMBIENT_LOOP_DRONE, ModSounds.SOUND_AMBIENT_LOOP_WAR)
            .addObject(new Squad(11))
            .addObject(new BlockRowEffect(256, 4, ModBlocks.BLACK_PLANE))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_RADIO_GERMAN, new Vec3(3091.5, 38, 1387.6), 300).setRange(15).setFalloff(0.9f))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_MUSIC_REICHSTAG, new Vec3(3091.5, 35, 1387.6), 710).setRange(15))
            .addObject(new bf.effect.SpawnPoint(new Vec3(3113.5, 50.7, 1412.0), 180))
            .addObject(new bf.effect.SpawnPoint(new Vec3(3057.9, 50.7, 1415.7), 180))
            .addObject(new bf.effect.SpawnPoint(new Vec3(2939.5, 19.6, 1408.8), 223))
            .addObject(new bf.effect.SpawnPoint(new Vec3(3237.1, 15.8, 1362.5), 130))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(3140.4, 50.7, 1407.5), 12))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(3022.7, 18.1, 1323.6), 13))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(3130.5, 13.6, 1301.5), 14))
            .addObject(new RocketEffect(new Vec3(3093.5, 40.5, 1350.5), 0.1f, -179.5f, 6.5f)
                .setRange(10.0f, 10.0f))
            .addObject(new Zone(new Vec3(3125.9, 33.5, 1392.9), new Vec3(3154.5, 25.0, 1295.5)))
            .addObject(new Zone(new Vec3(3131.9, 32.5, 1393.0), new Vec3(3118.3, 26.1, 1343.1)))
            .addObject(new Zone(new Vec3(3147.0, 33.5, 1393.0), new Vec3(3179.5, 20.5, 1317.5)))
            .addObject(new Zone(new Vec3(3063.9, 33.5, 1392.9), new Vec3(3050.5, 23.5, 1309.5)))
            .addObject(new Zone(new Vec3(3050.8, 31.5, 1393.0), new Vec3(3068.3, 26.4, 1336.9)))
            .addObject(new Zone(new Vec3(3035.9, 33.5, 1392.9), new Vec3(3025.2, 22.2, 1328.7)))
            .addObject(new Zone(new Vec3(3044, 39.5, 1392), new Vec3(3057, 26, 1348)))
            .addObject(new Zone(new Vec3(3025, 53, 1391), new Vec3(3009, 26, 1343)))
            .addObject(new Zone(new Vec3(3139, 39.7, 1391.0), new Vec3(3148, 23.4, 1345)))

            .addObject(new Zone(new Vec3(3134.6, 48.7, 1410.1), new Vec3(3134.6, 300.0, 1410.1)).setSize(new Vec3(40.0, 10.0, 40.0)).setHeight(3.5f).enable())
            .addObject(new Zone(new Vec3(3117.2, 48.7, 1406.1), new Vec3(3117.2, 300.0, 1406.1)).setSize(new Vec3(40.0, 10.0, 40.0)).setHeight(3.5f).enable())
            .addObject(new Zone(new Vec3(3061.5, 47.6, 1409.6), new Vec3(3061.5, 300.0, 1409.6)).setSize(new Vec3(40.0, 10.0, 40.0)).setHeight(3.5f).enable())
            .addObject(new Zone(new Vec3(3039.0, 47.6, 1402.0), new Vec3(3039.0, 300.0, 1402.0)).setSize(new Vec3(40.0, 10.0, 40.0)).setHeight(3.5f).enable())

            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(3076.5, 19.88, 1267.4, -29.7, -13.0))
                    .addPoint(new SpawnPoint(3086.4, 25.8, 1267.2, -11.8, -3.8))
            )
            ;

    /**
     * Has the smallest time limit in this file (3500).
     */
    public static final GameMap MONTE =
        new GameMap(nextId(), "Monte", "BuilderAsh", MapMode.CITY, MapMode.PLAINS, Match.Biome.FARMLAND_WAR)
            .setTimeLimit(3500)
            .setRate(0.015f)
            .setShader("battlefield")
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(4243.5, 85.5, 312.5, 31.5, -9.3))
                    .addPoint(new SpawnPoint(4230.5, 89.5, 321.5, -21.0, -12.9))
            )
            ;


    /**
     * Follows the FOY pattern of two CHURCH_BELL_1 emitters at one position with ranges 8.0f and
     * 40.0f.
     */
    public static final GameMap KALT =
        new GameMap(nextId(), "Kalt", "BuilderBirch", MapMode.TUNDRA, MapMode.SNOW, Match.Biome.SNOWY_WAR)
            .setRate(0.01f)
            .setShader("battlefield")
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(4328.5, 12.5, 2356.5), 12))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(4162.5, 23.5, 2433.5), 11))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_CHURCH_BELL_1, new Vec3(4285.5, 23.5, 2409.5), 3600).setRange(8.0f).setDelay(120))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_CHURCH_BELL_1_FAR, new Vec3(4285.5, 23.5, 2409.5), 3600).setRange(40.0f).setDelay(120))
            .setColors(0xFFCCD3E0, 0xFFCCD3E0)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(4236.7, 10.2, 2418.5, -41.5, -9.0))
                    .addPoint(new SpawnPoint(4239.1, 13.9, 2425.2, -62.0, -0.5))
            )
            ;


    /**
     * On the client it holds 13 objects: 2 bell emitters, 6 BEACH_WAVE emitters, 4 music emitters
     * and 1 smoke emitter.
     */
    public static final GameMap ANZIO =
        new GameMap(nextId(), "Anzio", "BuilderBirch", MapMode.CITY, MapMode.VOLCANIC, Match.Biome.TOWN_WAR)
            .setRate(0.002f)
            .setShader("italy")
            .setColors(0xFF2581C6, 0xFFCDDBC4)
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(4295.7, 11.7, 3264.3, 134.1, -2.2))
                    .addPoint(new SpawnPoint(4289.7, 13.6, 3275.1, 147.8, -1.8))
            )
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_CHURCH_BELL_2, new Vec3(4272.5, 26.5, 3192.5), 3600).setRange(8.0f).setDelay(120))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_CHURCH_BELL_2_FAR, new Vec3(4272.5, 26.5, 3192.5), 3600).setRange(40.0f).setDelay(120))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(4309.68, 7.64, 3294.05), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(4297.5, 7.5, 3289.5), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(4284.5, 7.5, 3290.5), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(4273.5, 7.5, 3285.5), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(4263.5, 7.5, 3275.5), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_BEACH_WAVE, new Vec3(4340.5, 5.5, 3253.5), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_MUSIC_ITALIAN3, new Vec3(4350.5, 14.2, 3193.5), 1080))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_MUSIC_ITALIAN2, new Vec3(4342.5, 12.5, 3128.5), 540))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_MUSIC_ITALIAN1, new Vec3(4278.5, 12.5, 3212.5), 820))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_MUSIC_ITALIAN0, new Vec3(4287.5, 12.5, 3250.5), 1040))
            .addObject(new ParticleEmitterEffect((ParticleOptions) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), new Vec3(4378.5, 13.5, 3258.5), 11))
            ;




    /**
     * setSounds replaces both default loops, putting SOUND_AMBIENT_LOOP_RAINSTORM where
     * windSound's default would be.
     */
    public static final GameMap MAMMUT =
        new GameMap(nextId(), "Mammut", "BuilderBirch", MapMode.GRASSLAND, MapMode.PLAINS, Match.Biome.TOWN_WAR)
            .setRate(0.02f)
            .setTimeLimit(12250)
            .setShader("battlefield")
            .setColors(0xFF7C8D96, 0xFF7C8D96)
            .setSounds(ModSounds.SOUND_AMBIENT_LOOP_DRONE, ModSounds.SOUND_AMBIENT_LOOP_RAINSTORM)
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_WATER_DRIP_HEAVY_0, new Vec3(3021.5, 44.0, 3325.5), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_WATER_DRIP_HEAVY_0, new Vec3(3013.5, 44.0, 3308.5), 120))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_WATER_DRIP_HEAVY_1, new Vec3(3021.5, 44.0, 3294.5), 180))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_WATER_DRIP_HEAVY_1, new Vec3(3023.5, 39.0, 3314.5), 200))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_WATER_DRIP_HEAVY_1, new Vec3(2968.5, 37.0, 3315.5), 200))
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(3037.5, 39.5, 3283.5, 40.0, -15.0))
                    .addPoint(new SpawnPoint(3047.5, 42.5, 3295.5, 64.0, -10.0))
            )
            ;


    /**
     * Last constant, taking index 31. That makes 32 maps, indices 0 to 31, leaves nextId at 32
     * after class initialization, and leaves BY_ID slots 32 to 63 null; findByName filters those
     * out.
     */
    public static final GameMap JAGD =
        new GameMap(nextId(), "Jagd", "BuilderBirch", MapMode.RUINS, MapMode.VOLCANIC, Match.Biome.FARMLAND)
            .setRate(0.02f)
            .setTimeLimit(11250)
            .setColors(0xFF5E6A70, 0xFF5E6A70)
            .setSounds(ModSounds.SOUND_AMBIENT_LOOP_DRONE, ModSounds.SOUND_AMBIENT_LOOP_RAINSTORM)
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_WATER_DRIP_HEAVY_0, new Vec3(996.5, 17.5, 3657.5), 100))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_WATER_DRIP_HEAVY_1, new Vec3(1110.5, 18.5, 3624.5), 200))
            .addObject(new SoundEmitter(ModSounds.SOUND_AMBIENT_LSP_WATER_DRIP_HEAVY_0, new Vec3(1105.5, 18.5, 3628.5), 100))
            .addCutscene(GameEvent.GAME_END,
                new CameraPath()
                    .addPoint(new SpawnPoint(1011.5, 12.0, 3628.5, 42.2, -7.8))
                    .addPoint(new SpawnPoint(1001.0, 16.5, 3624.8, 19.0, -0.4))
            )
            ;




    /** MAPS END HERE | MAPS END HERE | MAPS END HERE **/


    /** DATA FIELDS **/



    public final byte index;
    /**
     * Compared case-insensitively by findByName. If two maps shared a title, the one with the
     * lower index would win.
     */
    public final String title;

    /**
     * Free text passed to the constructor. It may hold several names in one string, as on FLASH
     * and TRAINYARD.
     */
    public final String author;

    /**
     * Filled only through addHook, and only when SoldaFen.isClientSide() is true.
     */
    public final ArrayList<WeatherParticleEffect> hooks = new ArrayList<>();

    /**
     * Holds at most one path per GameEvent. addCutscene overwrites, getCutscene returns null where
     * no path exists, and renderDebug draws markers for every stored path.
     */
    public final HashMap<GameEvent, CameraPath> cutscenes = new HashMap<>();

    /**
     * Entries are added by setWeather as (weight, spawner) pairs. tickWeather reads this list and
     * skips it while it is empty.
     */
    public final WeightedList<EventSpawner> weather = new WeightedList<>();
    /**
     * Visited in insertion order by initClient, activateTrigger, tickClient and renderDebug.
     */
    public final ArrayList<BaseEffect> objects = new ArrayList<>();

    /**
     * Set once in the constructor and exposed only through getBiome.
     */
    private final Match.Biome biome;

    /**
     * Both terrain fields are fixed at construction and read through getTerrain and
     * getSecondaryTerrain.
     */
    private final MapMode terrain;
    private final MapMode secondaryTerrain;

    /**
     * Default loop for maps that never call setSounds. setSounds replaces this field and windSound
     * together.
     */
    public Supplier<SoundEvent> ambientSound = ModSounds.SOUND_AMBIENT_LOOP_DRONE;
    /**
     * Overridden by setSounds on maps such as BEACHED, KWAI and MAMMUT; every other map keeps this
     * default.
     */
    public Supplier<SoundEvent> windSound = ModSounds.SOUND_AMBIENT_LOOP_WIND;

    /**
     * Only CUSTOM calls setVisible(false); every other constant in this file keeps true.
     */
    public boolean visible = true;
    /**
     * Default 0.01f. Values set in this file range from 0.002f (YARDS and others) to 0.3f
     * (NEZHIT).
     */
    public float rate = 0.01f;
    /**
     * Tells a reader whether primaryColor and secondaryColor were set, since unset ints default to
     * 0. Only setColors turns it on.
     */
    public boolean hasColors = false;
    /**
     * Same role for color: only setColor turns it on, and the two flags are independent, so a map
     * may set one, both or neither.
     */
    public boolean hasColor = false;
    /**
     * Meaningful only while hasColors is true; otherwise it holds 0.
     */
    public int primaryColor;
    public int secondaryColor;
    /**
     * Meaningful only while hasColor is true; otherwise it holds 0.
     */
    public int color;
    /**
     * Default 5000 for maps without setTimeLimit; in this file, explicit values range from 3500 to
     * 22200.
     */
    public int timeLimit = 5000;



    /**
     * Stays null until setShader builds a full location, so getShader() callers must handle null.
     */
    public ResourceLocation shader = null;


    /**
     * Prepares a new map with the designated {@link MapMode}.
     *
     * @param index the identifier of this map.
     * @param title the name of this map.
     * @param terrain the prominent {@link MapMode terrain type} of this map.
     * @param biome   the {@link Match.Biome} of this map.
     */
    public GameMap(final int index, String title, String author, final MapMode terrain, final MapMode secondaryTerrain, final Match.Biome biome) {
        // The map registers itself before its fields are assigned. The chained setters then mutate
        // the same instance, so the BY_ID entry reflects them. A second map built with an existing
        // index would replace the earlier entry.
        BY_ID[index] = this;

        // The narrowing cast keeps the low 8 bits. Indices 0 to 63, the only ones BY_ID accepts,
        // pass through unchanged.
        this.index = (byte) index;
        this.title = title;
        this.author = author;

        this.terrain = terrain;
        this.secondaryTerrain = secondaryTerrain;

        this.biome = biome;
    }

    /**
     * Post-increment returns the current value and then advances it, so the first call yields 0
     * (CUSTOM), the second 1 (DONNER), and so on.
     */
    public static int nextId(){
        return nextId++;
    }

    /**
     * Streams BY_ID in index order, drops null slots and returns the first map whose title matches
     * ignoring case. For example, "DONNER" returns DONNER. A name with no match returns CUSTOM,
     * and so does null, since equalsIgnoreCase(null) is false.
     */
    public static GameMap findByName(String name){
        return Arrays.stream(GameMap.BY_ID).filter(Objects::nonNull).filter(gameMap ->
                gameMap.title.equalsIgnoreCase(name)
        ).findFirst().orElse(GameMap.CUSTOM);
    }
    public MapMode getTerrain() {
        return this.terrain;
    }
    public MapMode getSecondaryTerrain() {
        return this.secondaryTerrain;
    }

    /**
     * Sets both loops in one call; there is no setter for just one of them.
     */
    public GameMap setSounds(final Supplier<SoundEvent> ambientSound, final Supplier<SoundEvent> windSound) {
        this.ambientSound = ambientSound;
        this.windSound = windSound;
        return this;
    }

    /**
     * Each call rolls Math.random() against 0.002, so on average one call in 500 goes on to pick a
     * spawner.
     */
    public void tickWeather(Match<?,?,?> match, final Level level) {
        // Math.random() is evaluated first, so the roll happens even when the list is empty. The
        // isEmpty check keeps pick from running on maps without setWeather.
        if (Math.random() < 0.002d && !this.weather.isEmpty()) {
            // The choice is drawn from the weighted list using the value from level.m_5822_(),
            // which is also passed on to spawn.
            final EventSpawner spawner = this.weather.pick(level.m_5822_());
            // A spawner whose isRepeating() is false spawns as soon as it is picked. A repeating
            // one needs a second roll below getWeight(). For example, as a map's only entry with
            // getWeight() 0.25, it spawns on about 0.002 × 0.25 = 0.0005 of calls, or one in 2000.
            if (!spawner.isRepeating() || Math.random() < spawner.getWeight())
                spawner.spawn(match, level.m_5822_());
        }
    }

    /**
     * Only objects that are MapEffect instances get reset; other BaseEffect entries keep their
     * state.
     */
    @OnlyIn(Dist.CLIENT)
    public void initClient(final Minecraft client) {
        for (final BaseEffect obj : this.objects)
            if (obj instanceof MapEffect effect)
                effect.reset(client);
    }

    /**
     * Every effect whose getName() equals name exactly, with case counted, gets onActivate, so
     * duplicate names all fire. A name that matches nothing does nothing.
     */
    @OnlyIn(Dist.CLIENT)
    public void activateTrigger(final Minecraft client, Match<?,?,?> match, final String name) {
        for (final BaseEffect obj : this.objects)
            if (obj instanceof MapEffect effect)
                if (effect.getName().equals(name))
                    effect.onActivate(client, match);
    }


    /**
     * Advances every effect once per call, using the match's random source.
     */
    @OnlyIn(Dist.CLIENT)
    public void tickClient(final Minecraft minecraft, Match<?,?,?> match) {
        // With minecraft.f_91073_ null, nothing ticks and match.getRandom() is not read.
        if (minecraft.f_91073_ == null) {
            return;
        }
        // The flag from Minecraft.m_91405_() is read once per call and applied to every object
        // below.
        final boolean isDebug = Minecraft.m_91405_();
        for (final BaseEffect obj : this.objects) {
            // When the flag is false, objects whose showsDebug() is true are skipped; when it is
            // true, every object ticks.
            if (!isDebug && obj.showsDebug()) continue;
            obj.tick(minecraft, match.getRandom());
        }
    }

    /**
     * Draws each object's world rendering, then, under the condition below, overlays for bots,
     * objects, capture routes and cutscene points.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderDebug(Match<?,?,?> match, final RenderLevelLastEvent event, final Minecraft minecraft) {
        // This single pose stack is passed to every DrawUtil call below.
        final PoseStack stack = event.getPoseStack();
        // The world-level random from minecraft.f_91073_ is used here, not match.getRandom() as in
        // tickClient.
        final Random rng = minecraft.f_91073_.m_5822_();
        final boolean isDebug = Minecraft.m_91405_();
        for (final BaseEffect obj : this.objects) {
            // Same skip rule as tickClient: showsDebug objects are drawn only while the
            // Minecraft.m_91405_() flag is true.
            if (!isDebug && obj.showsDebug()) continue;
            obj.renderWorld(minecraft, rng, event);
        }

        // Overlays need minecraft.f_91074_.m_7500_() to be true, and either this match being the
        // spectator game or minecraft.f_91066_.f_92063_ being set.
        if ((GameManager.getInstance().getSpectatorGame() == match || minecraft.f_91066_.f_92063_) && minecraft.f_91074_.m_7500_()) {
            for (Entity entity : minecraft.f_91073_.m_104735_()) {
                if (entity instanceof Bot) {
                    // Each Bot gets a line from entity.m_146892_() to its home, built into a Vec3
                    // from the BlockPos's three integer coordinates.
                    BlockPos home = ((Bot) entity).getHomePos();
                    DrawUtil.drawLine(minecraft, stack, entity.m_146892_(), new Vec3((double)home.m_123341_(), (double)home.m_123342_(), (double)home.m_123343_()), 4.0F, new Vector3f(1.0F, 1.0F, 0.0F));
                }
            }

            // Unlike the pass above, this loop applies no showsDebug filter, so every object draws
            // its debug view here.
            this.objects.forEach((obj) -> {
                obj.renderDebug(minecraft, event);
            });
            // Consecutive capture points are joined in list order with no closing segment. Three
            // points A, B, C give two lines, A–B and B–C; one point gives none.
            if(match instanceof DominationMode dominationMode) {
                Vec3 lastPoint = null;
                for(RouteNode routeNode: dominationMode.capturePoints){
                    Vec3 point = routeNode.getPosition();
                    if(lastPoint!=null) {
                        DrawUtil.drawLine(minecraft, stack, point, lastPoint, 5f, new Vector3f(1, 0, 0));
                    }
                    lastPoint = point;
                }
            }
            // Each stored path gets a textured marker per point and three text rows at y + 0.5, y
            // and y − 0.5.
            for (CameraPath path : this.cutscenes.values()) {
                // The counter restarts for every path, so each path labels its points from 0.
                int i = 0;
                for (SpawnPoint point : path.points) {
                    DrawUtil.drawMarker(minecraft, stack,
                            SoldaFen.resourceLocation("textures/misc/debug/cutscene_point.png"),
                            point, 64.0F, 64.0F, 1.0F, 0xFFFFFF, false);
                    DrawUtil.drawText(minecraft, stack, new TextComponent("Cutscene Position"), point.getX(), point.getY() + 0.5, point.getZ());
                    // i++ appends the current value before advancing, so the first point reads 0,
                    // the second 1.
                    String text = "ID: '" + ChatFormatting.GRAY + i++ + ChatFormatting.RESET + "'";
                    DrawUtil.drawText(minecraft, stack, new TextComponent(text), point.getX(), point.getY(), point.getZ());
                    text = "X: '" + ChatFormatting.GRAY + point.getX() + ChatFormatting.RESET +
                            "', Y: '" + ChatFormatting.GRAY + point.getY() + ChatFormatting.RESET +
                            "', Z: '" + ChatFormatting.GRAY + point.getZ() + ChatFormatting.RESET + "'";
                    DrawUtil.drawText(minecraft, stack, new TextComponent(text), point.getX(), point.getY() - 0.5, point.getZ());
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void addHook(final WeatherParticleEffect effect) {
        // As with addObject, hooks are kept only when SoldaFen.isClientSide() is true; otherwise
        // the list stays empty.
        if (SoldaFen.isClientSide())
            this.hooks.add(effect);
    }

    /**
     * Each call appends another entry, so calling it twice with the same spawner adds it twice.
     */
    public GameMap setWeather(final double rate, final EventSpawner spawner) {
        this.weather.add(rate, spawner);
        return this;
    }

    /**
     * Replaces any path already stored for the same event, so only the last call per event
     * survives.
     */
    public GameMap addCutscene(final GameEvent event, final CameraPath cutscene) {
        this.cutscenes.put(event, cutscene);
        return this;
    }

    /**
     * Effects are stored only when SoldaFen.isClientSide() is true at the moment the map
     * constant is built. Elsewhere objects stays empty and every loop over it in this class does
     * nothing. The argument is still built on both sides, including each ModParticles get() call
     * inside it.
     */
    public GameMap addObject(final BaseEffect effect) {
        if (SoldaFen.isClientSide())
            this.objects.add(effect);
        return this;
    }

    /**
     * Overwrites the 0.01f default; the last call wins.
     */
    public GameMap setRate(final float rate) {
        this.rate = rate;
        return this;
    }

    /**
     * Sets both colors and raises hasColors together, so the flag is never true with only one
     * color assigned.
     */
    public GameMap setColors(final int primary, final int secondary) {
        this.hasColors = true;
        this.primaryColor = primary;
        this.secondaryColor = secondary;
        return this;
    }

    /**
     * Independent of setColors; it raises only hasColor.
     */
    public GameMap setColor(final int primary) {
        this.hasColor = true;
        this.color = primary;
        return this;
    }

    /**
     * Overwrites the 5000 default; no range check is applied.
     */
    public GameMap setTimeLimit(final int timeLimit) {
        this.timeLimit = timeLimit;
        return this;
    }

    /**
     * Only CUSTOM uses this in the shown constants, to hide itself.
     */
    public GameMap setVisible(final boolean visible) {
        this.visible = visible;
        return this;
    }

    public Match.Biome getBiome() {
        return this.biome;
    }

    /**
     * Returns null for maps that never called setShader, such as CASINO and MAKIN.
     */
    public ResourceLocation getShader(){
        return shader;
    }

    /**
     * Takes a bare name and builds the full path, so "battlefield" becomes
     * shaders/post/battlefield.json through SoldaFen.resourceLocation. Pass no folder and no
     * extension. Maps that never call this keep a null shader.
     */
    public GameMap setShader(String shader){
        this.shader = SoldaFen.resourceLocation("shaders/post/" + shader + ".json");
        return this;
    }

    /**
     * getOrDefault with null behaves like get here. Events without a path, such as GAME_END on
     * YARD or any event on YARDS, return null.
     */
    public CameraPath getCutscene(final GameEvent event) {
        return this.cutscenes.getOrDefault(event, null);
    }
}

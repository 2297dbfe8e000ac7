/*
 * Sets up client-side extras in one pass: a radar zone on the MAMMUT map, weather particle hooks
 * on a set of maps, the HUD sight renderer for two flamethrower items, and a render type for a
 * long list of mod blocks. All the work happens in registerClientAttributes. It hands each piece
 * to another registry, namely GameMap, the gun items and ItemBlockRenderTypes, and keeps no state
 * in this class. It reads its item and block entries from ModItems and ModBlocks as it runs. The
 * private helper setTransparentBlock wraps the render-type call that every listed block goes
 * through.
 */
package com.cyvovia.soldafen.common.registry;

import app.gamemode.Gamemode;
import bf.effect.RadarZone;
import bf.ambience.WeatherParticleEffect;
import bf.gun.HudRenderers;
import game.map.GameMap;
import game.mode.team.DominationMode;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

/**
 * Has only static members and no fields, so any effect of calling it lands on the maps, items and
 * render types it touches.
 */
public final class ClientRegistry {

    /**
     * Runs the whole client setup from top to bottom. No section uses another's result, so order
     * matters only within a map: MAMMUT gets its radar object before its thunderstorm hook.
     */
    public static void registerClientAttributes() {
        // Fixed world position for the radar zone. The .5 on x and z puts it at the center of
        // block column 3017, 3311, at height 46.
        final Vec3 pos = new Vec3(3017.5D, 46.0D, 3311.5D);

        // The zone gets this position, the id "german_radar_0" and a lambda of (minecraft, match)
        // that returns a boolean. The lambda never reads minecraft and decides from the match
        // alone.
        GameMap.MAMMUT.addObject(new RadarZone(pos, "german_radar_0", (minecraft, match) -> {
            if (match instanceof DominationMode dominationMode) {
                // Teams are looked up by the exact names "Axis" and "Allies", and both scores are
                // read with the same Gamemode.scorePopup argument.
                final int axisScore = dominationMode.getTeamManager().findTeam("Axis").getScore(Gamemode.scorePopup);
                final int alliesScore = dominationMode.getTeamManager().findTeam("Allies").getScore(Gamemode.scorePopup);

                // True once either team reaches 250, inclusive. Example: Axis 250 and Allies 120
                // give true, while Axis 249 and Allies 249 give false, because each score is
                // compared alone and never summed (498 does not count).
                return axisScore >= 250 || alliesScore >= 250;
            }
            // Any match that is not a DominationMode, including null since instanceof fails on
            // null, yields false.
            return false;
        }));

        // Weather particles.
        GameMap.FROSTBITE.addHook(WeatherParticleEffect.drizzle);
        // AVALANCHE and TRAINYARD get the same drizzle field as FROSTBITE, so maps that share an
        // effect name are all handed the same reference.
        GameMap.AVALANCHE.addHook(WeatherParticleEffect.drizzle);
        GameMap.FOY.addHook(WeatherParticleEffect.lightDrizzle);
        GameMap.HACKSAW.addHook(WeatherParticleEffect.storm);
        // DONNER, CAEN and REICHSTAG use stormSparse, a separate field from the storm given to
        // HACKSAW.
        GameMap.DONNER.addHook(WeatherParticleEffect.stormSparse);
        GameMap.CAEN.addHook(WeatherParticleEffect.stormSparse);
        GameMap.TRAINYARD.addHook(WeatherParticleEffect.drizzle);
        GameMap.KWAI.addHook(WeatherParticleEffect.leafFall);
        GameMap.BEACHED.addHook(WeatherParticleEffect.indoorRain);
        GameMap.NEZHIT.addHook(WeatherParticleEffect.rain);
        GameMap.REICHSTAG.addHook(WeatherParticleEffect.stormSparse);

        // MAMMUT already holds the radar zone added above; this adds its weather hook on top of
        // it. JAGD shares the same thunderstorm field.
        GameMap.MAMMUT.addHook(WeatherParticleEffect.thunderstorm);
        GameMap.JAGD.addHook(WeatherParticleEffect.thunderstorm);

        // Both flamethrowers show their fuel through the reserve renderer instead of the ammo
        // renderer.
        ModItems.gun_m2flamethrower.get().setSightType(HudRenderers.RESERVE_RENDERER);
        // Both items are fetched through get() on their ModItems entries, so the sight type is set
        // on the instances those calls return.
        ModItems.gun_flammenwerfer34.get().setSightType(HudRenderers.RESERVE_RENDERER);

        // Every block below goes through setTransparentBlock, so all of them get the same render
        // type. A block that needs it must be listed here by hand.
        setTransparentBlock(ModBlocks.MAP_BARRIER);
        setTransparentBlock(ModBlocks.MAP_BARRIER_SOLID);
        setTransparentBlock(ModBlocks.MAP_BARRIER_BOTS);
        setTransparentBlock(ModBlocks.MAP_BARRIER_PLAYERS);
        setTransparentBlock(ModBlocks.POWER_LINE);
        setTransparentBlock(ModBlocks.WILLYS_JEEP);
        setTransparentBlock(ModBlocks.WILLYS_JEEP_2);
        setTransparentBlock(ModBlocks.PANZERIV_TANK);
        setTransparentBlock(ModBlocks.PANZERIV_TANK_DESERT);
        setTransparentBlock(ModBlocks.PANZERIV_TANK_DESTROYED);
        setTransparentBlock(ModBlocks.PANZERIV_TANK_SNOW);
        setTransparentBlock(ModBlocks.TIGER_TANK);
        setTransparentBlock(ModBlocks.KUBEL);
        setTransparentBlock(ModBlocks.KUROGANE);
        setTransparentBlock(ModBlocks.WALL_POSTER_POL_0);
        setTransparentBlock(ModBlocks.SHOP_WALL_SIGN_0);
        setTransparentBlock(ModBlocks.SHOP_WALL_SIGN_1);
        setTransparentBlock(ModBlocks.SHOP_WALL_SIGN_2);
        setTransparentBlock(ModBlocks.SHOP_WALL_SIGN_3);
        setTransparentBlock(ModBlocks.SHOP_WALL_SIGN_4);
        setTransparentBlock(ModBlocks.SHOP_WALL_SIGN_5);
        setTransparentBlock(ModBlocks.SHOP_WALL_SIGN_6);
        setTransparentBlock(ModBlocks.SHOP_WALL_SIGN_7);
        setTransparentBlock(ModBlocks.STREET_LAMP);
        setTransparentBlock(ModBlocks.WALL_SIGN_0);
        setTransparentBlock(ModBlocks.WALL_SIGN_1);
        setTransparentBlock(ModBlocks.WALL_SIGN_2);
        setTransparentBlock(ModBlocks.WALL_SIGN_3);
        setTransparentBlock(ModBlocks.WALL_SIGN_4);
        setTransparentBlock(ModBlocks.WALL_SIGN_5);
        setTransparentBlock(ModBlocks.WALL_SIGN_6);
        setTransparentBlock(ModBlocks.WALL_SIGN_7);
        setTransparentBlock(ModBlocks.WALL_SIGN_8);
        setTransparentBlock(ModBlocks.WALL_SIGN_9);
        setTransparentBlock(ModBlocks.WALL_SIGN_10);
        setTransparentBlock(ModBlocks.WINDOW_SHUTTERS);
        setTransparentBlock(ModBlocks.WINDOW_SHUTTERS_LEFT);
        setTransparentBlock(ModBlocks.WINDOW_SHUTTERS_RIGHT);
        setTransparentBlock(ModBlocks.WINDOW_SHUTTERS_BROWN);
        setTransparentBlock(ModBlocks.WINDOW_SHUTTERS_BROWN_LEFT);
        setTransparentBlock(ModBlocks.WINDOW_SHUTTERS_BROWN_RIGHT);
        setTransparentBlock(ModBlocks.WINDOW_SHUTTERS_WHITE);
        setTransparentBlock(ModBlocks.WINDOW_SHUTTERS_WHITE_LEFT);
        setTransparentBlock(ModBlocks.WINDOW_SHUTTERS_WHITE_RIGHT);
        setTransparentBlock(ModBlocks.BUNKER_LIGHT);
        setTransparentBlock(ModBlocks.CRATE_BIG_OPEN);
        setTransparentBlock(ModBlocks.SUITCASES_0);
        setTransparentBlock(ModBlocks.SUITCASES_1);
        setTransparentBlock(ModBlocks.SUITCASES_2);
        setTransparentBlock(ModBlocks.SUITCASES_3);
        setTransparentBlock(ModBlocks.SUITCASES_4);
        setTransparentBlock(ModBlocks.SUITCASES_5);
        setTransparentBlock(ModBlocks.GRID);
        setTransparentBlock(ModBlocks.GRID_BROKEN);
        setTransparentBlock(ModBlocks.BARBED_WIRE_END);
        setTransparentBlock(ModBlocks.BARBED_WIRE_MID);
        setTransparentBlock(ModBlocks.BARBED_WIRE_MID_CROSS);
        setTransparentBlock(ModBlocks.FLAK88_SHIELD);
        setTransparentBlock(ModBlocks.FLAK88_SHIELD_DESTROYED);
        setTransparentBlock(ModBlocks.FLAK88_NOSHIELD);
        setTransparentBlock(ModBlocks.FLAK88_NOSHIELD_DESTROYED);
        setTransparentBlock(ModBlocks.TYPE96_SHIELD);
        setTransparentBlock(ModBlocks.TYPE96_SHIELD_DESTROYED);
        setTransparentBlock(ModBlocks.TYPE96_NOSHIELD);
        setTransparentBlock(ModBlocks.TYPE96_NOSHIELD_DESTROYED);
        setTransparentBlock(ModBlocks.TYPE96_SHIELD_ARMY);
        setTransparentBlock(ModBlocks.TYPE96_SHIELD_DESTROYED_ARMY);
        setTransparentBlock(ModBlocks.TYPE96_NOSHIELD_ARMY);
        setTransparentBlock(ModBlocks.TYPE96_NOSHIELD_DESTROYED_ARMY);
        // Each variant is its own Block and needs its own line, such as the plain and mossy
        // hedgehogs here or the destroyed, snow and army versions above.
        setTransparentBlock(ModBlocks.HEDGEHOG);
        setTransparentBlock(ModBlocks.HEDGEHOG_MOSSY);
        setTransparentBlock(ModBlocks.GERMAN_RADAR);
        setTransparentBlock(ModBlocks.TANK_SHELLS);
        setTransparentBlock(ModBlocks.MINE_FLAG);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_0);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_1);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_2);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_3);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_4);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_5);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_6);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_7);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_8);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_9);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_10);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_11);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_12);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_13);
        setTransparentBlock(ModBlocks.WALL_SHOP_SIGN_FRANCE_14);
        setTransparentBlock(ModBlocks.WALL_DECAL_BULLETHOLES_0);
        setTransparentBlock(ModBlocks.WALL_DECAL_BULLETHOLES_1);
        setTransparentBlock(ModBlocks.WALL_DECAL_BULLETHOLES_2);
        setTransparentBlock(ModBlocks.WALL_DECAL_BULLETHOLES_3);
        setTransparentBlock(ModBlocks.WALL_DECAL_BULLETHOLES_4);
        setTransparentBlock(ModBlocks.WALL_DECAL_BULLETHOLES_5);
        setTransparentBlock(ModBlocks.WALL_DECAL_BULLETHOLES_6);
        setTransparentBlock(ModBlocks.WALL_DECAL_BULLETHOLES_7);
        setTransparentBlock(ModBlocks.WALL_DECAL_BULLETHOLES_8);
        setTransparentBlock(ModBlocks.FLOOR_DECAL_GRATE);
        setTransparentBlock(ModBlocks.FLOOR_DECAL_MANHOLE);
        setTransparentBlock(ModBlocks.FLOWER_BOX_POPPIES);
        setTransparentBlock(ModBlocks.FLOWER_BOX_AZURE_BLUET);
        setTransparentBlock(ModBlocks.FLOWER_BOX_DANDELIONS);
        setTransparentBlock(ModBlocks.FLOWER_BOX_SWEET_BERRY_BUSH);
        setTransparentBlock(ModBlocks.FLOWER_BOX_SWEET_BERRY_BUSH_GROWN);
        setTransparentBlock(ModBlocks.WALL_FLAG_FRANCE_RIPPED);
        setTransparentBlock(ModBlocks.WALL_FLAG_GERMANY_RIPPED);
        setTransparentBlock(ModBlocks.WALL_FLAG_JAPAN_RIPPED);
        setTransparentBlock(ModBlocks.WALL_FLAG_JAPAN_2_RIPPED);
        setTransparentBlock(ModBlocks.WALL_FLAG_POLAND_RIPPED);
        setTransparentBlock(ModBlocks.WALL_FLAG_RUSSIA_RIPPED);
        setTransparentBlock(ModBlocks.WALL_FLAG_ITALY_RIPPED);
        setTransparentBlock(ModBlocks.WALL_FLAG_NETHERLANDS_RIPPED);
        setTransparentBlock(ModBlocks.WALL_FLAG_US_RIPPED);
        setTransparentBlock(ModBlocks.WALL_SIGN_BOOTCAMP_RECEPTION);
        setTransparentBlock(ModBlocks.WALL_SIGN_BOOTCAMP_A);
        setTransparentBlock(ModBlocks.WALL_SIGN_BOOTCAMP_B);
        setTransparentBlock(ModBlocks.WALL_SIGN_BOOTCAMP_C);
        setTransparentBlock(ModBlocks.WALL_SIGN_BOOTCAMP_D);
        // Last entry. The list is plain calls with no loop or collection, so adding or removing a
        // block is a one-line edit.
        setTransparentBlock(ModBlocks.WALL_SIGN_BOOTCAMP_E);
    }

    /**
     * Takes one block and returns nothing; its only effect is the render-layer assignment below.
     */
    private static void setTransparentBlock(Block block) {
        // Assigns the render type returned by RenderType.m_110463_(), the same type for every
        // block passed in, so changing this one call changes the layer for the whole list above.
        ItemBlockRenderTypes.setRenderLayer(block, RenderType.m_110463_());
    }
}

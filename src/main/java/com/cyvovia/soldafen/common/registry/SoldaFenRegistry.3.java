package com.cyvovia.soldafen.common.registry;

import java.util.Objects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegistryEvent;

/**
 * Holds the static handler that registers one BlockItem for each block. It keeps no state, so each
 * call builds a fresh set of items.
 */
public class SoldaFenRegistry {
    /**
     * Registers the block items for the game's blocks, each created with the block and a
     * properties object that sets its creative tab.
     */
    public static void registerItems(RegistryEvent.Register<Item> register) {
        // Every argument is built before registerAll runs, left to right. If any block still has a
        // null registry name, requireNonNull throws NullPointerException at that entry, and none
        // of the items are registered. The block fields must therefore already be set and named
        // when the item event fires; Forge fires the block registry event before the item one.
        register.getRegistry().registerAll(
                new BlockItem(ModBlocks.MAP_BARRIER, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MAP_BARRIER.getRegistryName())),
                new BlockItem(ModBlocks.MAP_BARRIER_SOLID, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MAP_BARRIER_SOLID.getRegistryName())),
                new BlockItem(ModBlocks.MAP_BARRIER_BOTS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MAP_BARRIER_BOTS.getRegistryName())),
                new BlockItem(ModBlocks.MAP_BARRIER_PLAYERS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MAP_BARRIER_PLAYERS.getRegistryName())),
                new BlockItem(ModBlocks.POWER_LINE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.POWER_LINE.getRegistryName())),
                new BlockItem(ModBlocks.CRATE1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE1.getRegistryName())),
                new BlockItem(ModBlocks.CRATE2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE2.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_BLACK1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_BLACK1.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_BLACK2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_BLACK2.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_OPEN1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_OPEN1.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_OPEN2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_OPEN2.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_BLACK_OPEN1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_BLACK_OPEN1.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_BLACK_OPEN2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_BLACK_OPEN2.getRegistryName())),
                new BlockItem(ModBlocks.SANDBAG, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SANDBAG.getRegistryName())),
                new BlockItem(ModBlocks.SANDBAG_SNOW, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SANDBAG_SNOW.getRegistryName())),
                new BlockItem(ModBlocks.SANDBAG_GREEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SANDBAG_GREEN.getRegistryName())),
                new BlockItem(ModBlocks.SMALL_CRATE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SMALL_CRATE.getRegistryName())),
                new BlockItem(ModBlocks.SMALL_CRATE_OPEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SMALL_CRATE_OPEN.getRegistryName())),
                new BlockItem(ModBlocks.BRONZE_HORSE_STATUE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BRONZE_HORSE_STATUE.getRegistryName())),
                new BlockItem(ModBlocks.OIL_BARREL_RED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.OIL_BARREL_RED.getRegistryName())),
                new BlockItem(ModBlocks.OIL_BARREL_WHITE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.OIL_BARREL_WHITE.getRegistryName())),
                new BlockItem(ModBlocks.OIL_BARREL_BLACK, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.OIL_BARREL_BLACK.getRegistryName())),
                new BlockItem(ModBlocks.OIL_BARREL_GREEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.OIL_BARREL_GREEN.getRegistryName())),
                new BlockItem(ModBlocks.TELEPHONE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TELEPHONE.getRegistryName())),
                new BlockItem(ModBlocks.WALL_TELEPHONE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_TELEPHONE.getRegistryName())),
                new BlockItem(ModBlocks.WALL_TELEPHONE_BLACK, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_TELEPHONE_BLACK.getRegistryName())),
                new BlockItem(ModBlocks.RADIO_CIVILIAN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RADIO_CIVILIAN.getRegistryName())),
                new BlockItem(ModBlocks.RADIO_GERMAN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RADIO_GERMAN.getRegistryName())),
                new BlockItem(ModBlocks.RADIO_AMERICAN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RADIO_AMERICAN.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_0.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_1.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_2.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_3.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_4.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_5.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_6, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_6.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_7, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_7.getRegistryName())),
                new BlockItem(ModBlocks.STREET_LAMP, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STREET_LAMP.getRegistryName())),
                new BlockItem(ModBlocks.DESK_LAMP, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.DESK_LAMP.getRegistryName())),
                new BlockItem(ModBlocks.DESK_MICROPHONE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.DESK_MICROPHONE.getRegistryName())),
                new BlockItem(ModBlocks.CEILING_LIGHT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CEILING_LIGHT.getRegistryName())),
                new BlockItem(ModBlocks.BARBED_WIRE_END, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BARBED_WIRE_END.getRegistryName())),
                new BlockItem(ModBlocks.BARBED_WIRE_MID, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BARBED_WIRE_MID.getRegistryName())),
                new BlockItem(ModBlocks.BARBED_WIRE_MID_CROSS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BARBED_WIRE_MID_CROSS.getRegistryName())),
                new BlockItem(ModBlocks.MINE_FLAG, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MINE_FLAG.getRegistryName())),
                new BlockItem(ModBlocks.MINE_SIGN_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MINE_SIGN_0.getRegistryName())),
                new BlockItem(ModBlocks.MINE_SIGN_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MINE_SIGN_1.getRegistryName())),
                new BlockItem(ModBlocks.MINE_SIGN_SMALL_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MINE_SIGN_SMALL_0.getRegistryName())),
                new BlockItem(ModBlocks.MILITARY_DOCUMENT_ONE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MILITARY_DOCUMENT_ONE.getRegistryName())),
                new BlockItem(ModBlocks.MILITARY_DOCUMENT_FEW, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MILITARY_DOCUMENT_FEW.getRegistryName())),
                new BlockItem(ModBlocks.MILITARY_DOCUMENT_STACK, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MILITARY_DOCUMENT_STACK.getRegistryName())),
                new BlockItem(ModBlocks.PIANO, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PIANO.getRegistryName())),
                new BlockItem(ModBlocks.BUNKER_LIGHT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BUNKER_LIGHT.getRegistryName())),
                new BlockItem(ModBlocks.MARBLE_RAILING, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MARBLE_RAILING.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTBOX, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTBOX.getRegistryName())),
                new BlockItem(ModBlocks.WATERING_CAN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WATERING_CAN.getRegistryName())),
                new BlockItem(ModBlocks.BIRD_CROW, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BIRD_CROW.getRegistryName())),
                new BlockItem(ModBlocks.GERMAN_RADAR, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.GERMAN_RADAR.getRegistryName())),
                new BlockItem(ModBlocks.GERMAN_RADAR_OBJECT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.GERMAN_RADAR_OBJECT.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_BIG_OPEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_BIG_OPEN.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_0.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_1.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_2.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_3.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_4.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_5.getRegistryName())),
                new BlockItem(ModBlocks.GRID, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.GRID.getRegistryName())),
                new BlockItem(ModBlocks.GRID_BROKEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.GRID_BROKEN.getRegistryName())),
                new BlockItem(ModBlocks.ROD_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_0.getRegistryName())),
                new BlockItem(ModBlocks.ROD_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_1.getRegistryName())),
                new BlockItem(ModBlocks.ROD_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_2.getRegistryName())),
                new BlockItem(ModBlocks.ROD_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_3.getRegistryName())),
                new BlockItem(ModBlocks.ROD_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_4.getRegistryName())),
                new BlockItem(ModBlocks.ROD_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_5.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_BRICKS_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_BRICKS_0.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_BRICKS_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_BRICKS_1.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_BRICKS_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_BRICKS_2.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_BRICKS_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_BRICKS_3.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONES_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONES_0.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONES_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONES_1.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONES_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONES_2.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONES_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONES_3.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONE_BRICKS_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONE_BRICKS_0.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONE_BRICKS_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONE_BRICKS_1.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONE_BRICKS_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONE_BRICKS_2.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONE_BRICKS_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONE_BRICKS_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SAMURAI, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SAMURAI.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_LEFT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_LEFT.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_RIGHT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_RIGHT.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_BROWN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_BROWN.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_BROWN_LEFT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_BROWN_LEFT.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_BROWN_RIGHT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_BROWN_RIGHT.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_WHITE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_WHITE.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_WHITE_LEFT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_WHITE_LEFT.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_WHITE_RIGHT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_WHITE_RIGHT.getRegistryName())),
                new BlockItem(ModBlocks.HEDGEHOG, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.HEDGEHOG.getRegistryName())),
                new BlockItem(ModBlocks.HEDGEHOG_MOSSY, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.HEDGEHOG_MOSSY.getRegistryName())),
                new BlockItem(ModBlocks.TANK_SHELLS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TANK_SHELLS.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_6, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_6.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_7, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_7.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_8, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_8.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_9, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_9.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_10, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_10.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_11, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_11.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_12, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_12.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_13, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_13.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_14, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_14.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_6, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_6.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_7, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_7.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_8, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_8.getRegistryName())),
                new BlockItem(ModBlocks.FLOOR_DECAL_GRATE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOOR_DECAL_GRATE.getRegistryName())),
                new BlockItem(ModBlocks.FLOOR_DECAL_MANHOLE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOOR_DECAL_MANHOLE.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_OPEN_RED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_OPEN_RED.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_OPEN_GREEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_OPEN_GREEN.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_OPEN_BLUE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_OPEN_BLUE.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_CLOSED_RED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_CLOSED_RED.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_CLOSED_GREEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_CLOSED_GREEN.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_CLOSED_BLUE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_CLOSED_BLUE.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_LEANING_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_LEANING_0.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_LEANING_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_LEANING_1.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_LEANING_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_LEANING_2.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_LEANING_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_LEANING_3.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_LEANING_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_LEANING_4.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_PILE_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_PILE_0.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_PILE_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_PILE_1.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_PILE_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_PILE_2.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_PILE_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_PILE_3.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_SINGLE_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_SINGLE_0.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_SINGLE_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_SINGLE_1.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_SINGLE_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_SINGLE_2.getRegistryName())),
                new BlockItem(ModBlocks.FLOWER_BOX_POPPIES, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOWER_BOX_POPPIES.getRegistryName())),
                new BlockItem(ModBlocks.FLOWER_BOX_AZURE_BLUET, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOWER_BOX_AZURE_BLUET.getRegistryName())),
                new BlockItem(ModBlocks.FLOWER_BOX_DANDELIONS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOWER_BOX_DANDELIONS.getRegistryName())),
                new BlockItem(ModBlocks.FLOWER_BOX_SWEET_BERRY_BUSH, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOWER_BOX_SWEET_BERRY_BUSH.getRegistryName())),
                new BlockItem(ModBlocks.FLOWER_BOX_SWEET_BERRY_BUSH_GROWN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOWER_BOX_SWEET_BERRY_BUSH_GROWN.getRegistryName())),
                new BlockItem(ModBlocks.FOOD_FRENCH_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FOOD_FRENCH_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_FRANCE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_FRANCE.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_FRANCE_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_FRANCE_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_GERMANY, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_GERMANY.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_GERMANY_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_GERMANY_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_JAPAN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_JAPAN.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_JAPAN_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_JAPAN_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_JAPAN_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_JAPAN_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_JAPAN_2_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_JAPAN_2_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_POLAND, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_POLAND.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_POLAND_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_POLAND_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_RUSSIA, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_RUSSIA.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_RUSSIA_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_RUSSIA_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_ITALY, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_ITALY.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_ITALY_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_ITALY_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_NETHERLANDS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_NETHERLANDS.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_NETHERLANDS_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_NETHERLANDS_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_US, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_US.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_US_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_US_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_5.getRegistryName())),
                new BlockItem(ModBlocks.SHERMAN_TANK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHERMAN_TANK.getRegistryName())),
                new BlockItem(ModBlocks.SHERMAN_TANK_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHERMAN_TANK_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.SHERMAN_TANK_BRITISH, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHERMAN_TANK_BRITISH.getRegistryName())),
                new BlockItem(ModBlocks.SHERMAN_TANK_BRITISH_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHERMAN_TANK_BRITISH_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.PANZERIV_TANK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PANZERIV_TANK.getRegistryName())),
                new BlockItem(ModBlocks.PANZERIV_TANK_DESERT, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PANZERIV_TANK_DESERT.getRegistryName())),
                new BlockItem(ModBlocks.PANZERIV_TANK_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PANZERIV_TANK_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.PANZERIV_TANK_SNOW, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PANZERIV_TANK_SNOW.getRegistryName())),
                new BlockItem(ModBlocks.WILLYS_JEEP, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WILLYS_JEEP.getRegistryName())),
                new BlockItem(ModBlocks.WILLYS_JEEP_2, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WILLYS_JEEP_2.getRegistryName())),
                new BlockItem(ModBlocks.KUBEL, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.KUBEL.getRegistryName())),
                new BlockItem(ModBlocks.CHIHA_TANK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CHIHA_TANK.getRegistryName())),
                new BlockItem(ModBlocks.CHIHA_TANK_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CHIHA_TANK_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.KUROGANE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.KUROGANE.getRegistryName())),
                new BlockItem(ModBlocks.ZERO_PLANE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ZERO_PLANE.getRegistryName())),
                new BlockItem(ModBlocks.FLAK88_SHIELD, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLAK88_SHIELD.getRegistryName())),
                new BlockItem(ModBlocks.FLAK88_SHIELD_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLAK88_SHIELD_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.FLAK88_NOSHIELD, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLAK88_NOSHIELD.getRegistryName())),
                new BlockItem(ModBlocks.FLAK88_NOSHIELD_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLAK88_NOSHIELD_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_SHIELD, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_SHIELD.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_SHIELD_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_SHIELD_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_NOSHIELD, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_NOSHIELD.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_NOSHIELD_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_NOSHIELD_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_SHIELD_ARMY, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_SHIELD_ARMY.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_SHIELD_DESTROYED_ARMY, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_SHIELD_DESTROYED_ARMY.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_NOSHIELD_ARMY, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_NOSHIELD_ARMY.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_NOSHIELD_DESTROYED_ARMY, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_NOSHIELD_DESTROYED_ARMY.getRegistryName())),
                new BlockItem(ModBlocks.T34_TANK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.T34_TANK.getRegistryName())),
                new BlockItem(ModBlocks.LANCIA_1ZM, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.LANCIA_1ZM.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_AHN, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_AHN.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_AHN_BLACK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_AHN_BLACK.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_AHN_BLUE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_AHN_BLUE.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE_BLACK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE_BLACK.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE_BLUE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE_BLUE.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE_GRAY, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE_GRAY.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE_WEHRMACHT, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE_WEHRMACHT.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE_WHITE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE_WHITE.getRegistryName())),
                new BlockItem(ModBlocks.TIGER_TANK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TIGER_TANK.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_0, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_0.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_1, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_1.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_2, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_2.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_3, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_3.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_4, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_4.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_5, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_5.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_6, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_6.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_7, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_7.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_8, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_8.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_9, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_9.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_10, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_10.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_0, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_0.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_1, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_1.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_2, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_2.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_3, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_3.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_4, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_4.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_5, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_5.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_6, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_6.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_7, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_7.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_8, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_8.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_9, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_9.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_10, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_10.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_0, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_0.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_1, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_1.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_2, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_2.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_3, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_3.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_4, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_4.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_5, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_5.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_6, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_6.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_7, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_7.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_8, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_8.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_9, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_9.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_10, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_10.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_0, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_0.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_1, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_1.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_2, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_2.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_3, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_3.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_4, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_4.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_5, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_5.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_6, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_6.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_7, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_7.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_8, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_8.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_9, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_9.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_10, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_10.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_SCOTTEH, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_SCOTTEH.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_MADMAN, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_MADMAN.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_WARMONGER, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_WARMONGER.getRegistryName())),
                new BlockItem(ModBlocks.WOODEN_TARGET, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WOODEN_TARGET.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_RECEPTION, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_RECEPTION.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_A, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_A.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_B, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_B.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_C, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_C.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_D, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_D.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_E, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_E.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_0, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_1, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_2, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_3, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_4, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_5, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_6, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_6.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_7, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_7.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_8, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_8.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_9, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_9.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_10, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_10.getRegistryName())),
                new BlockItem(ModBlocks.BRICKS_FANCY_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BRICKS_FANCY_0.getRegistryName())),
                new BlockItem(ModBlocks.BRICKS_FANCY_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BRICKS_FANCY_1.getRegistryName())),
                new BlockItem(ModBlocks.BRICKS_FANCY_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BRICKS_FANCY_2.getRegistryName())),
                new BlockItem(ModBlocks.BRICKS_FANCY_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BRICKS_FANCY_3.getRegistryName())),
                new BlockItem(ModBlocks.MUD, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MUD.getRegistryName())),
                new BlockItem(ModBlocks.MUD_DARK, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MUD_DARK.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_0.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_1.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_2.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_3.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_4.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_5.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_6, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_6.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_7, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_7.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_0.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_1.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_2.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_3.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_4.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_5.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_6, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_6.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_7, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_7.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_8, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_8.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_9, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_9.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_10, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_10.getRegistryName())),
                new BlockItem(ModBlocks.WET_SAND, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WET_SAND.getRegistryName())),
                new BlockItem(ModBlocks.DOOR_WOODEN_GREEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.DOOR_WOODEN_GREEN.getRegistryName())),
                new BlockItem(ModBlocks.DOOR_WOODEN_BLUE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.DOOR_WOODEN_BLUE.getRegistryName()))
        );
    }
}

/*
 * Holds one typed static field for every block in the "bf" namespace, so other code can use the
 * block directly instead of looking it up by name. Every field starts as the null returned by
 * toBeInitialized. The Forge @ObjectHolder annotation on the class then has Forge write the
 * registered block into each public static final field once blocks are registered. Forge builds
 * each id from the namespace and the field name in lower case, so MAP_BARRIER receives the block
 * registered as bf:map_barrier. The field's Block type selects the block registry. Code must read
 * these fields only after registration has run, because before that each one still holds null.
 */
package com.cyvovia.soldafen.common.registry;

import app.block.BigCrateBlock;
import app.block.BotBarrierBlock;
import app.block.CeilingLightBlock;
import app.block.CrateBlock;
import app.block.CustomBlock;
import app.block.DoorBlock2;
import app.block.FlatDecalBlock;
import app.block.HedgehogBlock;
import app.block.MapBarrierBlock;
import app.block.MineFlagBlock;
import app.block.MineSignBlock;
import app.block.OilBarrelBlock;
import app.block.PassableBlock;
import app.block.PianoBlock;
import app.block.PlayerBarrierBlock;
import app.block.PowerLineBlock;
import app.block.PropBlock;
import app.block.RadarBlock;
import app.block.RadioBlock;
import app.block.SandbagBlock;
import app.block.StreetLampBlock;
import app.block.ThornBlock;
import app.block.WaterloggedPostBlock;
import app.block.WaterloggedSlabBlock;
import app.block.WaterloggedWallBlock;

import javax.annotation.Nonnull;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ObjectHolder;

/**
 * This namespace is joined to every lowercased field name to form the id that is looked up.
 * Changing it moves every field in the class at once: WET_SAND, for example, would then look for
 * wet_sand under the new namespace.
 */
@ObjectHolder("bf")
public final class ModBlocks {

    /**
     * The barrier variants share a prefix but are separate ids: MAP_BARRIER_SOLID looks up
     * bf:map_barrier_solid and MAP_BARRIER_BOTS looks up bf:map_barrier_bots. Each declared type
     * is what callers get without a cast, so it must be a type that the block registered under
     * that id is an instance of.
     */
    public static final MapBarrierBlock MAP_BARRIER = toBeInitialized();
    public static final PassableBlock MAP_BARRIER_SOLID = toBeInitialized();
    public static final BotBarrierBlock MAP_BARRIER_BOTS = toBeInitialized();
    public static final PlayerBarrierBlock MAP_BARRIER_PLAYERS = toBeInitialized();
    /**
     * Renaming a field renames the id it is looked up by. POWER_LINE maps to bf:power_line, so
     * renaming it to POWER_CABLE would look for bf:power_cable and find nothing unless a block is
     * registered under that name as well.
     */
    public static final PowerLineBlock POWER_LINE = toBeInitialized();
    /**
     * Lowercasing is the only change made to the name, so CRATE1 maps to bf:crate1 and
     * CRATE_BLACK1 to bf:crate_black1, with no separator inserted before the digit. The registered
     * names must match that exact spelling.
     */
    public static final CrateBlock CRATE1 = toBeInitialized();
    public static final CrateBlock CRATE2 = toBeInitialized();
    public static final CrateBlock CRATE_BLACK1 = toBeInitialized();
    public static final CrateBlock CRATE_BLACK2 = toBeInitialized();
    public static final CrateBlock SMALL_CRATE = toBeInitialized();
    /**
     * The open crates are declared as WaterloggedSlabBlock rather than CrateBlock, and each has
     * its own id, for example bf:crate_open1 beside bf:crate1. Code that reaches them through
     * these fields sees only WaterloggedSlabBlock's members.
     */
    public static final WaterloggedSlabBlock CRATE_OPEN1 = toBeInitialized();
    public static final WaterloggedSlabBlock CRATE_OPEN2 = toBeInitialized();
    public static final WaterloggedSlabBlock CRATE_BLACK_OPEN1 = toBeInitialized();
    public static final WaterloggedSlabBlock CRATE_BLACK_OPEN2 = toBeInitialized();
    public static final WaterloggedSlabBlock SMALL_CRATE_OPEN = toBeInitialized();
    /**
     * All three sandbag fields share one declared type but receive three distinct registered
     * objects: bf:sandbag, bf:sandbag_snow and bf:sandbag_green. A check against SANDBAG alone
     * therefore does not match the other two.
     */
    public static final SandbagBlock SANDBAG = toBeInitialized();
    public static final SandbagBlock SANDBAG_SNOW = toBeInitialized();
    public static final SandbagBlock SANDBAG_GREEN = toBeInitialized();
    /**
     * CustomBlock is the declared type for many unrelated props further down. toBeInitialized
     * infers its type parameter from each field's type, so here it yields a CustomBlock and no
     * cast is needed.
     */
    public static final CustomBlock BRONZE_HORSE_STATUE = toBeInitialized();
    /**
     * There are four colour variants, each with its own id, running from bf:oil_barrel_red to
     * bf:oil_barrel_green. Adding a fifth colour needs both a new field here and a block
     * registered under the matching lowercase name.
     */
    public static final OilBarrelBlock OIL_BARREL_RED = toBeInitialized();
    public static final OilBarrelBlock OIL_BARREL_WHITE = toBeInitialized();
    public static final OilBarrelBlock OIL_BARREL_BLACK = toBeInitialized();
    public static final OilBarrelBlock OIL_BARREL_GREEN = toBeInitialized();
    /**
     * TELEPHONE and WALL_TELEPHONE are declared with different classes, WaterloggedPostBlock and
     * WaterloggedWallBlock. Code that expects the wall type must therefore use the WALL_ fields.
     */
    public static final WaterloggedPostBlock TELEPHONE = toBeInitialized();
    public static final WaterloggedWallBlock WALL_TELEPHONE = toBeInitialized();
    public static final WaterloggedWallBlock WALL_TELEPHONE_BLACK = toBeInitialized();
    /**
     * The three radios share the RadioBlock type and resolve to bf:radio_civilian, bf:radio_german
     * and bf:radio_american.
     */
    public static final RadioBlock RADIO_CIVILIAN = toBeInitialized();
    public static final RadioBlock RADIO_GERMAN = toBeInitialized();
    public static final RadioBlock RADIO_AMERICAN = toBeInitialized();
    /**
     * These are eight numbered signs, from bf:shop_wall_sign_0 to bf:shop_wall_sign_7. The digit
     * is part of each id rather than an index, so code that needs all of them must name each
     * field.
     */
    public static final WaterloggedWallBlock SHOP_WALL_SIGN_0 = toBeInitialized();
    public static final WaterloggedWallBlock SHOP_WALL_SIGN_1 = toBeInitialized();
    public static final WaterloggedWallBlock SHOP_WALL_SIGN_2 = toBeInitialized();
    public static final WaterloggedWallBlock SHOP_WALL_SIGN_3 = toBeInitialized();
    public static final WaterloggedWallBlock SHOP_WALL_SIGN_4 = toBeInitialized();
    public static final WaterloggedWallBlock SHOP_WALL_SIGN_5 = toBeInitialized();
    public static final WaterloggedWallBlock SHOP_WALL_SIGN_6 = toBeInitialized();
    public static final WaterloggedWallBlock SHOP_WALL_SIGN_7 = toBeInitialized();
    /**
     * STREET_LAMP and CEILING_LIGHT have their own declared classes, while DESK_LAMP between them
     * is only a PropBlock. What a caller can do without casting follows the field's type, not the
     * name.
     */
    public static final StreetLampBlock STREET_LAMP = toBeInitialized();
    /**
     * PropBlock is also the declared type for the documents, watering can, rubble and food below.
     * For example, DESK_MICROPHONE looks up bf:desk_microphone.
     */
    public static final PropBlock DESK_LAMP = toBeInitialized();
    public static final PropBlock DESK_MICROPHONE = toBeInitialized();
    public static final CeilingLightBlock CEILING_LIGHT = toBeInitialized();
    /**
     * The three barbed wire pieces are three ids typed ThornBlock. For example,
     * BARBED_WIRE_MID_CROSS looks up bf:barbed_wire_mid_cross.
     */
    public static final ThornBlock BARBED_WIRE_END = toBeInitialized();
    public static final ThornBlock BARBED_WIRE_MID = toBeInitialized();
    public static final ThornBlock BARBED_WIRE_MID_CROSS = toBeInitialized();
    /**
     * The flag and each sign are separate ids. MINE_SIGN_SMALL_0 maps to bf:mine_sign_small_0 and
     * keeps its digit in the id.
     */
    public static final MineFlagBlock MINE_FLAG = toBeInitialized();
    public static final MineSignBlock MINE_SIGN_0 = toBeInitialized();
    public static final MineSignBlock MINE_SIGN_1 = toBeInitialized();
    public static final MineSignBlock MINE_SIGN_SMALL_0 = toBeInitialized();
    /**
     * The three document piles are three ids, bf:military_document_one, bf:military_document_few
     * and bf:military_document_stack, all typed PropBlock.
     */
    public static final PropBlock MILITARY_DOCUMENT_ONE = toBeInitialized();
    public static final PropBlock MILITARY_DOCUMENT_FEW = toBeInitialized();
    public static final PropBlock MILITARY_DOCUMENT_STACK = toBeInitialized();
    /**
     * BUNKER_LIGHT and WALL_POSTBOX below are WaterloggedWallBlock, while MARBLE_RAILING and
     * BIRD_CROW are CustomBlock. Their field types decide the registry and the members available
     * to callers.
     */
    public static final PianoBlock PIANO = toBeInitialized();
    public static final WaterloggedWallBlock BUNKER_LIGHT = toBeInitialized();
    public static final CustomBlock MARBLE_RAILING = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTBOX = toBeInitialized();
    public static final PropBlock WATERING_CAN = toBeInitialized();
    public static final CustomBlock BIRD_CROW = toBeInitialized();
    /**
     * GERMAN_RADAR is typed RadarBlock while bf:german_radar_object is a CustomBlock. They are two
     * ids, so code that handles one does not cover the other.
     */
    public static final RadarBlock GERMAN_RADAR = toBeInitialized();
    public static final CustomBlock GERMAN_RADAR_OBJECT = toBeInitialized();
    /**
     * CRATE_BIG_OPEN has its own class, BigCrateBlock, and resolves to bf:crate_big_open, separate
     * from the slab-typed open crates above.
     */
    public static final BigCrateBlock CRATE_BIG_OPEN = toBeInitialized();
    /**
     * These are six suitcase ids, bf:suitcases_0 to bf:suitcases_5. The plural stays in the id
     * exactly as written in the field name.
     */
    public static final CustomBlock SUITCASES_0 = toBeInitialized();
    public static final CustomBlock SUITCASES_1 = toBeInitialized();
    public static final CustomBlock SUITCASES_2 = toBeInitialized();
    public static final CustomBlock SUITCASES_3 = toBeInitialized();
    public static final CustomBlock SUITCASES_4 = toBeInitialized();
    public static final CustomBlock SUITCASES_5 = toBeInitialized();
    /**
     * GRID and GRID_BROKEN are two ids, and ROD_0 to ROD_5 add six more, all CustomBlock. For
     * example, ROD_3 looks up bf:rod_3.
     */
    public static final CustomBlock GRID = toBeInitialized();
    public static final CustomBlock GRID_BROKEN = toBeInitialized();
    public static final CustomBlock ROD_0 = toBeInitialized();
    public static final CustomBlock ROD_1 = toBeInitialized();
    public static final CustomBlock ROD_2 = toBeInitialized();
    public static final CustomBlock ROD_3 = toBeInitialized();
    public static final CustomBlock ROD_4 = toBeInitialized();
    public static final CustomBlock ROD_5 = toBeInitialized();
    /**
     * These are twelve rubble fields: four each of bricks, stones and stone bricks. Underscores
     * are kept, so RUBBLE_STONE_BRICKS_2 looks up bf:rubble_stone_bricks_2.
     */
    public static final PropBlock RUBBLE_BRICKS_0 = toBeInitialized();
    public static final PropBlock RUBBLE_BRICKS_1 = toBeInitialized();
    public static final PropBlock RUBBLE_BRICKS_2 = toBeInitialized();
    public static final PropBlock RUBBLE_BRICKS_3 = toBeInitialized();
    public static final PropBlock RUBBLE_STONES_0 = toBeInitialized();
    public static final PropBlock RUBBLE_STONES_1 = toBeInitialized();
    public static final PropBlock RUBBLE_STONES_2 = toBeInitialized();
    public static final PropBlock RUBBLE_STONES_3 = toBeInitialized();
    public static final PropBlock RUBBLE_STONE_BRICKS_0 = toBeInitialized();
    public static final PropBlock RUBBLE_STONE_BRICKS_1 = toBeInitialized();
    public static final PropBlock RUBBLE_STONE_BRICKS_2 = toBeInitialized();
    public static final PropBlock RUBBLE_STONE_BRICKS_3 = toBeInitialized();
    /**
     * The shutters come in three colours, each with base, left and right forms, for nine ids.
     * WINDOW_SHUTTERS_BROWN_LEFT maps to bf:window_shutters_brown_left.
     */
    public static final WaterloggedWallBlock WALL_SAMURAI = toBeInitialized();
    public static final WaterloggedWallBlock WINDOW_SHUTTERS = toBeInitialized();
    public static final WaterloggedWallBlock WINDOW_SHUTTERS_LEFT = toBeInitialized();
    public static final WaterloggedWallBlock WINDOW_SHUTTERS_RIGHT = toBeInitialized();
    public static final WaterloggedWallBlock WINDOW_SHUTTERS_BROWN = toBeInitialized();
    public static final WaterloggedWallBlock WINDOW_SHUTTERS_BROWN_LEFT = toBeInitialized();
    public static final WaterloggedWallBlock WINDOW_SHUTTERS_BROWN_RIGHT = toBeInitialized();
    public static final WaterloggedWallBlock WINDOW_SHUTTERS_WHITE = toBeInitialized();
    public static final WaterloggedWallBlock WINDOW_SHUTTERS_WHITE_LEFT = toBeInitialized();
    public static final WaterloggedWallBlock WINDOW_SHUTTERS_WHITE_RIGHT = toBeInitialized();
    /**
     * Both hedgehog variants use HedgehogBlock, with ids bf:hedgehog and bf:hedgehog_mossy.
     */
    public static final HedgehogBlock HEDGEHOG = toBeInitialized();
    public static final HedgehogBlock HEDGEHOG_MOSSY = toBeInitialized();
    public static final CustomBlock TANK_SHELLS = toBeInitialized();
    /**
     * These are six wire decorations, bf:wall_wire_0 to bf:wall_wire_5, all typed
     * WaterloggedWallBlock.
     */
    public static final WaterloggedWallBlock WALL_WIRE_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_WIRE_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_WIRE_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_WIRE_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_WIRE_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_WIRE_5 = toBeInitialized();
    /**
     * These are fifteen French shop signs numbered 0 to 14. A two-digit suffix is kept whole, so
     * WALL_SHOP_SIGN_FRANCE_10 looks up bf:wall_shop_sign_france_10.
     */
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_5 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_6 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_7 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_8 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_9 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_10 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_11 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_12 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_13 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SHOP_SIGN_FRANCE_14 = toBeInitialized();
    /**
     * These are nine bullet-hole decals, bf:wall_decal_bulletholes_0 to
     * bf:wall_decal_bulletholes_8. Despite the decal name they are typed WaterloggedWallBlock, not
     * FlatDecalBlock.
     */
    public static final WaterloggedWallBlock WALL_DECAL_BULLETHOLES_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_DECAL_BULLETHOLES_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_DECAL_BULLETHOLES_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_DECAL_BULLETHOLES_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_DECAL_BULLETHOLES_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_DECAL_BULLETHOLES_5 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_DECAL_BULLETHOLES_6 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_DECAL_BULLETHOLES_7 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_DECAL_BULLETHOLES_8 = toBeInitialized();
    /**
     * FlatDecalBlock is shared by twenty fields: floor decals, books and planks. For example,
     * PLANK_LEANING_4 looks up bf:plank_leaning_4 and BOOK_CLOSED_BLUE looks up
     * bf:book_closed_blue.
     */
    public static final FlatDecalBlock FLOOR_DECAL_GRATE = toBeInitialized();
    public static final FlatDecalBlock FLOOR_DECAL_MANHOLE = toBeInitialized();
    public static final FlatDecalBlock BOOK_OPEN_RED = toBeInitialized();
    public static final FlatDecalBlock BOOK_OPEN_GREEN = toBeInitialized();
    public static final FlatDecalBlock BOOK_OPEN_BLUE = toBeInitialized();
    public static final FlatDecalBlock BOOK_CLOSED_RED = toBeInitialized();
    public static final FlatDecalBlock BOOK_CLOSED_GREEN = toBeInitialized();
    public static final FlatDecalBlock BOOK_CLOSED_BLUE = toBeInitialized();
    public static final FlatDecalBlock PLANK_LEANING_0 = toBeInitialized();
    public static final FlatDecalBlock PLANK_LEANING_1 = toBeInitialized();
    public static final FlatDecalBlock PLANK_LEANING_2 = toBeInitialized();
    public static final FlatDecalBlock PLANK_LEANING_3 = toBeInitialized();
    public static final FlatDecalBlock PLANK_LEANING_4 = toBeInitialized();
    public static final FlatDecalBlock PLANK_PILE_0 = toBeInitialized();
    public static final FlatDecalBlock PLANK_PILE_1 = toBeInitialized();
    public static final FlatDecalBlock PLANK_PILE_2 = toBeInitialized();
    public static final FlatDecalBlock PLANK_PILE_3 = toBeInitialized();
    public static final FlatDecalBlock PLANK_SINGLE_0 = toBeInitialized();
    public static final FlatDecalBlock PLANK_SINGLE_1 = toBeInitialized();
    public static final FlatDecalBlock PLANK_SINGLE_2 = toBeInitialized();
    /**
     * These are five flower boxes. FLOWER_BOX_SWEET_BERRY_BUSH_GROWN is an id of its own,
     * bf:flower_box_sweet_berry_bush_grown, rather than a state of the field above it.
     */
    public static final WaterloggedWallBlock FLOWER_BOX_POPPIES = toBeInitialized();
    public static final WaterloggedWallBlock FLOWER_BOX_AZURE_BLUET = toBeInitialized();
    public static final WaterloggedWallBlock FLOWER_BOX_DANDELIONS = toBeInitialized();
    public static final WaterloggedWallBlock FLOWER_BOX_SWEET_BERRY_BUSH = toBeInitialized();
    public static final WaterloggedWallBlock FLOWER_BOX_SWEET_BERRY_BUSH_GROWN = toBeInitialized();
    /**
     * FOOD_FRENCH_0 is a PropBlock that resolves to bf:food_french_0.
     */
    public static final PropBlock FOOD_FRENCH_0 = toBeInitialized();
    /**
     * Each flag has a plain and a _RIPPED field, giving eighteen ids. The Japanese flag has two
     * base designs, so WALL_FLAG_JAPAN_2_RIPPED maps to bf:wall_flag_japan_2_ripped.
     */
    public static final WaterloggedWallBlock WALL_FLAG_FRANCE = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_FRANCE_RIPPED = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_GERMANY = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_GERMANY_RIPPED = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_JAPAN = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_JAPAN_RIPPED = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_JAPAN_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_JAPAN_2_RIPPED = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_POLAND = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_POLAND_RIPPED = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_RUSSIA = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_RUSSIA_RIPPED = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_ITALY = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_ITALY_RIPPED = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_NETHERLANDS = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_NETHERLANDS_RIPPED = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_US = toBeInitialized();
    public static final WaterloggedWallBlock WALL_FLAG_US_RIPPED = toBeInitialized();
    /**
     * There are seven poster sets of six each, forty-two ids in all. For example, WALL_POSTER_GB_5
     * looks up bf:wall_poster_gb_5 and WALL_POSTER_JAP_0 looks up bf:wall_poster_jap_0.
     */
    public static final WaterloggedWallBlock WALL_POSTER_GER_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GER_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GER_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GER_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GER_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GER_5 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_FR_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_FR_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_FR_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_FR_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_FR_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_FR_5 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_RUS_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_RUS_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_RUS_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_RUS_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_RUS_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_RUS_5 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_POL_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_POL_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_POL_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_POL_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_POL_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_POL_5 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GB_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GB_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GB_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GB_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GB_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_GB_5 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_JAP_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_JAP_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_JAP_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_JAP_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_JAP_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_JAP_5 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_US_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_US_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_US_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_US_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_US_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_POSTER_US_5 = toBeInitialized();
    /**
     * From here to TIGER_TANK every vehicle and gun field is a CustomBlock. Colour, camouflage and
     * destroyed forms are separate ids: PANZERIV_TANK_SNOW maps to bf:panzeriv_tank_snow.
     */
    public static final CustomBlock SHERMAN_TANK = toBeInitialized();
    public static final CustomBlock SHERMAN_TANK_DESTROYED = toBeInitialized();
    public static final CustomBlock SHERMAN_TANK_BRITISH = toBeInitialized();
    public static final CustomBlock SHERMAN_TANK_BRITISH_DESTROYED = toBeInitialized();
    public static final CustomBlock PANZERIV_TANK = toBeInitialized();
    public static final CustomBlock PANZERIV_TANK_DESERT = toBeInitialized();
    public static final CustomBlock PANZERIV_TANK_DESTROYED = toBeInitialized();
    public static final CustomBlock PANZERIV_TANK_SNOW = toBeInitialized();
    public static final CustomBlock WILLYS_JEEP = toBeInitialized();
    public static final CustomBlock WILLYS_JEEP_2 = toBeInitialized();
    public static final CustomBlock KUBEL = toBeInitialized();
    public static final CustomBlock CHIHA_TANK = toBeInitialized();
    public static final CustomBlock CHIHA_TANK_DESTROYED = toBeInitialized();
    public static final CustomBlock KUROGANE = toBeInitialized();
    public static final CustomBlock ZERO_PLANE = toBeInitialized();
    public static final CustomBlock BLACK_PLANE = toBeInitialized();
    /**
     * The shield, destroyed and army choices combine into separate ids instead of block states.
     * TYPE96_NOSHIELD_DESTROYED_ARMY looks up bf:type96_noshield_destroyed_army.
     */
    public static final CustomBlock FLAK88_SHIELD = toBeInitialized();
    public static final CustomBlock FLAK88_SHIELD_DESTROYED = toBeInitialized();
    public static final CustomBlock FLAK88_NOSHIELD = toBeInitialized();
    public static final CustomBlock FLAK88_NOSHIELD_DESTROYED = toBeInitialized();
    public static final CustomBlock TYPE96_SHIELD = toBeInitialized();
    public static final CustomBlock TYPE96_SHIELD_DESTROYED = toBeInitialized();
    public static final CustomBlock TYPE96_NOSHIELD = toBeInitialized();
    public static final CustomBlock TYPE96_NOSHIELD_DESTROYED = toBeInitialized();
    public static final CustomBlock TYPE96_SHIELD_ARMY = toBeInitialized();
    public static final CustomBlock TYPE96_SHIELD_DESTROYED_ARMY = toBeInitialized();
    public static final CustomBlock TYPE96_NOSHIELD_ARMY = toBeInitialized();
    public static final CustomBlock TYPE96_NOSHIELD_DESTROYED_ARMY = toBeInitialized();
    public static final CustomBlock T34_TANK = toBeInitialized();
    /**
     * The Renault entries expand by colour suffix, so RENAULT_NOVAQUATRE_WEHRMACHT resolves to
     * bf:renault_novaquatre_wehrmacht.
     */
    public static final CustomBlock LANCIA_1ZM = toBeInitialized();
    public static final CustomBlock RENAULT_AHN = toBeInitialized();
    public static final CustomBlock RENAULT_AHN_BLACK = toBeInitialized();
    public static final CustomBlock RENAULT_AHN_BLUE = toBeInitialized();
    public static final CustomBlock RENAULT_NOVAQUATRE = toBeInitialized();
    public static final CustomBlock RENAULT_NOVAQUATRE_BLACK = toBeInitialized();
    public static final CustomBlock RENAULT_NOVAQUATRE_BLUE = toBeInitialized();
    public static final CustomBlock RENAULT_NOVAQUATRE_GRAY = toBeInitialized();
    public static final CustomBlock RENAULT_NOVAQUATRE_WEHRMACHT = toBeInitialized();
    public static final CustomBlock RENAULT_NOVAQUATRE_WHITE = toBeInitialized();
    public static final CustomBlock TIGER_TANK = toBeInitialized();
    /**
     * These are four frame groups of eleven each, numbered 0 to 10, for forty-four ids.
     * FRAME_14_GERMAN_10 maps to bf:frame_14_german_10, with both numbers kept as written.
     */
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_0 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_1 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_2 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_3 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_4 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_5 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_6 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_7 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_8 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_9 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_11_CIVILIAN_10 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_0 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_1 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_2 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_3 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_4 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_5 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_6 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_7 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_8 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_9 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_CIVILIAN_10 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_0 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_1 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_2 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_3 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_4 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_5 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_6 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_7 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_8 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_9 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_GERMAN_10 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_0 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_1 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_2 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_3 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_4 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_5 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_6 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_7 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_8 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_9 = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_JAPANESE_10 = toBeInitialized();
    /**
     * Three more frames carry a word in place of a trailing number. For example, FRAME_14_MADMAN
     * looks up bf:frame_14_madman.
     */
    public static final WaterloggedWallBlock FRAME_14_SCOTTEH = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_MADMAN = toBeInitialized();
    public static final WaterloggedWallBlock FRAME_14_WARMONGER = toBeInitialized();
    /**
     * WOODEN_TARGET is declared as a WaterloggedWallBlock and resolves to bf:wooden_target.
     */
    public static final WaterloggedWallBlock WOODEN_TARGET = toBeInitialized();
    /**
     * Letters are lowercased like everything else, so WALL_SIGN_BOOTCAMP_A looks up
     * bf:wall_sign_bootcamp_a. With the reception sign, the group has six ids.
     */
    public static final WaterloggedWallBlock WALL_SIGN_BOOTCAMP_RECEPTION = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_BOOTCAMP_A = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_BOOTCAMP_B = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_BOOTCAMP_C = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_BOOTCAMP_D = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_BOOTCAMP_E = toBeInitialized();
    /**
     * These are eleven plain wall signs numbered 0 to 10, from bf:wall_sign_0 to bf:wall_sign_10.
     */
    public static final WaterloggedWallBlock WALL_SIGN_0 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_1 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_2 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_3 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_4 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_5 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_6 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_7 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_8 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_9 = toBeInitialized();
    public static final WaterloggedWallBlock WALL_SIGN_10 = toBeInitialized();
    /**
     * From here on the fields are declared as plain Block, so callers see only Block's members. A
     * Block field can still hold a registered subclass. Qualifying the call as
     * ModBlocks.toBeInitialized calls the same method as the unqualified calls above.
     */
    public static final Block BRICKS_FANCY_0 = ModBlocks.toBeInitialized();
    public static final Block BRICKS_FANCY_1 = ModBlocks.toBeInitialized();
    public static final Block BRICKS_FANCY_2 = ModBlocks.toBeInitialized();
    public static final Block BRICKS_FANCY_3 = ModBlocks.toBeInitialized();
    /**
     * MUD and MUD_DARK are two ids, bf:mud and bf:mud_dark, both declared as plain Block.
     */
    public static final Block MUD = ModBlocks.toBeInitialized();
    public static final Block MUD_DARK = ModBlocks.toBeInitialized();
    /**
     * There are eight fancy stone brick fields numbered 0 to 7 and eleven fancy stone fields
     * numbered 0 to 10. STONE_FANCY_10 looks up bf:stone_fancy_10.
     */
    public static final Block STONE_BRICKS_FANCY_0 = ModBlocks.toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_1 = ModBlocks.toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_2 = ModBlocks.toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_3 = ModBlocks.toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_4 = ModBlocks.toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_5 = ModBlocks.toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_6 = ModBlocks.toBeInitialized();
    public static final Block STONE_BRICKS_FANCY_7 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_0 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_1 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_2 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_3 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_4 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_5 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_6 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_7 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_8 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_9 = ModBlocks.toBeInitialized();
    public static final Block STONE_FANCY_10 = ModBlocks.toBeInitialized();

    /**
     * WET_SAND resolves to bf:wet_sand. Like every field here, it is null until Forge injects the
     * registered block.
     */
    public static final Block WET_SAND = ModBlocks.toBeInitialized();

    /**
     * The doors are typed DoorBlock2, so callers reach that class's members directly.
     * DOOR_WOODEN_GREEN looks up bf:door_wooden_green.
     */
    public static final DoorBlock2 DOOR_WOODEN_GREEN = ModBlocks.toBeInitialized();
    public static final DoorBlock2 DOOR_WOODEN_BLUE = ModBlocks.toBeInitialized();

    /**
     * T is inferred from the field being initialized, for example MapBarrierBlock for MAP_BARRIER
     * and Block for MUD, so one method serves every declared type without a cast. The annotation
     * is read by null-checking tools and describes the fields as they are after Forge fills them.
     * At runtime it adds no check to the value returned.
     */
    @Nonnull
    private static <T extends Block> T toBeInitialized() {
        // Every field starts with this null and keeps it until Forge's holder injection replaces
        // it. A read during class loading or before block registration, for example from another
        // static initializer, therefore gets null.
        return null;
    }
}

/*
 * Registers the mod's items under the "bf" namespace. These are plain RegisteredItem entries,
 * equipment, grenade and melee subclasses, and GunItem weapons configured by long fluent setter
 * chains. Each public static field keeps the RegistryObject that ITEMS.register returns. The
 * supplier lambda that builds the item is stored, and it runs only when Forge fires the item
 * registry event, so no item, ModSounds field or ModEntities field is read while this class loads.
 * ITEMS must be hooked to the mod event bus before that event, and a field can be dereferenced
 * only afterwards. ITEMS_TREE is a separate string-keyed map of items that getItemByItemID
 * searches by registry name.
 */
package com.cyvovia.soldafen.common.registry;

import app.animation.IdleAnimation;
import app.animation.KickAnimation;
import app.animation.TriggerAnimation;
import bf.blast.DecoyGrenade;
import bf.blast.FireGrenade;
import bf.blast.FlashGrenade;
import bf.blast.Grenade;
import bf.blast.SmokeGrenade;
import app.client.events.Crosshair;
import bf.gun.GunItem;
import app.item.AcidBallItem;
import app.item.FireMode;
import app.item.MeleeItem;
import app.item.RegisteredItem;
import app.item.SelectionToolItem;
import bf.items.AmmoBagItem;
import bf.items.ArmPoseItem;
import bf.items.BinocularsItem;
import bf.items.BombDefuseItem;
import bf.items.BombKitItem;
import bf.items.BombPlantItem;
import bf.items.MedicalBagItem;
import bf.items.MedicalSyringeItem;
import bf.items.MonkeyBombItem;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every member is static and set by a field initialiser, and the JVM runs these from top to bottom
 * the first time the class is initialised. ITEMS must therefore stay declared above every register
 * call; otherwise those calls would see a null ITEMS and class initialisation would fail. Adding
 * an item means adding one more field initialiser below ITEMS.
 */
public class ModItems
{

    /**
     * Deferred register for the Forge item registry. The "bf" argument becomes the namespace, so
     * register("gun_colt", ...) yields the id bf:gun_colt. DeferredRegister.register throws
     * IllegalArgumentException for a name it already holds, and that throw happens inside this
     * class's static initialiser, so a single duplicated id stops the whole class from loading.
     * The "bf:" literal in getItemByItemID restates this namespace and has to change together with
     * it.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bf");
    /**
     * Fastutil open hash map searched by getItemByItemID. The search looks only at the values'
     * registry names, never at the keys, so the choice of key does not affect lookups. Registering
     * through ITEMS does not put anything in this map, so an item is found only after it has been
     * added here. The map is unsynchronised, so cross-thread use needs outside ordering. It
     * iterates in hash order, not insertion order.
     */
    public static final Object2ObjectMap<String, RegisteredItem> ITEMS_TREE = new Object2ObjectOpenHashMap<>();


    /**
     * Pattern for every entry: the string given to register is the registry path, and the same
     * literal is repeated as the constructor argument. Editing only one of the two makes the
     * constructor's name differ from the registry id. The supplier builds a new item only when the
     * registry event runs it. Calling selection_wand.get() before that event throws, because the
     * RegistryObject is not yet bound. The field is typed RegistryObject<RegisteredItem>, so
     * SelectionToolItem has to be a RegisteredItem subtype for this to compile.
     */
    public static final RegistryObject<RegisteredItem> selection_wand =
            ITEMS.register("selection_wand", () -> new SelectionToolItem("selection_wand"));

    /**
     * The armour entries are plain RegisteredItem instances with no subclass and no setter. Within
     * this class they differ only by the id string, so anything that treats one armour differently
     * from another has to key off that id.
     */
    public static final RegistryObject<RegisteredItem> misc_item_armor_gb_infantry = ITEMS.register
            (
                    "misc_item_armor_gb_infantry", () -> new RegisteredItem("misc_item_armor_gb_infantry")
            );
    /**
     * For each entry, the field name and the registered string are the same word. Code holding the
     * field and code looking the item up by id reach the same registry entry once the event has
     * run.
     */
    public static final RegistryObject<RegisteredItem> misc_item_armor_gb_parachute = ITEMS.register
            (
                    "misc_item_armor_gb_parachute", () -> new RegisteredItem("misc_item_armor_gb_parachute")
            );

    public static final RegistryObject<RegisteredItem> misc_item_armor_pol_infantry = ITEMS.register
            (
                    "misc_item_armor_pol_infantry", () -> new RegisteredItem("misc_item_armor_pol_infantry")
            );

    public static final RegistryObject<RegisteredItem> misc_item_armor_us_airborne = ITEMS.register
            (
                    "misc_item_armor_us_airborne", () -> new RegisteredItem("misc_item_armor_us_airborne")
            );
    public static final RegistryObject<RegisteredItem> misc_item_armor_us_infantry = ITEMS.register
            (
                    "misc_item_armor_us_infantry", () -> new RegisteredItem("misc_item_armor_us_infantry")
            );
    public static final RegistryObject<RegisteredItem> misc_item_armor_us_marines = ITEMS.register
            (
                    "misc_item_armor_us_marines", () -> new RegisteredItem("misc_item_armor_us_marines")
            );

    public static final RegistryObject<RegisteredItem> misc_item_armor_ussr_infantry = ITEMS.register
            (
                    "misc_item_armor_ussr_infantry", () -> new RegisteredItem("misc_item_armor_ussr_infantry")
            );

    public static final RegistryObject<RegisteredItem> misc_item_armor_ger_afrikakorps = ITEMS.register
            (
                    "misc_item_armor_ger_afrikakorps", () -> new RegisteredItem("misc_item_armor_ger_afrikakorps")
            );
    public static final RegistryObject<RegisteredItem> misc_item_armor_ger_panzer = ITEMS.register
            (
                    "misc_item_armor_ger_panzer", () -> new RegisteredItem("misc_item_armor_ger_panzer")
            );
    public static final RegistryObject<RegisteredItem> misc_item_armor_ger_snow = ITEMS.register
            (
                    "misc_item_armor_ger_snow", () -> new RegisteredItem("misc_item_armor_ger_snow")
            );
    public static final RegistryObject<RegisteredItem> misc_item_armor_ger_ss = ITEMS.register
            (
                    "misc_item_armor_ger_ss", () -> new RegisteredItem("misc_item_armor_ger_ss")
            );
    public static final RegistryObject<RegisteredItem> misc_item_armor_ger_wehrmacht = ITEMS.register
            (
                    "misc_item_armor_ger_wehrmacht", () -> new RegisteredItem("misc_item_armor_ger_wehrmacht")
            );

    public static final RegistryObject<RegisteredItem> misc_item_armor_jap_infantry = ITEMS.register
            (
                    "misc_item_armor_jap_infantry", () -> new RegisteredItem("misc_item_armor_jap_infantry")
            );

    /**
     * Flags are built as ArmPoseItem, which must extend RegisteredItem for this field type to
     * compile. Holders of the field see only the RegisteredItem type and need a cast to reach
     * ArmPoseItem members.
     */
    public static final RegistryObject<RegisteredItem> flag_item_japan = ITEMS.register
            (
                    "flag_item_japan", () -> new ArmPoseItem("flag_item_japan")
            );
    /**
     * Same ArmPoseItem class as the flag above; the only difference between the two registrations
     * is the id string.
     */
    public static final RegistryObject<RegisteredItem> flag_item_ussr = ITEMS.register
            (
                    "flag_item_ussr", () -> new ArmPoseItem("flag_item_ussr")
            );

    /**
     * The multiplier (x2 to x5) appears only inside the id string; no number is passed to the
     * constructor. Whatever applies a boost therefore cannot read it from this registration, only
     * from the id.
     */
    public static final RegistryObject<RegisteredItem> booster_item_emeralds_x2 = ITEMS.register
            (
                    "booster_item_emeralds_x2", () -> new RegisteredItem("booster_item_emeralds_x2")
            );
    public static final RegistryObject<RegisteredItem> booster_item_emeralds_x3 = ITEMS.register
            (
                    "booster_item_emeralds_x3", () -> new RegisteredItem("booster_item_emeralds_x3")
            );
    public static final RegistryObject<RegisteredItem> booster_item_emeralds_x4 = ITEMS.register
            (
                    "booster_item_emeralds_x4", () -> new RegisteredItem("booster_item_emeralds_x4")
            );
    public static final RegistryObject<RegisteredItem> booster_item_emeralds_x5 = ITEMS.register
            (
                    "booster_item_emeralds_x5", () -> new RegisteredItem("booster_item_emeralds_x5")
            );

    /**
     * The experience boosters mirror the emerald ones: four more separate registry entries of the
     * same plain class, each with its own unique id.
     */
    public static final RegistryObject<RegisteredItem> booster_item_exp_x2 = ITEMS.register
            (
                    "booster_item_exp_x2", () -> new RegisteredItem("booster_item_exp_x2")
            );
    public static final RegistryObject<RegisteredItem> booster_item_exp_x3 = ITEMS.register
            (
                    "booster_item_exp_x3", () -> new RegisteredItem("booster_item_exp_x3")
            );
    public static final RegistryObject<RegisteredItem> booster_item_exp_x4 = ITEMS.register
            (
                    "booster_item_exp_x4", () -> new RegisteredItem("booster_item_exp_x4")
            );
    public static final RegistryObject<RegisteredItem> booster_item_exp_x5 = ITEMS.register
            (
                    "booster_item_exp_x5", () -> new RegisteredItem("booster_item_exp_x5")
            );

    /**
     * Plain item with no behaviour class of its own. Everything that distinguishes it rests on the
     * id bf:case_item_common, and the same holds for the key item below.
     */
    public static final RegistryObject<RegisteredItem> case_item_common = ITEMS.register
            (
                    "case_item_common", () -> new RegisteredItem("case_item_common")
            );
    public static final RegistryObject<RegisteredItem> key_item_common = ITEMS.register
            (
                    "key_item_common", () -> new RegisteredItem("key_item_common")
            );

    /**
     * A plain RegisteredItem like the misc entries, registered with no prefix in its id.
     */
    public static final RegistryObject<RegisteredItem> cymbal = ITEMS.register
            (
                    "cymbal", () -> new RegisteredItem("cymbal")
            );

    /**
     * The defuse kit is built as BombDefuseItem, and equipment_item_bomb on the next line as
     * BombPlantItem. The behaviour for these two ids comes from those classes, not from the names.
     */
    public static final RegistryObject<RegisteredItem> equipment_item_defuse_kit =
            ITEMS.register("equipment_item_defuse_kit", () -> new BombDefuseItem("equipment_item_defuse_kit"));
    public static final RegistryObject<RegisteredItem> equipment_item_bomb =
            ITEMS.register("equipment_item_bomb", () -> new BombPlantItem("equipment_item_bomb"));
    /**
     * The radio id is built as a BinocularsItem, so it gets whatever that class does. Code that
     * tests the item's class treats this id like any other BinocularsItem.
     */
    public static final RegistryObject<RegisteredItem> equipment_item_radio =
            ITEMS.register("equipment_item_radio", () -> new BinocularsItem("equipment_item_radio"));
    /**
     * The papers id is built as a BombKitItem. That is a different class from the BombPlantItem
     * behind equipment_item_bomb, so the two ids can behave differently even though both are
     * bomb-related classes.
     */
    public static final RegistryObject<RegisteredItem> equipment_item_papers =
            ITEMS.register("equipment_item_papers", () -> new BombKitItem("equipment_item_papers"));
    /**
     * The medical bag, ammo bag and syringe each get their own class. Each field still exposes
     * only RegisteredItem, which is why those classes must extend it.
     */
    public static final RegistryObject<RegisteredItem> equipment_item_medical_bag =
            ITEMS.register("equipment_item_medical_bag", () -> new MedicalBagItem("equipment_item_medical_bag"));
    public static final RegistryObject<RegisteredItem> equipment_item_ammo_bag =
            ITEMS.register("equipment_item_ammo_bag", () -> new AmmoBagItem("equipment_item_ammo_bag"));
    public static final RegistryObject<RegisteredItem> equipment_item_medical_syringe =
            ITEMS.register("equipment_item_medical_syringe", () -> new MedicalSyringeItem("equipment_item_medical_syringe"));
    /**
     * MonkeyBombItem backs this id; like the other equipment entries, it is constructed with its
     * own id string.
     */
    public static final RegistryObject<RegisteredItem> equipment_item_monkey_bomb =
            ITEMS.register("equipment_item_monkey_bomb", () -> new MonkeyBombItem("equipment_item_monkey_bomb"));
    /**
     * AcidBallItem backs an id that, unlike the equipment entries, has no prefix. Lookups must use
     * "acid_ball" exactly.
     */
    public static final RegistryObject<RegisteredItem> acid_ball =
            ITEMS.register("acid_ball", () -> new AcidBallItem("acid_ball"));

    /**
     * FlashGrenade, DecoyGrenade, SmokeGrenade and FireGrenade each back one or more grenade ids.
     * SmokeGrenade is reused for grenade_smoke, grenade_smoke_stielhandgranate, grenade_smoke_rgd2
     * and grenade_smoke_type94, so a change to that class affects all four.
     */
    public static final RegistryObject<RegisteredItem> grenade_flashbang = ITEMS.register("grenade_flashbang", () -> new FlashGrenade("grenade_flashbang"));
    public static final RegistryObject<RegisteredItem> grenade_decoy = ITEMS.register("grenade_decoy", () -> new DecoyGrenade("grenade_decoy"));
    public static final RegistryObject<RegisteredItem> grenade_smoke = ITEMS.register("grenade_smoke", () -> new SmokeGrenade("grenade_smoke"));
    /**
     * The same SmokeGrenade class as grenade_smoke, under a second id; the two differ only in the
     * name passed in.
     */
    public static final RegistryObject<RegisteredItem> grenade_smoke_stielhandgranate = ITEMS.register("grenade_smoke_stielhandgranate", () -> new SmokeGrenade("grenade_smoke_stielhandgranate"));
    public static final RegistryObject<RegisteredItem> grenade_fire = ITEMS.register("grenade_fire", () -> new FireGrenade("grenade_fire"));

    /**
     * The fragmentation entries use the base Grenade class directly. mk2, rgd33, wz24, type97 and
     * the stielhandgranate frag share it, with only their ids telling them apart.
     */
    public static final RegistryObject<RegisteredItem> grenade_frag_mk2 = ITEMS.register("grenade_frag_mk2", () -> new Grenade("grenade_frag_mk2"));
    public static final RegistryObject<RegisteredItem> grenade_frag_rgd33 = ITEMS.register("grenade_frag_rgd33", () -> new Grenade("grenade_frag_rgd33"));
    /**
     * The field is named grenade_frag_rgd2, but the id it registers is grenade_smoke_rgd2 and the
     * item is a SmokeGrenade. Lookups by id, including getItemByItemID, need "grenade_smoke_rgd2",
     * and the field refers to that smoke item.
     */
    public static final RegistryObject<RegisteredItem> grenade_frag_rgd2 = ITEMS.register("grenade_smoke_rgd2", () -> new SmokeGrenade("grenade_smoke_rgd2"));
    public static final RegistryObject<RegisteredItem> grenade_frag_wz24 = ITEMS.register("grenade_frag_wz24", () -> new Grenade("grenade_frag_wz24"));
    public static final RegistryObject<RegisteredItem> grenade_frag_type97 = ITEMS.register("grenade_frag_type97", () -> new Grenade("grenade_frag_type97"));
    /**
     * Another SmokeGrenade id, separate from grenade_frag_type97, which is a plain Grenade.
     */
    public static final RegistryObject<RegisteredItem> grenade_smoke_type94 = ITEMS.register("grenade_smoke_type94", () -> new SmokeGrenade("grenade_smoke_type94"));
    /**
     * This frag stielhandgranate is a plain Grenade, while grenade_smoke_stielhandgranate above is
     * a SmokeGrenade. They are two independent registry entries.
     */
    public static final RegistryObject<RegisteredItem> grenade_frag_stielhandgranate = ITEMS.register("grenade_frag_stielhandgranate", () -> new Grenade("grenade_frag_stielhandgranate"));
    
    /**
     * MeleeItem is used only here; the knife is the only melee registration in this class.
     */
    public static final RegistryObject<RegisteredItem> melee_item_knife_tactical =
            ITEMS.register("melee_item_knife_tactical", () -> new MeleeItem("melee_item_knife_tactical"));

    /**
     * Plain items with no behaviour class. The name tag and the card below differ only in id.
     */
    public static final RegistryObject<RegisteredItem> misc_item_name_tag =
            ITEMS.register("misc_item_name_tag", () -> new RegisteredItem("misc_item_name_tag"));
    public static final RegistryObject<RegisteredItem> misc_item_card =
            ITEMS.register("misc_item_card", () -> new RegisteredItem("misc_item_card"));

    /**
     * The coin block is eleven plain RegisteredItem entries told apart only by id, and each of
     * those ids must stay unique under the bf namespace.
     */
    public static final RegistryObject<RegisteredItem> coin_item_beta_tester =
            ITEMS.register("coin_item_beta_tester", () -> new RegisteredItem("coin_item_beta_tester"));
    public static final RegistryObject<RegisteredItem> coin_item_alpha_tester =
            ITEMS.register("coin_item_alpha_tester", () -> new RegisteredItem("coin_item_alpha_tester"));
    public static final RegistryObject<RegisteredItem> coin_item_skinner =
            ITEMS.register("coin_item_skinner", () -> new RegisteredItem("coin_item_skinner"));
    public static final RegistryObject<RegisteredItem> coin_item_supporter =
            ITEMS.register("coin_item_supporter", () -> new RegisteredItem("coin_item_supporter"));
    public static final RegistryObject<RegisteredItem> coin_item_modeler =
            ITEMS.register("coin_item_modeler", () -> new RegisteredItem("coin_item_modeler"));
    public static final RegistryObject<RegisteredItem> coin_item_mapper =
            ITEMS.register("coin_item_mapper", () -> new RegisteredItem("coin_item_mapper"));
    public static final RegistryObject<RegisteredItem> coin_item_prestige =
            ITEMS.register("coin_item_prestige", () -> new RegisteredItem("coin_item_prestige"));
    public static final RegistryObject<RegisteredItem> coin_item_halloween_2020 =
            ITEMS.register("coin_item_halloween_2020", () -> new RegisteredItem("coin_item_halloween_2020"));
    public static final RegistryObject<RegisteredItem> coin_item_christmas_2020 =
            ITEMS.register("coin_item_christmas_2020", () -> new RegisteredItem("coin_item_christmas_2020"));
    public static final RegistryObject<RegisteredItem> coin_item_halloween_2021 =
            ITEMS.register("coin_item_halloween_2021", () -> new RegisteredItem("coin_item_halloween_2021"));
    /**
     * Last plain item before the gun section; everything registered after this point is a GunItem.
     */
    public static final RegistryObject<RegisteredItem> coin_item_dev =
            ITEMS.register("coin_item_dev", () -> new RegisteredItem("coin_item_dev"));

    /**
     * PISTOLS
     */

    public static final RegistryObject<GunItem> gun_colt = ITEMS.register
        (       "gun_colt",
                () -> new GunItem ("gun_colt", 1, 40, 2.0F, 200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                        .setViewOffset(new Vec3(-0.6F, -0.4F, -3))
                        .setMagazine(7,5)
                        .setBurstRange(5, 8)
                        .setShakeIntensity(2)
                        .setAimOffset (0.2F, 0.6F, 2F)
                        .setHandOffset(1.2F, 2.0F)
                        .setAdsOffset(2.0F, 3.5F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_COLT_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_COLT_FIRE_DISTANT)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_COLT_RELOAD)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                        .setAccuracy(0.02)
                        .setOneHanded()
                        .makeNonInterruptible()
                        .setDefaultScopeZoom()
                        .setGunType("pistol")
                        .setFireModes(FireMode.SEMI)
        );

    /**
     * Each gun is a GunItem built by a fluent chain inside the supplier. The constructor takes the
     * id plus five numbers, and each setter returns an object the next call acts on. Whatever the
     * final setFireModes call returns must be a GunItem, since that is what the supplier hands to
     * the registry. This entry copies gun_colt's chain except for: constructor numbers 2 and 30
     * instead of 1 and 40, setMagazine(14, 3), view offset (-0.6, -0.2, -2.5), burst 7 and 6,
     * shake 2.2, and its own fire, distant and reload sounds.
     */
    public static final RegistryObject<GunItem> gun_beretta_m1934 = ITEMS.register
            (       "gun_beretta_m1934",
                    () -> new GunItem ("gun_beretta_m1934", 2, 30, 2.0F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setMagazine(14, 3)
                            .setViewOffset(new Vec3(-0.6F, -0.2F, -2.5))
                            .setBurstRange(7, 6)
                            .setShakeIntensity(2.2F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_BERETTA_M1934_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_BERETTA_M1934_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_BERETTA_M1934_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Shares with gun_colt and gun_beretta_m1934 the crosshair list (0.7, 0.62, 1.36, -90, 200,
     * 25), the aim offset (0.2, 0.6, 2), the hand offset (1.2, 2.0), the ads offset (2.0, 3.5),
     * the shared pistol bass, zoom and echo sounds, and setOneHanded and makeNonInterruptible.
     * Versus gun_beretta_m1934 it keeps the same constructor numbers and setMagazine(14, 3). It
     * differs in view offset x -0.9, burst 6 to 8, shake 1.8 and its own fire, distant and reload
     * sounds.
     */
    public static final RegistryObject<GunItem> gun_fn_model_1910 = ITEMS.register
            (       "gun_fn_model_1910",
                    () -> new GunItem ("gun_fn_model_1910", 2, 30, 2.0F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setMagazine(14, 3)
                            .setViewOffset(new Vec3(-0.9F, -0.4F, -3))
                            .setBurstRange(6, 8)
                            .setShakeIntensity(1.8F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_FN_MODEL_1910_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_FN_MODEL_1910_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_FN_MODEL_1910_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * RIFLES
     */

    public static final RegistryObject<GunItem> gun_m1_garand = ITEMS.register
    (       "gun_m1_garand",
            () ->  new GunItem ("gun_m1_garand", 5, 60, 2.5F, 2250, 300)
                    .setCrosshair(new Crosshair.CrosshairList(0.0, 0.1, 0.0, 0.0F, 0.0F,0.0F))
                    .setViewOffset(new Vec3(-0.75, -0.2F, 2.5))
                    .setMagazine(8, 5)
                    .setBurstRange(14, 20)
                    .setShakeIntensity(1.8F)
                    .setAimOffset (0.2F, 0.6F, 2F)
                    .setHandOffset(1.2F, 2.0F)
                    .setAdsOffset(2.0F, 3.5F)
                    .setFireSound(ModSounds.SOUND_ITEM_GUN_M1_GARAND_FIRE)
                    .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_M1_GARAND_FIRE_DISTANT)
                    .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_M1_GARAND_PRE, true, 2)
                    .setReloadSound(ModSounds.SOUND_ITEM_GUN_M1_GARAND_RELOAD)
                    .setLastRoundSound(ModSounds.SOUND_ITEM_GUN_M1_GARAND_PING)
                    .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                    .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                    .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                    .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                    .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                    .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                    .setAccuracy(0.11)
                    .setDefaultScopeZoom()
                    .setFireModes(FireMode.SEMI)
    );

    /**
     * SMGS
     */

    public static final RegistryObject<GunItem> gun_thompson = ITEMS.register
    (       "gun_thompson",
            () ->  new GunItem ("gun_thompson", 4, 60, 1.5F, 2250, 300)
                    .setCrosshair(new Crosshair.CrosshairList(0.0, 0.1, 0.0, 0.0F, 0.0F,0.0F))
                    .setViewOffset(new Vec3(-0.4F, -0.1F, -0.2F))
                    .setMagazine(30, 4)
                    .setBurstRange(7, 17)
                    .setShakeIntensity(1.7F)
                    .setAimOffset (0.4F, 0.8F, 2F)
                    .setHandOffset(1.4F, 2.2F)
                    .setAdsOffset(5.0F, 100.0F)
                    .setFireSound(ModSounds.SOUND_ITEM_GUN_THOMPSON_FIRE)
                    .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_THOMPSON_FIRE_DISTANT)
                    .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_THOMPSON_PRE, true)
                    .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                    .setReloadSound(ModSounds.SOUND_ITEM_GUN_THOMPSON_RELOAD)
                    .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_LMG)
                    .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_LMG)
                    .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                    .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                    .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                    .setAccuracy(0.13)
                    .setDefaultScopeZoom()
                    .setGunType("smg")
                    .setFireModes(FireMode.AUTO, FireMode.SEMI)
    );

    /**
     * Same chain as gun_thompson except: constructor second number 5 instead of 4, burst 8 to 18
     * instead of 7 to 17, its own fire and distant sounds, and no setReloadStartSound call. It
     * reuses SOUND_ITEM_GUN_THOMPSON_RELOAD, which gun_thompson, gun_sten_mk2, gun_model_1935 and
     * gun_model_38 also name, so changing that one sound changes the reload of all five.
     */
    public static final RegistryObject<GunItem> gun_greasegun = ITEMS.register
    (       "gun_greasegun",
            () ->  new GunItem ("gun_greasegun", 5, 60, 1.5F, 2250, 300)
                    .setCrosshair(new Crosshair.CrosshairList(0.0, 0.1, 0.0, 0.0F, 0.0F,0.0F))
                    .setViewOffset(new Vec3(-0.4F, -0.1F, -0.2F))
                    .setMagazine(30, 4)
                    .setBurstRange(8, 18)
                    .setShakeIntensity(1.7F)
                    .setAimOffset (0.4F, 0.8F, 2F)
                    .setHandOffset(1.4F, 2.2F)
                    .setAdsOffset(5.0F, 100.0F)
                    .setFireSound(ModSounds.SOUND_ITEM_GUN_GREASEGUN_FIRE)
                    .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_GREASEGUN_FIRE_DISTANT)
                    .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                    .setReloadSound(ModSounds.SOUND_ITEM_GUN_THOMPSON_RELOAD)
                    .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_LMG)
                    .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_LMG)
                    .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                    .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                    .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                    .setAccuracy(0.13)
                    .setDefaultScopeZoom()
                    .setGunType("smg")
                    .setFireModes(FireMode.AUTO, FireMode.SEMI)
    );

    /**
     * gun_zb26 later uses the same constructor numbers (5, 80, 1.5F, 5200, 300), setMagazine(20,
     * 4), aim offset (2.2, 4.0, 12.0), hand offset (1.0, 1.5), ads offset (8, 100), shake 3.0 and
     * accuracy 0.18. The two chains differ in crosshair list, view offset, burst range (8 to 16
     * here) and sounds. This one passes an all-zero crosshair list and sets gun type "mg" with
     * both AUTO and SEMI.
     */
    public static final RegistryObject<GunItem> gun_bar = ITEMS.register
    (       "gun_bar",
            () ->  new GunItem ("gun_bar", 5, 80, 1.5F, 5200, 300)
                    .setCrosshair(new Crosshair.CrosshairList(0.0, 0.0, 0.0, 0.0F, 0.0F,0.0F))
                    .setViewOffset(new Vec3(-0.8F, 0, 0.5))
                    .setMagazine(20, 4)
                    .setBurstRange(8, 16)
                    .setShakeIntensity(3.0F)
                    .setAimOffset (2.2F, 4.0F, 12.0F)
                    .setHandOffset(1.0F, 1.5F)
                    .setAdsOffset(8.0F, 100.0F)
                    .setFireSound(ModSounds.SOUND_ITEM_GUN_BAR_FIRE)
                    .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_BAR_FIRE_DISTANT)
                    .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_BAR_PRE, true)
                    .setReloadSound(ModSounds.SOUND_ITEM_GUN_BAR_RELOAD)
                    .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_LMG)
                    .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_LMG)
                    .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                    .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                    .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                    .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                    .setAccuracy(0.18)
                    .setDefaultScopeZoom()
                    .setGunType("mg")
                    .setFireModes(FireMode.AUTO, FireMode.SEMI)
    );

    /**
     * Scoped bolt chain. setScopeZoom(0.8f) takes the place of the setDefaultScopeZoom call used
     * elsewhere, false goes to setShowCrosshair, and the sight and scope texture names are
     * "scope_springfield" assets. setHoldAction receives KickAnimation.class, a Class object, so
     * GunItem gets the type rather than an instance. Compared with the gun_kar98k chain, it uses
     * 80 rather than 60 as the constructor's third number and calls no setReloadStartSound.
     */
    public static final RegistryObject<GunItem> gun_springfield = ITEMS.register
    (       "gun_springfield",
            () ->  new GunItem ("gun_springfield", 40, 80, 4F, 1700, 300)
                    .setCrosshair(new Crosshair.CrosshairList(-0.03, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                    .setViewOffset(new Vec3(-1, 0F, 2.5))
                    .setMagazine(5, 8)
                    .setBurstRange(20, 30)
                    .setShakeIntensity(25F)
                    .setAimOffset(2.6F, 4.6F, 8.0F)
                    .setHandOffset(0.8F, 1.2F)
                    .setAdsOffset(25.0F, 100.0F)
                    .setFireSound(ModSounds.SOUND_ITEM_GUN_SPRINGFIELD_FIRE)
                    .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_SPRINGFIELD_FIRE_DISTANT)
                    .setReloadSound(ModSounds.SOUND_ITEM_GUN_SPRINGFIELD_RELOAD)
                    .setTailSound(ModSounds.SOUND_ITEM_GUN_SPRINGFIELD_BOLT)
                    .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                    .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                    .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                    .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                    .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                    .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                    .setHoldAction(KickAnimation.class)
                    .setAccuracy(0.11)
                    .setFireModes(FireMode.SEMI)
                    .setScopeZoom(0.8f)
                    .setShowCrosshair(false)
                    .setSightTexture("scope_springfield")
                    .setScopeTexture("scope_springfield_blur")
    );

    /**
     * setMagazine(250, 2), accuracy 0.35 and the crosshair list (0.0, 0.0, 0.28, -10, 0, 0).
     * gun_vickers_k, gun_fiat_revelli, gun_mac_1931, gun_breda_safat and gun_lewisgun all share
     * that crosshair list. Its reload-start sound is borrowed from SOUND_ITEM_GUN_MG34_PRE. Its
     * fire, distant and reload sounds are reused by gun_breda_safat, and its reload sound also by
     * gun_vickers_k, gun_fiat_revelli, gun_mac_1931 and gun_lewisgun.
     */
    public static final RegistryObject<GunItem> gun_browning30 = ITEMS.register
        (       "gun_browning30",
                () ->  new GunItem ("gun_browning30", 3, 120, 1.0F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.0, 0.28, -10, 0.0F,0.0F))
                        .setViewOffset(new Vec3(-0.25, 0.6F, 1.0))
                        .setMagazine(250, 2)
                        .setBurstRange(10, 15)
                        .setShakeIntensity(1.5F)
                        .setAimOffset (2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(6.0F, 80.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_BROWNING_30_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_BROWNING_30_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_BROWNING_30_RELOAD)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_MG)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_LMG)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MG34_PRE, true)
                        .setAccuracy(0.35)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /**
     * CARBINES
     */

    public static final RegistryObject<GunItem> gun_m1_carbine = ITEMS.register
        (       "gun_m1_carbine",
                () ->  new GunItem ("gun_m1_carbine", 4, 40, 1.5F, 2250, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.075, 0.1, 0.0, 0.0F, 0.0F,0.0F))
                        .setViewOffset(new Vec3(-0.3F, -0.2F, 2))
                        .setMagazine(20, 4)
                        .setBurstRange(9, 12)
                        .setShakeIntensity(1.7F)
                        .setAimOffset (0.2F, 0.55F, 2.0F)
                        .setHandOffset(1.4F, 1.6F)
                        .setAdsOffset(4.0F, 25.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_M1_CARBINE_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_M1_CARBINE_FIRE_DISTANT)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_M1_CARBINE_RELOAD)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setAccuracy(0.11)
                        .setOneHanded()
                        .setDefaultScopeZoom()
                        .setFireModes(FireMode.SEMI)
        );

    /**
     * EXPLOSIVES
     */

    public static final RegistryObject<GunItem> gun_bazooka = ITEMS.register
            (
                    "gun_bazooka",
                    () -> new GunItem("gun_bazooka", 40, 80, 5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.2, 0, 0, 0, 45, 0))
                            .setViewOffset(new Vec3(0.0, 0.3F, 1.5))
                            .setMagazine(1, 4)
                            .setBurstRange(1, 1)
                            .setShakeIntensity(1.7F)
                            .setAimOffset (0.2F, 0.55F, 2.0F)
                            .setHandOffset(1.4F, 1.6F)
                            .setAdsOffset(4.0F, 25.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_BAZOOKA_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_BAZOOKA_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_ROCKET)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.16)
                            .setScopeable()
                            .setDefaultScopeZoom()
                            .setProjectile (ModEntities.ROCKET_ENTITY::get)
                            .setFireModes(FireMode.SEMI)
            );

    /*
     * PISTOLS
     */

    public static final RegistryObject<GunItem> gun_p38 = ITEMS.register
            (       "gun_p38",
                    () -> new GunItem("gun_p38", 2, 30, 1.5F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.6F, -0.3F, -3))
                            .setMagazine(8, 8)
                            .setBurstRange(5, 8)
                            .setShakeIntensity(2)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_P38_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_P38_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_P38_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Same chain as gun_p38, including constructor numbers (2, 30, 1.5F, 200, 300), setMagazine(8,
     * 8), every offset, burst 5 to 8 and shake 2. Only the fire, distant and reload sounds differ,
     * so within this configuration the two guns are told apart by audio alone.
     */
    public static final RegistryObject<GunItem> gun_luger = ITEMS.register
            (       "gun_luger",
                    () -> new GunItem("gun_luger", 2, 30, 1.5F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.6F, -0.3F, -3))
                            .setMagazine(8, 8)
                            .setBurstRange(5, 8)
                            .setShakeIntensity(2)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_LUGER_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_LUGER_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_LUGER_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Constructor (2, 30, 1.5F) with accuracy 0.04, twice the 0.02 used by gun_colt, gun_p38 and
     * most other pistol-type chains. Its view offset (-0.4, -0.4, -1.5) matches gun_m712, which
     * also reuses this gun's three C96 sounds.
     */
    public static final RegistryObject<GunItem> gun_c96 = ITEMS.register
            (       "gun_c96",
                    () -> new GunItem("gun_c96", 2, 30, 1.5F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setMagazine(10, 5)
                            .setViewOffset(new Vec3(-0.4F, -0.4F, -1.5))
                            .setBurstRange(6, 10)
                            .setShakeIntensity(1.8F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_C96_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_C96_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_C96_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.04)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Reuses SOUND_ITEM_GUN_C96_FIRE, _FIRE_DISTANT and _RELOAD from gun_c96. Among the chains
     * that set gun type "pistol", it is the only one listing FireMode.AUTO, alongside SEMI.
     * Constructor numbers (4, 40, 1.0F), setMagazine(20, 3), burst 5 to 8 and shake 1.6 also set
     * it apart from gun_c96.
     */
    public static final RegistryObject<GunItem> gun_m712 = ITEMS.register
            (       "gun_m712",
                    () -> new GunItem("gun_m712", 4, 40, 1.0F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.4F, -0.4F, -1.5))
                            .setMagazine(20, 3)
                            .setBurstRange(5, 8)
                            .setShakeIntensity(1.6F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_C96_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_C96_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_C96_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.04)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.AUTO, FireMode.SEMI)
            );

    /**
     * RIFLES
     */

    // Kar98K
    public static final RegistryObject<GunItem> gun_kar98k = ITEMS.register
        (       "gun_kar98k",
                () ->  new GunItem ("gun_kar98k", 40, 60, 4F, 1700, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-0.75, 0.1F, 2))
                        .setMagazine(5, 8)
                        .setBurstRange(20, 30)
                        .setShakeIntensity(25F)
                        .setAimOffset(2.6F, 4.6F, 8.0F)
                        .setHandOffset(0.8F, 1.2F)
                        .setAdsOffset(25.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_KAR98K_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_KAR98K_FIRE_DISTANT)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_KAR98K_PRE, true, 2)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_KAR98K_RELOAD)
                        .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_KAR98K)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setHoldAction(KickAnimation.class)
                        .setAccuracy(0.11)
                        .setDefaultScopeZoom()
                        .setFireModes(FireMode.SEMI)
        );

    /**
     * Scoped copy of gun_kar98k under its own id. The chain is identical except for accuracy 0.14
     * instead of 0.11, and a scope block (setScopeZoom(0.8f), false to setShowCrosshair,
     * "scope_kar98k" textures) in place of setDefaultScopeZoom. The two are separate registry
     * entries built by separate lambdas, so a change to one chain must be repeated in the other to
     * keep them matched. gun_m1944, gun_type38_scoped and gun_lee_enfield_mk1_scoped name the same
     * textures.
     */
    public static final RegistryObject<GunItem> gun_kar98k_scoped = ITEMS.register
        (       "gun_kar98k_scoped",
                () ->  new GunItem ("gun_kar98k_scoped", 40, 60, 4F, 1700, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-0.75, 0.1F, 2))
                        .setMagazine(5, 8)
                        .setBurstRange(20, 30)
                        .setShakeIntensity(25F)
                        .setAimOffset(2.6F, 4.6F, 8.0F)
                        .setHandOffset(0.8F, 1.2F)
                        .setAdsOffset(25.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_KAR98K_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_KAR98K_FIRE_DISTANT)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_KAR98K_PRE, true, 2)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_KAR98K_RELOAD)
                        .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_KAR98K)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setHoldAction(KickAnimation.class)
                        .setAccuracy(0.14)
                        .setFireModes(FireMode.SEMI)
                        .setScopeZoom(0.8f)
                        .setShowCrosshair(false)
                        .setSightTexture("scope_kar98k")
                        .setScopeTexture("scope_kar98k_blur")
        );

    /**
     * SMGS
     */

    // MP40
    public static final RegistryObject<GunItem> gun_mp40 = ITEMS.register
        (       "gun_mp40",
                () ->  new GunItem ("gun_mp40", 4, 40, 1.5F, 2250, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.0, 0.2, 0.0F, 0.0F,-10.0F))
                        .setMagazine(32, 3)
                        .setBurstRange(7, 17)
                        .setShakeIntensity(1.7F)
                        .setAimOffset (0.4F, 0.8F, 2F)
                        .setHandOffset(1.4F, 2.2F)
                        .setAdsOffset(5.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_MP40_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_MP40_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_MP40_RELOAD)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_MP40)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_LMG)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MP40_PRE, true)
                        .setAccuracy(0.1)
                        .setDefaultScopeZoom()
                        .setGunType("smg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    // STG44
    public static final RegistryObject<GunItem> gun_stg44 = ITEMS.register
            (       "gun_stg44",
                    () ->  new GunItem ("gun_stg44", 5, 40, 1.5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(-0.08, 0.04, 0.25, 0.0F, 0.0F,-10.0F))
                            .setViewOffset(new Vec3(-0.5, 0.1F, 0.0))
                            .setMagazine(30, 3)
                            .setBurstRange(8, 16)
                            .setShakeIntensity(1.8F)
                            .setAimOffset (0.4F, 0.8F, 2F)
                            .setHandOffset(1.4F, 2.2F)
                            .setAdsOffset(5.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_STG44_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_STG44_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_STG44_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_STG44)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_LMG)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MP40_PRE, true)
                            .setAccuracy(0.12)
                            .setDefaultScopeZoom()
                            .setGunType("smg")
                            .setFireModes(FireMode.AUTO, FireMode.SEMI)
            );

    /**
     * LIGHT MACHINE GUNS
     */

    // MG42
    public static final RegistryObject<GunItem> gun_mg42 = ITEMS.register
        (       "gun_mg42",
                () ->  new GunItem ("gun_mg42", 2, 130, 1.5F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.15, 0.28, -15, 0.0F,-10.0F))
                        .setViewOffset(new Vec3(0.0, 0.2F, 1.3F))
                        .setMagazine(250, 2)
                        .setBurstRange(7, 10)
                        .setShakeIntensity(2F)
                        .setAimOffset(2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(6.0F, 80.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_MG42_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_MG42_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_MG42_RELOAD)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_MG42)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MG42_PRE, true)
                        .setAccuracy(0.35)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.AUTO)
        );

    /**
     * EXPLOSIVES
     */

    // Panzerschreck
    public static final RegistryObject<GunItem> gun_panzerschreck = ITEMS.register
        (
                "gun_panzerschreck",
                () -> new GunItem("gun_panzerschreck", 40, 80, 5F, 2250, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.3, 0.1, 0.4, 0.0F, 45F, 0.0F))
                        .setViewOffset(new Vec3(-0.3F , 0, -1))
                        .setMagazine(1, 4)
                        .setBurstRange(1, 1)
                        .setShakeIntensity(1.7F)
                        .setAimOffset (0.2F, 0.55F, 2F)
                        .setHandOffset(1.4F, 1.6F)
                        .setAdsOffset(4.0F, 25.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_PANZERSCHRECK_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_PANZERSCHRECK_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_ROCKET)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setAccuracy(0.16)
                        .setScopeable()
                        .setDefaultScopeZoom()
                        .setProjectile (ModEntities.ROCKET_ENTITY::get)
                        .setFireModes(FireMode.SEMI)
        );

    /*
     * RIFLES
     */

    public static final RegistryObject<GunItem> gun_gewehr_43 = ITEMS.register
            (       "gun_gewehr_43",
                    () ->  new GunItem ("gun_gewehr_43", 5, 60, 2.5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0F, 0.0F,0.0F))
                            .setViewOffset(new Vec3(-0.7F, 0, 2))
                            .setMagazine(10, 4)
                            .setBurstRange(10, 20)
                            .setShakeIntensity(1.8F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_GEWEHR_43_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_GEWEHR_43_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_GEWEHR_43_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.11)
                            .setDefaultScopeZoom()
                            .setFireModes(FireMode.SEMI)
            );

    /*
     * PISTOLS
     */

    public static final RegistryObject<GunItem> gun_tokarev_tt33 = ITEMS.register
            (       "gun_tokarev_tt33",
                    () -> new GunItem("gun_tokarev_tt33", 2, 40, 2F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.35F, -0.1F, -1.0))
                            .setMagazine(8, 4)
                            .setBurstRange(5, 8)
                            .setShakeIntensity(2)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_TOKAREV_TT33_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TOKAREV_TT33_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_TOKAREV_TT33_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /*
     * SMGS
     */

    public static final RegistryObject<GunItem> gun_blysk = ITEMS.register
            (       "gun_blysk",
                    () ->  new GunItem ("gun_blysk", 4, 40, 1.5F, 2250, 300)
                            .setCrosshair (new Crosshair.CrosshairList (-0.1, 0.15, 0.2, 0.0F, 0.0F,-10.0F))
                            .setMagazine(32, 3)
                            .setBurstRange(7, 17)
                            .setShakeIntensity(1.7F)
                            .setAimOffset (0.4F, 0.8F, 2F)
                            .setHandOffset(1.4F, 2.2F)
                            .setAdsOffset(5.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_BLYSK_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_BLYSK_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_BLYSK_RELOAD)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.1)
                            .setDefaultScopeZoom()
                            .setGunType("smg")
                            .setFireModes(FireMode.AUTO, FireMode.SEMI)
            );

    /**
     * LIGHT MACHINE GUNS
     */

    public static final RegistryObject<GunItem> gun_dp28 = ITEMS.register
        (       "gun_dp28",
                () ->  new GunItem ("gun_dp28", 4, 100, 2F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, -0.1, 0.4, 0.0F,15F,0.0F))
                        .setViewOffset(new Vec3(-0.4F, 0.7F, 1.3F))
                        .setMagazine(47, 4)
                        .setBurstRange(9, 13)
                        .setShakeIntensity(1.5F)
                        .setAimOffset(2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(8.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_DP28_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_DP28_FIRE_DISTANT)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_DP28_RELOAD)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MP40_PRE, true)
                        .setAccuracy(0.18)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /**
     * Follows the gun_kar98k chain closely: the same crosshair list, view offset (-0.75, 0.1, 2),
     * setMagazine(5, 8), burst 20 to 30, shake 25 and offsets. It also reuses
     * SOUND_ITEM_GUN_KAR98K_PRE with the same trailing 2, plus SOUND_ITEM_GUN_KAR98K_BOLT as its
     * tail. It differs in constructor third number 65, accuracy 0.1, its own fire and reload
     * sounds, and the shared rifle close bass instead of the kar98k one.
     */
    public static final RegistryObject<GunItem> gun_kbk29 = ITEMS.register
            (       "gun_kbk29",
            () ->  new GunItem ("gun_kbk29", 40, 65, 4F, 1700, 300)
                    .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                    .setViewOffset(new Vec3(-0.75, 0.1F, 2))
                    .setMagazine(5, 8)
                    .setBurstRange(20, 30)
                    .setShakeIntensity(25F)
                    .setAimOffset(2.6F, 4.6F, 8.0F)
                    .setHandOffset(0.8F, 1.2F)
                    .setAdsOffset(25.0F, 100.0F)
                    .setFireSound(ModSounds.SOUND_ITEM_GUN_KBK29_FIRE)
                    .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_KBK29_FIRE_DISTANT)
                    .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_KAR98K_PRE, true, 2)
                    .setReloadSound(ModSounds.SOUND_ITEM_GUN_KBK29_RELOAD)
                    .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                    .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                    .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                    .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                    .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                    .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                    .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                    .setHoldAction(KickAnimation.class)
                    .setAccuracy(0.1)
                    .setDefaultScopeZoom()
                    .setFireModes(FireMode.SEMI)
    );

    /**
     * Same chain as gun_blysk apart from an explicit view offset (-0.2, 0.1, -2.8) and its own
     * fire, distant and reload sounds. gun_blysk calls no setViewOffset and so keeps whatever
     * value GunItem starts with. Like gun_blysk, this chain sets no close or distant bass sound.
     */
    public static final RegistryObject<GunItem> gun_koppal = ITEMS.register
            (       "gun_koppal",
                    () ->  new GunItem ("gun_koppal", 4, 40, 1.5F, 2250, 300)
                            .setCrosshair (new Crosshair.CrosshairList (-0.1, 0.15, 0.2, 0.0F, 0.0F,-10.0F))
                            .setViewOffset(new Vec3(-0.2F, 0.1F, -2.8F))
                            .setMagazine(32, 3)
                            .setBurstRange(7, 17)
                            .setShakeIntensity(1.7F)
                            .setAimOffset (0.4F, 0.8F, 2F)
                            .setHandOffset(1.4F, 2.2F)
                            .setAdsOffset(5.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_KOPPAL_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_KOPPAL_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_KOPPAL_RELOAD)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.1)
                            .setDefaultScopeZoom()
                            .setGunType("smg")
                            .setFireModes(FireMode.AUTO, FireMode.SEMI)
            );

    /**
     * Scoped bolt chain that uses the "scope_kar98k" textures but keeps accuracy 0.11. It sets
     * setMagazine(5, 7) and view offset (-1, -0.2, 2), uses the shared LMG distant echo rather
     * than the rifle one, and calls no setReloadStartSound. SOUND_ITEM_GUN_KAR98K_BOLT serves as
     * its tail sound.
     */
    public static final RegistryObject<GunItem> gun_m1944 = ITEMS.register
        (       "gun_m1944",
                () ->  new GunItem ("gun_m1944", 40, 60, 4F, 1700, 300)
                        .setCrosshair(new Crosshair.CrosshairList(-0.08, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-1, -0.2F, 2))
                        .setMagazine(5, 7)
                        .setBurstRange(20, 30)
                        .setShakeIntensity(25F)
                        .setAimOffset(2.6F, 4.6F, 8.0F)
                        .setHandOffset(0.8F, 1.2F)
                        .setAdsOffset(25.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_M1944_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_M1944_FIRE_DISTANT)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_M1944_RELOAD)
                        .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setHoldAction(KickAnimation.class)
                        .setAccuracy(0.11)
                        .setFireModes(FireMode.SEMI)
                        .setScopeZoom(0.8f)
                        .setShowCrosshair(false)
                        .setSightTexture("scope_kar98k")
                        .setScopeTexture("scope_kar98k_blur")

        );

    /**
     * Like gun_mg42, this chain lists only FireMode.AUTO and shares the mg42 crosshair list (0.0,
     * 0.15, 0.28, -15, 0, -10). It differs in constructor (3, 100, 1.0F), setMagazine(150, 3),
     * burst 6 to 10, shake 1.5, accuracy 0.25, view offset (-0.7, 0.1, 0.0) and its own fire,
     * distant, reload and close bass sounds.
     */
    public static final RegistryObject<GunItem> gun_mg34 = ITEMS.register
        (       "gun_mg34",
                () ->  new GunItem ("gun_mg34", 3, 100, 1.0F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.15, 0.28, -15, 0.0F,-10.0F))
                        .setViewOffset(new Vec3(-0.7F, 0.1F, 0.0))
                        .setMagazine(150, 3)
                        .setBurstRange(6, 10)
                        .setShakeIntensity(1.5F)
                        .setAimOffset(2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(6.0F, 80.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_MG34_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_MG34_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_MG34_RELOAD)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_MG34)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MG34_PRE, true)
                        .setAccuracy(0.25)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.AUTO)
        );

    /**
     * Bolt chain whose setReloadStartSound call has only two arguments, where gun_kar98k passes a
     * trailing 2. It sets setMagazine(5, 7) and view offset (-1.1, -0.3, 2), shares its crosshair
     * list (-0.03, 0.05, 0, 0, 0, 0) with gun_springfield, and uses the kar98k bolt sound as its
     * tail.
     */
    public static final RegistryObject<GunItem> gun_mosin_nagant = ITEMS.register
        (       "gun_mosin_nagant",
                () ->  new GunItem ("gun_mosin_nagant", 40, 60, 4F, 1700, 300)
                        .setCrosshair(new Crosshair.CrosshairList(-0.03, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-1.1F, -0.3F, 2))
                        .setMagazine(5, 7)
                        .setBurstRange(20, 30)
                        .setShakeIntensity(25F)
                        .setAimOffset(2.6F, 4.6F, 8.0F)
                        .setHandOffset(0.8F, 1.2F)
                        .setAdsOffset(25.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_MOSIN_NAGANT_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_MOSIN_NAGANT_FIRE_DISTANT)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_MOSIN_NAGANT_RELOAD)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MOSIN_NAGANT_PRE, true)
                        .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setHoldAction(KickAnimation.class)
                        .setAccuracy(0.11)
                        .setDefaultScopeZoom()
                        .setFireModes(FireMode.SEMI)
        );

    /**
     * Launcher chain like gun_bazooka, gun_panzerschreck and gun_piat: setMagazine(1, 4), burst 1
     * to 1, setScopeable, and the rocket projectile. It uses 60 and 10F instead of 80 and 5F as
     * the constructor's third and fourth numbers, and accuracy 0.06 instead of 0.16. In the bound
     * reference ModEntities.ROCKET_ENTITY::get, the ROCKET_ENTITY field is evaluated when the
     * supplier runs and must be non-null then, while get() runs only when GunItem invokes the
     * reference.
     */
    public static final RegistryObject<GunItem> gun_panzerfaust = ITEMS.register
        (
                "gun_panzerfaust",
                () -> new GunItem("gun_panzerfaust", 40, 60, 10F, 2250, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.05, 0.1, 0.85, 0.0F, 45F, 0.0F))
                        .setViewOffset(new Vec3(-0.7F, 0.2F, -1))
                        .setMagazine(1, 4)
                        .setBurstRange(1, 1)
                        .setShakeIntensity(1.7F)
                        .setAimOffset (0.2F, 0.55F, 2F)
                        .setHandOffset(1.4F, 1.6F)
                        .setAdsOffset(4.0F, 25.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_PANZERFAUST_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_PANZERFAUST_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_ROCKET)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setAccuracy(0.06)
                        .setDefaultScopeZoom()
                        .setScopeable()
                        .setProjectile (ModEntities.ROCKET_ENTITY::get)
                        .setFireModes(FireMode.SEMI)
        );

    /**
     * SMG chain with setMagazine(35, 4), accuracy 0.08, burst 6 to 15, and the same crosshair list
     * and view offset (-0.3, 0.1, 0.0) as gun_ppsh below. Like the other SMG chains after
     * gun_mp40, it sets no close or distant bass sound.
     */
    public static final RegistryObject<GunItem> gun_pps43 = ITEMS.register
            (       "gun_pps43",
                    () ->  new GunItem ("gun_pps43", 4, 40, 1.5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0F, 0.0F,0.0F))
                            .setViewOffset(new Vec3(-0.3F, 0.1F, 0.0))
                            .setMagazine(35, 4)
                            .setBurstRange(6, 15)
                            .setShakeIntensity(1.7F)
                            .setAimOffset (0.4F, 0.8F, 2F)
                            .setHandOffset(1.4F, 2.2F)
                            .setAdsOffset(5.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_PPS43_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_PPS43_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_PPS43_RELOAD)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.08)
                            .setDefaultScopeZoom()
                            .setGunType("smg")
                            .setFireModes(FireMode.AUTO, FireMode.SEMI)
            );

    /**
     * Differs from gun_pps43 in: constructor numbers (3, 50) instead of (4, 40), burst 5 to 14
     * instead of 6 to 15, accuracy 0.1 instead of 0.08, and its own fire, distant and reload
     * sounds. The magazine values, offsets and fire modes are the same.
     */
    public static final RegistryObject<GunItem> gun_ppsh = ITEMS.register
            (       "gun_ppsh",
                    () ->  new GunItem ("gun_ppsh", 3, 50, 1.5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0F, 0.0F,0.0F))
                            .setViewOffset(new Vec3(-0.3F, 0.1F, 0.0))
                            .setMagazine(35, 4)
                            .setBurstRange(5, 14)
                            .setShakeIntensity(1.7F)
                            .setAimOffset (0.4F, 0.8F, 2F)
                            .setHandOffset(1.4F, 2.2F)
                            .setAdsOffset(5.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_PPSH_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_PPSH_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_PPSH_RELOAD)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.1)
                            .setDefaultScopeZoom()
                            .setGunType("smg")
                            .setFireModes(FireMode.AUTO, FireMode.SEMI)
            );

    /**
     * Uses the constructor numbers (16, 80, 6F, 1700, 300) and the burst range 40 to 80 that
     * gun_batr and gun_solothurn also use. It sets setMagazine(5, 3) and a shared MG distant echo.
     * For its reload-start sound it borrows SOUND_ITEM_GUN_BATR_PRE rather than a sound of its
     * own.
     */
    public static final RegistryObject<GunItem> gun_ptrs = ITEMS.register
        (       "gun_ptrs",
                () ->  new GunItem ("gun_ptrs", 16, 80, 6F, 1700, 300)
                        .setCrosshair(new Crosshair.CrosshairList(-0.03, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-0.85F, 0.1F, 2))
                        .setMagazine(5, 3)
                        .setBurstRange(40, 80)
                        .setShakeIntensity(25F)
                        .setAimOffset(2.6F, 4.6F, 8.0F)
                        .setHandOffset(0.8F, 1.2F)
                        .setAdsOffset(25.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_PTRS_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_PTRS_FIRE_DISTANT)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_BATR_PRE, true)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_PTRS_RELOAD)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setAccuracy(0.14)
                        .setDefaultScopeZoom()
                        .setFireModes(FireMode.SEMI)
        );

    /**
     * The sound constants it names are SOUND_ITEM_GUN_TOKAREV_SVT40_*, so searching the sounds by
     * this field's id will not find them. Its chain resembles gun_gewehr_43: the same aim, hand
     * and ads offsets, shake 1.8, accuracy 0.11 and setMagazine(10, 4). It uses constructor second
     * number 4, view offset (-0.6, 0.15, 3.2), burst 8 to 18, and lists FireMode.AUTO together
     * with SEMI.
     */
    public static final RegistryObject<GunItem> gun_tokarev_avt40 = ITEMS.register
            (       "gun_tokarev_avt40",
                    () ->  new GunItem ("gun_tokarev_avt40", 4, 60, 2.5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0F, 0.0F,0.0F))
                            .setViewOffset(new Vec3(-0.6F, 0.15F, 3.2F))
                            .setMagazine(10, 4)
                            .setBurstRange(8, 18)
                            .setShakeIntensity(1.8F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_TOKAREV_SVT40_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TOKAREV_SVT40_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_TOKAREV_SVT40_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.11)
                            .setDefaultScopeZoom()
                            .setFireModes(FireMode.AUTO, FireMode.SEMI)
            );

    /**
     * Pistol chain with constructor (2, 40, 1.5F, 200, 300), setMagazine(8, 5) and the gun_colt
     * view offset (-0.6, -0.4, -3). gun_pistolet_1935a later repeats this chain with constructor
     * (1, 40, 2.0F) and its own sounds.
     */
    public static final RegistryObject<GunItem> gun_vis = ITEMS.register
            (       "gun_vis",
                    () -> new GunItem("gun_vis", 2, 40, 1.5F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.6F, -0.4F, -3))
                            .setMagazine(8, 5)
                            .setBurstRange(5, 8)
                            .setShakeIntensity(2)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_VIS_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_VIS_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_VIS_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /*
     * LIGHT MACHINE GUNS
     */

    // ZB26
    public static final RegistryObject<GunItem> gun_zb26 = ITEMS.register
            (       "gun_zb26",
                    () ->  new GunItem ("gun_zb26", 5, 80, 1.5F, 5200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.085, 0.0, 0.0, 0.0F, 0.0F,0.0F))
                            .setViewOffset(new Vec3(-0.4F, 0.15F, 2.0))
                            .setMagazine(20, 4)
                            .setBurstRange(8, 12)
                            .setShakeIntensity(3.0F)
                            .setAimOffset (2.2F, 4.0F, 12.0F)
                            .setHandOffset(1.0F, 1.5F)
                            .setAdsOffset(8.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_ZB26_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_ZB26_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_ZB26_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_BREN_MK1_PRE, true)
                            .setAccuracy(0.18)
                            .setDefaultScopeZoom()
                            .setGunType("mg")
                            .setFireModes(FireMode.AUTO, FireMode.SEMI)
            );

    /*
     * PISTOLS
     */

    // Type 14
    public static final RegistryObject<GunItem> gun_type14 = ITEMS.register
            (       "gun_type14",
                    () -> new GunItem("gun_type14", 1, 40, 2F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.4F, -0.2F, -1.5))
                            .setMagazine(8, 4)
                            .setBurstRange(5, 8)
                            .setShakeIntensity(2)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_TYPE14_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TYPE14_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_TYPE14_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    // Type 94
    public static final RegistryObject<GunItem> gun_type94 = ITEMS.register
            (       "gun_type94",
                    () -> new GunItem("gun_type94", 1, 40, 2F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(0.0, -0.3F, -1.5))
                            .setMagazine(6, 6)
                            .setBurstRange(5, 8)
                            .setShakeIntensity(2)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_TYPE94_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TYPE94_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_TYPE94_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    // Type 26
    public static final RegistryObject<GunItem> gun_type26 = ITEMS.register
            (       "gun_type26",
                    () -> new GunItem("gun_type26", 4, 40, 2F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.4F, -0.2F, -1.5))
                            .setMagazine(6, 4)
                            .setBurstRange(12, 20)
                            .setShakeIntensity(1.5F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_TYPE26_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TYPE26_FIRE_DISTANT)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_WEBLEY_MK6_PRE, true)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_TYPE26_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /*
     * RIFLES
     */

    public static final RegistryObject<GunItem> gun_type38 = ITEMS.register
            (       "gun_type38",
                    () -> new GunItem("gun_type38", 40, 60, 4F, 1700, 300)
                            .setCrosshair(new Crosshair.CrosshairList(-0.02, 0.1, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-0.2F, 0, 2))
                            .setMagazine(5, 8)
                            .setBurstRange(20, 30)
                            .setShakeIntensity(25F)
                            .setAimOffset(2.6F, 4.6F, 8.0F)
                            .setHandOffset(0.8F, 1.2F)
                            .setAdsOffset(25.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_TYPE38_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TYPE38_FIRE_DISTANT)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_TYPE38_PRE, true)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_TYPE38_RELOAD)
                            .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setHoldAction(KickAnimation.class)
                            .setAccuracy(0.11)
                            .setDefaultScopeZoom()
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Scoped copy of gun_type38. Unlike the kar98k, lee enfield, carcano and lebel scoped copies,
     * which raise accuracy to 0.14, it keeps the base accuracy 0.11. It borrows the "scope_kar98k"
     * textures and SOUND_ITEM_GUN_KAR98K_BOLT, and like gun_type38 it uses
     * SOUND_ITEM_GUN_TYPE38_PRE for its reload start.
     */
    public static final RegistryObject<GunItem> gun_type38_scoped = ITEMS.register
            (       "gun_type38_scoped",
                    () -> new GunItem("gun_type38_scoped", 40, 60, 4F, 1700, 300)
                            .setCrosshair(new Crosshair.CrosshairList(-0.02, 0.1, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-0.2F, 0, 2))
                            .setMagazine(5, 8)
                            .setBurstRange(20, 30)
                            .setShakeIntensity(25F)
                            .setAimOffset(2.6F, 4.6F, 8.0F)
                            .setHandOffset(0.8F, 1.2F)
                            .setAdsOffset(25.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_TYPE38_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TYPE38_FIRE_DISTANT)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_TYPE38_PRE, true)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_TYPE38_RELOAD)
                            .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setHoldAction(KickAnimation.class)
                            .setAccuracy(0.11)
                            .setFireModes(FireMode.SEMI)
                            .setScopeZoom(0.8f)
                            .setShowCrosshair(false)
                            .setSightTexture("scope_kar98k")
                            .setScopeTexture("scope_kar98k_blur")
            );

    /**
     * Same chain as gun_type38 apart from its own fire, distant and reload sounds, the shared LMG
     * distant echo, and a setGunType("mg") call; gun_type38 sets no gun type. It still reuses
     * SOUND_ITEM_GUN_TYPE38_PRE and lists only FireMode.SEMI.
     */
    public static final RegistryObject<GunItem> gun_type99 = ITEMS.register
        (       "gun_type99",
                () -> new GunItem("gun_type99", 40, 60, 4F, 1700, 300)
                        .setCrosshair(new Crosshair.CrosshairList(-0.02, 0.1, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-0.2F, 0, 2))
                        .setMagazine(5, 8)
                        .setBurstRange(20, 30)
                        .setShakeIntensity(25F)
                        .setAimOffset(2.6F, 4.6F, 8.0F)
                        .setHandOffset(0.8F, 1.2F)
                        .setAdsOffset(25.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_TYPE99_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TYPE99_FIRE_DISTANT)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_TYPE38_PRE, true)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_TYPE99_RELOAD)
                        .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setHoldAction(KickAnimation.class)
                        .setAccuracy(0.11)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.SEMI)
        );


    /**
     * Semi-automatic chain on gun_gewehr_43's constructor numbers (5, 60, 2.5F, 2250, 300), with
     * the type38 crosshair list (-0.02, 0.1, 0, 0, 0, 0) and view offset (-0.2, 0, 2.0). It sets
     * setMagazine(10, 4), burst 9 to 18 and accuracy 0.11, and sets no gun type.
     */
    public static final RegistryObject<GunItem> gun_type4 = ITEMS.register
            (       "gun_type4",
                    () -> new GunItem("gun_type4", 5, 60, 2.5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(-0.02, 0.1, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-0.2F, 0, 2.0))
                            .setMagazine(10, 4)
                            .setBurstRange(9, 18)
                            .setShakeIntensity(1.8F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_TYPE4_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TYPE4_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_TYPE4_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.11)
                            .setDefaultScopeZoom()
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * LIGHT MACHINE GUNS
     */

    public static final RegistryObject<GunItem> gun_type92 = ITEMS.register
        (       "gun_type92",
                () ->  new GunItem ("gun_type92", 7, 90, 1.5F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.02, 0.1, 0.6, 0.0f, 45.0f, 0.0f))
                        .setViewOffset(new Vec3(-1.1F, 0, 0))
                        .setMagazine(60, 8)
                        .setBurstRange(16, 18)
                        .setShakeIntensity(2.0F)
                        .setAimOffset(2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(6.0F, 80.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_TYPE92_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TYPE92_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_TYPE92_RELOAD)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MG34_PRE, true)
                        .setAccuracy(0.35)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /**
     * Its ads offset (12.0, 105.0) appears in no other chain, so changes made to the shared MG ads
     * values (6, 80) or (8, 100) do not reach it. It shares the crosshair list (0.085, 0, 0, 0, 0,
     * 0) with gun_zb26 and borrows SOUND_ITEM_GUN_BREN_MK1_PRE. It sets setMagazine(30, 6) and
     * accuracy 0.35.
     */
    public static final RegistryObject<GunItem> gun_type11 = ITEMS.register
        (       "gun_type11",
                () ->  new GunItem ("gun_type11", 4, 90, 1.0F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.085, 0.0, 0.0, 0.0F, 0.0F,0.0F))
                        .setViewOffset(new Vec3(-0.6F, 0.0, 0.0))
                        .setMagazine(30, 6)
                        .setBurstRange(12, 16)
                        .setShakeIntensity(3.0F)
                        .setAimOffset (2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(12.0F, 105.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_TYPE11_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TYPE11_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_TYPE11_RELOAD)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_BREN_MK1_PRE, true)
                        .setAccuracy(0.35)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /*
     * SMGS
     */

    public static final RegistryObject<GunItem> gun_type100 = ITEMS.register
        (       "gun_type100",
                () ->  new GunItem ("gun_type100", 4, 60, 1.5F, 2250, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.02, 0.1, 0.02, 0.0F, 0.0F,0.0F))
                        .setViewOffset(new Vec3(-0.4, 0.1, 0.0))
                        .setMagazine(30, 4)
                        .setBurstRange(7, 17)
                        .setShakeIntensity(1.7F)
                        .setAimOffset (0.4F, 0.8F, 2F)
                        .setHandOffset(1.4F, 2.2F)
                        .setAdsOffset(5.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_TYPE100_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TYPE100_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_TYPE100_RELOAD)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setAccuracy(0.13)
                        .setDefaultScopeZoom()
                        .setGunType("smg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /**
     * Bolt chain with setMagazine(10, 8), the largest first magazine argument among the
     * KickAnimation rifles. It reuses SOUND_ITEM_GUN_KAR98K_RELOAD, has its own bolt tail, and
     * passes a trailing 2 to setReloadStartSound. Its view offset (-0.25, -0.15, 0.8) is shared
     * with its scoped copy and with gun_lee_enfield_turner.
     */
    public static final RegistryObject<GunItem> gun_lee_enfield_mk1 = ITEMS.register
        (       "gun_lee_enfield_mk1",
                () ->  new GunItem ("gun_lee_enfield_mk1", 40, 60, 4F, 1700, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-0.25, -0.15, 0.8))
                        .setMagazine(10, 8)
                        .setBurstRange(20, 30)
                        .setShakeIntensity(25F)
                        .setAimOffset(2.6F, 4.6F, 8.0F)
                        .setHandOffset(0.8F, 1.2F)
                        .setAdsOffset(25.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_LEE_ENFIELD_MK1_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_LEE_ENFIELD_MK1_FIRE_DISTANT)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_KAR98K_RELOAD)
                        .setTailSound(ModSounds.SOUND_ITEM_GUN_LEE_ENFIELD_MK1_BOLT)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setHoldAction(KickAnimation.class)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_LEE_ENFIELD_MK1_PRE, true, 2)
                        .setAccuracy(0.11)
                        .setDefaultScopeZoom()
                        .setFireModes(FireMode.SEMI)
        );

    /**
     * Scoped copy of gun_lee_enfield_mk1. It raises accuracy from 0.11 to 0.14 and swaps
     * setDefaultScopeZoom for setScopeZoom(0.8f), false to setShowCrosshair, and the
     * "scope_kar98k" textures; every other setter matches the base chain.
     */
    public static final RegistryObject<GunItem> gun_lee_enfield_mk1_scoped = ITEMS.register
        (       "gun_lee_enfield_mk1_scoped",
                () -> new GunItem ("gun_lee_enfield_mk1_scoped", 40, 60, 4F, 1700, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-0.25, -0.15, 0.8))
                        .setMagazine(10, 8)
                        .setBurstRange(20, 30)
                        .setShakeIntensity(25F)
                        .setAimOffset(2.6F, 4.6F, 8.0F)
                        .setHandOffset(0.8F, 1.2F)
                        .setAdsOffset(25.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_LEE_ENFIELD_MK1_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_LEE_ENFIELD_MK1_FIRE_DISTANT)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_KAR98K_RELOAD)
                        .setTailSound(ModSounds.SOUND_ITEM_GUN_LEE_ENFIELD_MK1_BOLT)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setHoldAction(KickAnimation.class)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_LEE_ENFIELD_MK1_PRE, true, 2)
                        .setAccuracy(0.14)
                        .setFireModes(FireMode.SEMI)
                        .setScopeZoom(0.8f)
                        .setShowCrosshair(false)
                        .setSightTexture("scope_kar98k")
                        .setScopeTexture("scope_kar98k_blur")
        );

    /*
     * LIGHT MACHINE GUNS
     */

    // Bren MKI
    public static final RegistryObject<GunItem> gun_bren_mk1 = ITEMS.register
        (       "gun_bren_mk1",
                () ->  new GunItem ("gun_bren_mk1", 5, 60, 1F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.0, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-1.15, -0.2, 0.8))
                        .setMagazine(30, 4)
                        .setBurstRange(9, 13)
                        .setShakeIntensity(3.0F)
                        .setAimOffset (2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(8.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_BREN_MK1_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_BREN_MK1_FIRE_DISTANT)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_BAR_RELOAD)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_BREN)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_BREN_MK1_PRE, true)
                        .setAccuracy(0.18)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /**
     * Its fire and distant sounds are reused by gun_lewisgun. It itself borrows
     * SOUND_ITEM_GUN_BROWNING_30_RELOAD and SOUND_ITEM_GUN_MG42_PRE. It sets setMagazine(100, 3),
     * constructor (4, 120, 1.0F), and the crosshair list shared with gun_browning30. Its view
     * offset (-0.8, 0.5, 0.0) is also used by gun_mac_1931, gun_lewisgun and gun_sten_mk2.
     */
    public static final RegistryObject<GunItem> gun_vickers_k = ITEMS.register
        (       "gun_vickers_k",
                () ->  new GunItem ("gun_vickers_k", 4, 120, 1.0F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.0, 0.28, -10, 0.0F,0.0F))
                        .setViewOffset(new Vec3(-0.8, 0.5, 0.0))
                        .setMagazine(100, 3)
                        .setBurstRange(10, 15)
                        .setShakeIntensity(1.5F)
                        .setAimOffset (2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(6.0F, 80.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_VICKERS_K_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_VICKERS_K_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_BROWNING_30_RELOAD)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MG42_PRE, true)
                        .setAccuracy(0.35)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /*
     * EXPLOSIVES
     */

    public static final RegistryObject<GunItem> gun_piat = ITEMS.register
        (
                "gun_piat",
                () -> new GunItem("gun_piat", 40, 80, 5F, 2250, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.3, 0.1, 0.4, 0.0F, 45F, 0.0F))
                        .setViewOffset(new Vec3(-0.3F, 0, -1))
                        .setMagazine(1, 4)
                        .setBurstRange(1, 1)
                        .setShakeIntensity(1.7F)
                        .setAimOffset (0.2F, 0.55F, 2F)
                        .setHandOffset(1.4F, 1.6F)
                        .setAdsOffset(4.0F, 25.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_PANZERSCHRECK_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_PANZERSCHRECK_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_ROCKET)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setAccuracy(0.16)
                        .setScopeable()
                        .setDefaultScopeZoom()
                        .setProjectile (ModEntities.ROCKET_ENTITY::get)
                        .setFireModes(FireMode.SEMI)
        );

    /**
     * gun_1892 later uses a chain identical to this one except for fire, distant and reload-start
     * sounds. Both end their reload with SOUND_ITEM_GUN_COLT_RELOAD. SOUND_ITEM_GUN_WEBLEY_MK6_PRE
     * also serves as gun_type26's reload start. This chain sets setMagazine(6, 5) and burst 12 to
     * 20.
     */
    public static final RegistryObject<GunItem> gun_webley_mk6 = ITEMS.register
            (       "gun_webley_mk6",
                    () -> new GunItem("gun_webley_mk6", 1, 40, 2.0F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.75, -0.4F, -3))
                            .setMagazine(6, 5)
                            .setBurstRange(12, 20)
                            .setShakeIntensity(2.0F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_WEBLEY_MK6_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_WEBLEY_MK6_FIRE_DISTANT)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_WEBLEY_MK6_PRE, true)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_COLT_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Uses the carbine values of gun_m1_carbine: crosshair (0.075, 0.1, 0, 0, 0, 0), aim offset
     * (0.2, 0.55, 2.0), hand offset (1.4, 1.6) and ads offset (4, 25). It differs in constructor
     * (1, 40, 1.5F), setMagazine(10, 5), burst 9 to 15, and no setOneHanded call. It reuses the
     * LEE_ENFIELD_MK1 fire sounds and SOUND_ITEM_GUN_M1_CARBINE_RELOAD, and sets no bass sound.
     */
    public static final RegistryObject<GunItem> gun_lee_enfield_turner = ITEMS.register
            (       "gun_lee_enfield_turner",
                    () ->  new GunItem ("gun_lee_enfield_turner", 1, 40, 1.5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.075, 0.1, 0.0, 0.0F, 0.0F,0.0F))
                            .setViewOffset(new Vec3(-0.25, -0.15, 0.8))
                            .setMagazine(10, 5)
                            .setBurstRange(9, 15)
                            .setShakeIntensity(1.7F)
                            .setAimOffset (0.2F, 0.55F, 2.0F)
                            .setHandOffset(1.4F, 1.6F)
                            .setAdsOffset(4.0F, 25.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_LEE_ENFIELD_MK1_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_LEE_ENFIELD_MK1_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_M1_CARBINE_RELOAD)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.11)
                            .setDefaultScopeZoom()
                            .setFireModes(FireMode.SEMI)
            );

    /*
     * SMGS
     */

    public static final RegistryObject<GunItem> gun_sten_mk2 = ITEMS.register
        (       "gun_sten_mk2",
                () -> new GunItem ("gun_sten_mk2", 4, 60, 1.5F, 2250, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.1, 0.0, 0.0F, 0.0F,0.0F))
                        .setViewOffset(new Vec3(-0.8, 0.5, 0.0))
                        .setMagazine(32, 4)
                        .setBurstRange(6, 15)
                        .setShakeIntensity(1.7F)
                        .setAimOffset (0.4F, 0.8F, 2F)
                        .setHandOffset(1.4F, 2.2F)
                        .setAdsOffset(5.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_STEN_MK2_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_STEN_MK2_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_THOMPSON_RELOAD)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setAccuracy(0.13)
                        .setDefaultScopeZoom()
                        .setGunType("smg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /*
     * RIFLES
     */

    public static final RegistryObject<GunItem> gun_carcano = ITEMS.register
            (       "gun_carcano",
                    () ->  new GunItem ("gun_carcano", 40, 60, 4F, 1700, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-0.75, 0.1F, 2))
                            .setMagazine(6, 8)
                            .setBurstRange(20, 30)
                            .setShakeIntensity(25F)
                            .setAimOffset(2.6F, 4.6F, 8.0F)
                            .setHandOffset(0.8F, 1.2F)
                            .setAdsOffset(25.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_CARCANO_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_CARCANO_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_KAR98K_RELOAD)
                            .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setHoldAction(KickAnimation.class)
                            .setAccuracy(0.11)
                            .setDefaultScopeZoom()
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Scoped copy of gun_carcano with accuracy 0.14 and "scope_carcano" textures. Here
     * setScopeZoom and setShowCrosshair are chained on one line, which is the same chain as
     * writing them on separate lines.
     */
    public static final RegistryObject<GunItem> gun_carcano_scoped = ITEMS.register
            (       "gun_carcano_scoped",
                    () -> new GunItem ("gun_carcano_scoped", 40, 60, 4F, 1700, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-0.75, 0.1F, 2))
                            .setMagazine(6, 8)
                            .setBurstRange(20, 30)
                            .setShakeIntensity(25F)
                            .setAimOffset(2.6F, 4.6F, 8.0F)
                            .setHandOffset(0.8F, 1.2F)
                            .setAdsOffset(25.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_CARCANO_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_CARCANO_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_KAR98K_RELOAD)
                            .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setHoldAction(KickAnimation.class)
                            .setAccuracy(0.14)
                            .setFireModes(FireMode.SEMI)
                            .setScopeZoom(0.8f).setShowCrosshair(false)
                            .setSightTexture("scope_carcano")
                            .setScopeTexture("scope_carcano_blur")
            );

    // Model 1935
    public static final RegistryObject<GunItem> gun_model_1935 = ITEMS.register
            (       "gun_model_1935",
                    () ->  new GunItem ("gun_model_1935", 5, 60, 1.5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.1, 0.0, 0.0F, 0.0F,0.0F))
                            .setViewOffset(new Vec3(-0.8, -0.1, 0.0))
                            .setMagazine(20, 4)
                            .setBurstRange(8, 18)
                            .setShakeIntensity(1.7F)
                            .setAimOffset (0.4F, 0.8F, 2F)
                            .setHandOffset(1.4F, 2.2F)
                            .setAdsOffset(5.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_MODEL_1935_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_MODEL_1935_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_THOMPSON_RELOAD)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.13)
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Among the chains with gun type "smg", it is the only one listing FireMode.AUTO alone. It
     * reuses SOUND_ITEM_GUN_THOMPSON_RELOAD and sets crosshair (-0.125, 0, 0.1, 0, 0, -10), view
     * offset (-1.2, -0.3, -0.2) and setMagazine(30, 4).
     */
    public static final RegistryObject<GunItem> gun_model_38 = ITEMS.register
            (       "gun_model_38",
                    () ->  new GunItem ("gun_model_38", 4, 60, 1.5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(-0.125, 0, 0.1, 0.0F, 0.0F,-10.0F))
                            .setViewOffset(new Vec3(-1.2F, -0.3F, -0.2F))
                            .setMagazine(30, 4)
                            .setBurstRange(8, 18)
                            .setShakeIntensity(1.7F)
                            .setAimOffset (0.4F, 0.8F, 2F)
                            .setHandOffset(1.4F, 2.2F)
                            .setAdsOffset(5.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_MODEL_38_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_MODEL_38_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_THOMPSON_RELOAD)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.13)
                            .setDefaultScopeZoom()
                            .setGunType("smg")
                            .setFireModes(FireMode.AUTO)
            );

    // Model 1930
    public static final RegistryObject<GunItem> gun_model_1930 = ITEMS.register
        (       "gun_model_1930",
                () ->  new GunItem ("gun_model_1930", 5, 80, 2F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.0, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-1.2F, 0, 0.5))
                        .setMagazine(20, 6)
                        .setBurstRange(8, 16)
                        .setShakeIntensity(2F)
                        .setAimOffset(2.0F, 3.0F, 8.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(8.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_MODEL_1930_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_MODEL_1930_FIRE_DISTANT)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_BAR_RELOAD)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setAccuracy(0.18)
                        .setDefaultScopeZoom()
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /**
     * setMagazine(250, 2), the same as gun_browning30, with which it also shares the crosshair
     * list. It borrows SOUND_ITEM_GUN_BROWNING_30_RELOAD and SOUND_ITEM_GUN_MG34_PRE. It sets gun
     * type "smg", while the other chains sharing that crosshair list set "mg".
     */
    public static final RegistryObject<GunItem> gun_fiat_revelli = ITEMS.register
        (       "gun_fiat_revelli",
                () ->  new GunItem ("gun_fiat_revelli", 4, 120, 1.0F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.0, 0.28, -10, 0.0F,0.0F))
                        .setViewOffset(new Vec3(-1.0, 0.2F, 1.0))
                        .setMagazine(250, 2)
                        .setBurstRange(10, 15)
                        .setShakeIntensity(1.5F)
                        .setAimOffset (2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(6.0F, 80.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_FIAT_REVELLI_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_FIAT_REVELLI_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_BROWNING_30_RELOAD)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MG34_PRE, true)
                        .setAccuracy(0.35)
                        .setDefaultScopeZoom()
                        .setGunType("smg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /**
     * The same chain as gun_carcano (view offset, setMagazine(6, 8), KAR98K reload and bolt
     * sounds) plus a setOneHanded call. It is the only KickAnimation rifle that calls
     * setOneHanded, and it has its own fire and distant sounds.
     */
    public static final RegistryObject<GunItem> gun_tromboncino = ITEMS.register
            (       "gun_tromboncino",
                    () ->  new GunItem ("gun_tromboncino", 40, 60, 4F, 1700, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-0.75, 0.1F, 2))
                            .setMagazine(6, 8)
                            .setBurstRange(20, 30)
                            .setShakeIntensity(25F)
                            .setAimOffset(2.6F, 4.6F, 8.0F)
                            .setHandOffset(0.8F, 1.2F)
                            .setAdsOffset(25.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_TROMBONCINO_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TROMBONCINO_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_KAR98K_RELOAD)
                            .setTailSound(ModSounds.SOUND_ITEM_GUN_KAR98K_BOLT)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setHoldAction(KickAnimation.class)
                            .setAccuracy(0.11)
                            .setOneHanded()
                            .setDefaultScopeZoom()
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * A separate launcher item built on gun_bazooka's chain: constructor (40, 80, 5F), crosshair
     * (0.2, 0, 0, 0, 45, 0), the reused BAZOOKA sounds, accuracy 0.16 and the rocket projectile.
     * Only the view offset (-0.7, -0.8, 1.5) differs.
     */
    public static final RegistryObject<GunItem> gun_tromboncino_launcher = ITEMS.register
        (
                "gun_tromboncino_launcher",
                () -> new GunItem("gun_tromboncino_launcher", 40, 80, 5F, 2250, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.2, 0, 0, 0, 45, 0))
                        .setViewOffset(new Vec3(-0.7F, -0.8F, 1.5))
                        .setMagazine(1, 4)
                        .setBurstRange(1, 1)
                        .setShakeIntensity(1.7F)
                        .setAimOffset (0.2F, 0.55F, 2.0F)
                        .setHandOffset(1.4F, 1.6F)
                        .setAdsOffset(4.0F, 25.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_BAZOOKA_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_BAZOOKA_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_ROCKET)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setAccuracy(0.16)
                        .setScopeable()
                        .setDefaultScopeZoom()
                        .setProjectile (ModEntities.ROCKET_ENTITY::get)
                        .setFireModes(FireMode.SEMI)
        );

    /**
     * Pistol chain with constructor (1, 40, 2.0F), setMagazine(7, 8), burst 6 to 9, and view
     * offset (-0.6, -0.3, -3) as in gun_p38. Its reload reuses SOUND_ITEM_GUN_LUGER_RELOAD.
     */
    public static final RegistryObject<GunItem> gun_model_1910 = ITEMS.register
            (       "gun_model_1910",
                    () -> new GunItem("gun_model_1910", 1, 40, 2.0F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.6F, -0.3F, -3))
                            .setMagazine(7, 8)
                            .setBurstRange(6, 9)
                            .setShakeIntensity(2)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_MODEL_1910_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_MODEL_1910_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_LUGER_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Calls setPellets(8) and setAutomatic(), uses the shotgun echo tail, takes TriggerAnimation
     * instead of KickAnimation as its hold action, and sets gun type "shell", which gun_m30 and
     * gun_becker also use. Its setReloadStartSound count of 3 is the largest in this class. Its
     * constructor numbers (35, 70, 4F, 1700, 300) appear in no other chain.
     */
    public static final RegistryObject<GunItem> gun_trenchgun = ITEMS.register
        (       "gun_trenchgun",
                () -> new GunItem("gun_trenchgun", 35, 70, 4F, 1700, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-0.75, 0.1F, 2))
                        .setMagazine(5, 8)
                        .setBurstRange(4, 7)
                        .setShakeIntensity(2)
                        .setPellets(8)
                        .setAutomatic()
                        .setAimOffset(2.6F, 4.6F, 8.0F)
                        .setHandOffset(0.8F, 1.2F)
                        .setAdsOffset(25.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_TRENCHGUN_FIRE)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_TRENCHGUN_PRE, true, 3)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_TRENCHGUN_FIRE_DISTANT)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_TRENCHGUN_RELOAD)
                        .setTailSound(ModSounds.SOUND_ITEM_GUN_TRENCHGUN_BOLT)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_SHOTGUN)
                        .setHoldAction(TriggerAnimation.class)
                        .setAccuracy(0.11)
                        .setDefaultScopeZoom()
                        .setGunType("shell")
                        .setFireModes(FireMode.SEMI)
        );

    // M2 Flamethrower
    public static final RegistryObject<GunItem> gun_m2flamethrower = ITEMS.register
        (       "gun_m2flamethrower",

                () -> new GunItem("gun_m2flamethrower", 2, 130, 0.75F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.05, 0.3, 0.83, -65, 0.0F,0.0F))
                        .setViewOffset(new Vec3(0.0, 0.2F, 1.3F))
                        .setMagazine(15000, 1)
                        .setAmmoPerShot(190)
                        .setBurstRange(0, 0)
                        .setShakeIntensity(1.0F)
                        .setAimOffset(2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(6.0F, 80.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_M2FLAMETHROWER_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_M2FLAMETHROWER_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_M2FLAMETHROWER_RELOAD)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_M2FLAMETHROWER_PRE, true)
                        .setEndSound(ModSounds.SOUND_ITEM_GUN_M2FLAMETHROWER_POST)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setReloadAction(IdleAnimation.class)
                        .setSightsEnabled(false)
                        .setRecoilPattern("fire")
                        .setAccuracy(0.3)
                        .setDefaultScopeZoom()
                        .setAutomatic()
                        .setEjectsShells(false)
                        .setEchoes(false)
                        .setShakeEnabled(false)
                        .setProjectile(ModEntities.FLAME_THROWER_FIRE::get)
                        .setFireModes(FireMode.AUTO)
        );

    /**
     * Identical to gun_m2flamethrower except for: crosshair second and third numbers (0.35, 1.03
     * vs 0.3, 0.83), setMagazine first argument 15200 vs 15000, setAmmoPerShot 118 vs 190, and
     * shake intensity 2.0 vs 1.0. Both use the M2FLAMETHROWER sounds, the IdleAnimation reload
     * action, recoil pattern "fire" and the FLAME_THROWER_FIRE projectile. Both pass false to
     * setSightsEnabled, setEjectsShells, setEchoes and setShakeEnabled.
     * ModEntities.FLAME_THROWER_FIRE must be non-null when this supplier runs.
     */
    public static final RegistryObject<GunItem> gun_flammenwerfer34 = ITEMS.register
        (       "gun_flammenwerfer34",

                () -> new GunItem("gun_flammenwerfer34", 2, 130, 0.75F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.05, 0.35, 1.03, -65, 0.0F,0.0F))
                        .setViewOffset(new Vec3(0.0, 0.2F, 1.3F))
                        .setMagazine(15200, 1)
                        .setAmmoPerShot(118)
                        .setBurstRange(0, 0)
                        .setShakeIntensity(2.0F)
                        .setAimOffset(2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(6.0F, 80.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_M2FLAMETHROWER_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_M2FLAMETHROWER_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_M2FLAMETHROWER_RELOAD)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_M2FLAMETHROWER_PRE, true)
                        .setEndSound(ModSounds.SOUND_ITEM_GUN_M2FLAMETHROWER_POST)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setReloadAction(IdleAnimation.class)
                        .setSightsEnabled(false)
                        .setRecoilPattern("fire")
                        .setAccuracy(0.3)
                        .setDefaultScopeZoom()
                        .setAutomatic()
                        .setEjectsShells(false)
                        .setEchoes(false)
                        .setShakeEnabled(false)
                        .setProjectile(ModEntities.FLAME_THROWER_FIRE::get)
                        .setFireModes(FireMode.AUTO)
        );

    /*
     * RIFLES
     */

    public static final RegistryObject<GunItem> gun_lebel_1886 = ITEMS.register
            (       "gun_lebel_1886",
                    () -> new GunItem ("gun_lebel_1886", 40, 60, 4F, 1700, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-1.05F, -0.2F, 3))
                            .setMagazine(8, 7)
                            .setBurstRange(20, 30)
                            .setShakeIntensity(25F)
                            .setAimOffset(2.6F, 4.6F, 8.0F)
                            .setHandOffset(0.8F, 1.2F)
                            .setAdsOffset(25.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_LEBEL_1886_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_LEBEL_1886_FIRE_DISTANT)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_LEBEL_1886_PRE, true, 1)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_LEBEL_1886_RELOAD)
                            .setTailSound(ModSounds.SOUND_ITEM_GUN_LEBEL_1886_BOLT)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setHoldAction(KickAnimation.class)
                            .setAccuracy(0.11)
                            .setDefaultScopeZoom()
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Scoped copy of gun_lebel_1886 with accuracy 0.14 and "scope_lebel_1886" textures. It keeps
     * the base chain's setMagazine(8, 7), its own bolt tail, and the reload-start count of 1.
     */
    public static final RegistryObject<GunItem> gun_lebel_1886_scoped = ITEMS.register
            (       "gun_lebel_1886_scoped",
                    () -> new GunItem ("gun_lebel_1886_scoped", 40, 60, 4F, 1700, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-1.05F, -0.2F, 3))
                            .setMagazine(8, 7)
                            .setBurstRange(20, 30)
                            .setShakeIntensity(25F)
                            .setAimOffset(2.6F, 4.6F, 8.0F)
                            .setHandOffset(0.8F, 1.2F)
                            .setAdsOffset(25.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_LEBEL_1886_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_LEBEL_1886_FIRE_DISTANT)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_LEBEL_1886_PRE, true, 1)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_LEBEL_1886_RELOAD)
                            .setTailSound(ModSounds.SOUND_ITEM_GUN_LEBEL_1886_BOLT)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setHoldAction(KickAnimation.class)
                            .setAccuracy(0.14)
                            .setFireModes(FireMode.SEMI)
                            .setScopeZoom(0.8f)
                            .setShowCrosshair(false)
                            .setSightTexture("scope_lebel_1886")
                            .setScopeTexture("scope_lebel_1886_blur")
            );

    /*
     * PISTOLS
     */

    public static final RegistryObject<GunItem> gun_pistolet_1935a = ITEMS.register
            (       "gun_pistolet_1935a",
                    () -> new GunItem("gun_pistolet_1935a", 1, 40, 2.0F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.6F, -0.4F, -3))
                            .setMagazine(8, 5)
                            .setBurstRange(5, 8)
                            .setShakeIntensity(2)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_PISTOLET_1935A_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_PISTOLET_1935A_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_PISTOLET_1935A_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /*
     * LIGHT MACHINE GUNS
     */

    // Mac. 1931
    public static final RegistryObject<GunItem> gun_mac_1931 = ITEMS.register
        (       "gun_mac_1931",
                () ->  new GunItem ("gun_mac_1931", 5, 120, 1.0F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.0, 0.28, -10, 0.0F,0.0F))
                        .setViewOffset(new Vec3(-0.8, 0.5, 0.0))
                        .setMagazine(150, 3)
                        .setBurstRange(10, 15)
                        .setShakeIntensity(1.5F)
                        .setAimOffset (2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(6.0F, 80.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_MAC_1931_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_MAC_1931_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_BROWNING_30_RELOAD)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MG42_PRE, true)
                        .setAccuracy(0.35)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /*
     * RIFLES
     */

    public static final RegistryObject<GunItem> gun_fusil_1917 = ITEMS.register
            (       "gun_fusil_1917",
                    () ->  new GunItem ("gun_fusil_1917", 5, 60, 2.5F, 2250, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0F, 0.0F,0.0F))
                            .setViewOffset(new Vec3(-0.7F, 0, 2))
                            .setMagazine(5, 7)
                            .setBurstRange(10, 20)
                            .setShakeIntensity(1.8F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_FUSIL_1917_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_FUSIL_1917_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_FUSIL_1917_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.11)
                            .setDefaultScopeZoom()
                            .setFireModes(FireMode.SEMI)
            );

    /*
     * SMGS
     */

    public static final RegistryObject<GunItem> gun_mas38 = ITEMS.register
            (       "gun_mas38",
                    () ->  new GunItem ("gun_mas38", 4, 40, 1.5F, 2250, 300)
                            .setCrosshair (new Crosshair.CrosshairList (0.0, 0, 0.2, 0.0F, 0.0F,-10.0F))
                            .setMagazine(32, 3)
                            .setBurstRange(7, 17)
                            .setShakeIntensity(1.7F)
                            .setAimOffset (0.4F, 0.8F, 2F)
                            .setHandOffset(1.4F, 2.2F)
                            .setAdsOffset(5.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_MAS_38_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_MAS_38_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_MAS_38_RELOAD)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MAS_38_PRE, true)
                            .setAccuracy(0.1)
                            .setDefaultScopeZoom()
                            .setGunType("smg")
                            .setFireModes(FireMode.AUTO, FireMode.SEMI)
            );

    // BATR
    public static final RegistryObject<GunItem> gun_batr = ITEMS.register
        (       "gun_batr",
                () ->  new GunItem ("gun_batr", 16, 80, 6F, 1700, 300)
                        .setCrosshair(new Crosshair.CrosshairList(-0.03, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                        .setViewOffset(new Vec3(-1.05F, -0.4F, 2))
                        .setMagazine(5, 3)
                        .setBurstRange(40, 80)
                        .setShakeIntensity(25F)
                        .setAimOffset(2.6F, 4.6F, 8.0F)
                        .setHandOffset(0.8F, 1.2F)
                        .setAdsOffset(25.0F, 100.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_BATR_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_BATR_FIRE_DISTANT)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_BATR_PRE, true)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_BATR_RELOAD)
                        .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                        .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setAccuracy(0.14)
                        .setDefaultScopeZoom()
                        .setFireModes(FireMode.SEMI)
        );

    /**
     * Identical chain to gun_webley_mk6 apart from its fire, distant and reload-start sounds: the
     * same constructor (1, 40, 2.0F), view offset, setMagazine(6, 5), burst 12 to 20 and shake
     * 2.0. Both reload with SOUND_ITEM_GUN_COLT_RELOAD.
     */
    public static final RegistryObject<GunItem> gun_1892 = ITEMS.register
            (       "gun_1892",
                    () -> new GunItem("gun_1892", 1, 40, 2.0F, 200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.7, 0.62, 1.36,-90, 200, 25))
                            .setViewOffset(new Vec3(-0.75, -0.4F, -3))
                            .setMagazine(6, 5)
                            .setBurstRange(12, 20)
                            .setShakeIntensity(2.0F)
                            .setAimOffset (0.2F, 0.6F, 2F)
                            .setHandOffset(1.2F, 2.0F)
                            .setAdsOffset(2.0F, 3.5F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_1892_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_1892_FIRE_DISTANT)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_1892_PRE, true)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_COLT_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL)
                            .setAccuracy(0.02)
                            .setOneHanded()
                            .makeNonInterruptible()
                            .setDefaultScopeZoom()
                            .setGunType("pistol")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Shell chain with constructor (1, 80, 6F, 1700, 300), setMagazine(2, 6), setPellets(6),
     * setAutomatic() and accuracy 0.35. Unlike gun_trenchgun, it sets no hold action and no
     * reload-start sound. gun_becker reuses all three of its M30 sounds.
     */
    public static final RegistryObject<GunItem> gun_m30 = ITEMS.register
            (       "gun_m30",
                    () -> new GunItem("gun_m30", 1, 80, 6F, 1700, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-0.75, 0.1F, 2))
                            .setMagazine(2, 6)
                            .setBurstRange(4, 7)
                            .setShakeIntensity(3)
                            .setPellets(6)
                            .setAutomatic()
                            .setAimOffset(2.6F, 4.6F, 8.0F)
                            .setHandOffset(0.8F, 1.2F)
                            .setAdsOffset(25.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_M30_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_M30_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_M30_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_SHOTGUN)
                            .setAccuracy(0.35)
                            .setDefaultScopeZoom()
                            .setGunType("shell")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Borrows all four BATR sounds (fire, distant, pre, reload) and gun_batr's view offset (-1.05,
     * -0.4, 2). It differs in setMagazine(10, 2) and accuracy 0.15 instead of 0.14.
     */
    public static final RegistryObject<GunItem> gun_solothurn = ITEMS.register
            (       "gun_solothurn",
                    () -> new GunItem("gun_solothurn", 16, 80, 6F, 1700, 300)
                            .setCrosshair(new Crosshair.CrosshairList(-0.03, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-1.05F, -0.4F, 2))
                            .setMagazine(10, 2)
                            .setBurstRange(40, 80)
                            .setShakeIntensity(25F)
                            .setAimOffset(2.6F, 4.6F, 8.0F)
                            .setHandOffset(0.8F, 1.2F)
                            .setAdsOffset(25.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_BATR_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_BATR_FIRE_DISTANT)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_BATR_PRE, true)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_BATR_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setAccuracy(0.15)
                            .setDefaultScopeZoom()
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Same constructor numbers and M30 sounds as gun_m30, with setMagazine(5, 4), setPellets(5)
     * and shake 3.5. Gun type "shell" and FireMode.SEMI match the other two shell chains.
     */
    public static final RegistryObject<GunItem> gun_becker = ITEMS.register
            (       "gun_becker",
                    () -> new GunItem("gun_becker", 1, 80, 6F, 1700, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.05, 0.0, 0.0f, 0.0f, 0.0f))
                            .setViewOffset(new Vec3(-0.75, 0.1F, 2))
                            .setMagazine(5, 4)
                            .setBurstRange(4, 7)
                            .setShakeIntensity(3.5F)
                            .setPellets(5)
                            .setAutomatic()
                            .setAimOffset(2.6F, 4.6F, 8.0F)
                            .setHandOffset(0.8F, 1.2F)
                            .setAdsOffset(25.0F, 100.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_M30_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_M30_FIRE_DISTANT)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_M30_RELOAD)
                            .setCloseBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE)
                            .setDistantBassSound(ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_SHOTGUN)
                            .setAccuracy(0.35)
                            .setDefaultScopeZoom()
                            .setGunType("shell")
                            .setFireModes(FireMode.SEMI)
            );

    /**
     * Same constructor (3, 120, 1.0F, 5200, 300) and view offset (-0.25, 0.6, 1.0) as
     * gun_browning30, whose fire, distant and reload sounds it reuses. It differs in
     * setMagazine(200, 3) and sets no close or distant bass sound.
     */
    public static final RegistryObject<GunItem> gun_breda_safat = ITEMS.register
            (       "gun_breda_safat",
                    () ->  new GunItem ("gun_breda_safat", 3, 120, 1.0F, 5200, 300)
                            .setCrosshair(new Crosshair.CrosshairList(0.0, 0.0, 0.28, -10, 0.0F,0.0F))
                            .setViewOffset(new Vec3(-0.25, 0.6F, 1.0))
                            .setMagazine(200, 3)
                            .setBurstRange(10, 15)
                            .setShakeIntensity(1.5F)
                            .setAimOffset (2.2F, 4.0F, 12.0F)
                            .setHandOffset(1.0F, 1.5F)
                            .setAdsOffset(6.0F, 80.0F)
                            .setFireSound(ModSounds.SOUND_ITEM_GUN_BROWNING_30_FIRE)
                            .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_BROWNING_30_FIRE_DISTANT)
                            .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                            .setReloadSound(ModSounds.SOUND_ITEM_GUN_BROWNING_30_RELOAD)
                            .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                            .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                            .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                            .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MG34_PRE, true)
                            .setAccuracy(0.35)
                            .setDefaultScopeZoom()
                            .setGunType("mg")
                            .setFireModes(FireMode.AUTO, FireMode.SEMI)
            );

    /**
     * Reuses gun_vickers_k's fire and distant sounds, SOUND_ITEM_GUN_BROWNING_30_RELOAD and
     * SOUND_ITEM_GUN_MG42_PRE. It sets constructor (5, 120, 1.0F), setMagazine(97, 3) and the view
     * offset (-0.8, 0.5, 0.0) shared with gun_vickers_k and gun_mac_1931.
     */
    public static final RegistryObject<GunItem> gun_lewisgun = ITEMS.register
        (       "gun_lewisgun",
                () ->  new GunItem ("gun_lewisgun", 5, 120, 1.0F, 5200, 300)
                        .setCrosshair(new Crosshair.CrosshairList(0.0, 0.0, 0.28, -10, 0.0F,0.0F))
                        .setViewOffset(new Vec3(-0.8, 0.5, 0.0))
                        .setMagazine(97, 3)
                        .setBurstRange(10, 15)
                        .setShakeIntensity(1.5F)
                        .setAimOffset (2.2F, 4.0F, 12.0F)
                        .setHandOffset(1.0F, 1.5F)
                        .setAdsOffset(6.0F, 80.0F)
                        .setFireSound(ModSounds.SOUND_ITEM_GUN_VICKERS_K_FIRE)
                        .setDistantFireSound(ModSounds.SOUND_ITEM_GUN_VICKERS_K_FIRE_DISTANT)
                        .setDistantEchoSound(ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG)
                        .setReloadSound(ModSounds.SOUND_ITEM_GUN_BROWNING_30_RELOAD)
                        .setAimInSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN)
                        .setAimOutSound(ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT)
                        .setEchoTailSound(ModSounds.SOUND_ITEM_GUN_SHARED_BULLET_LMG)
                        .setReloadStartSound(ModSounds.SOUND_ITEM_GUN_MG42_PRE, true)
                        .setAccuracy(0.35)
                        .setDefaultScopeZoom()
                        .setGunType("mg")
                        .setFireModes(FireMode.AUTO, FireMode.SEMI)
        );

    /**
     * Gets an {@link Item} by its ID from the {@link #ITEMS_TREE}.
     * @param itemId identifier, with or without the "bf:" prefix
     * @return {@link Item} or null
     */
    public static Item getItemByItemID(String itemId)
    {
        // Walks every value of ITEMS_TREE and returns the first whose registry name, as a string,
        // equals itemId or "bf:" + itemId. For example, "gun_colt" matches an item named
        // bf:gun_colt on the second test, and "bf:gun_colt" matches on the first. The comparison
        // is case-sensitive, and an empty map or no match gives null. Each call costs one pass
        // over the map. Hash iteration order decides which item wins if two values share a
        // registry name.
        return ModItems.ITEMS_TREE.values().stream()
                .filter(i -> i.getRegistryName().toString().equals(itemId) || i.getRegistryName().toString().equals("bf:" + itemId))
                .findFirst().orElse(null);
    }

}

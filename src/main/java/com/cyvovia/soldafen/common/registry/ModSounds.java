/*
 * Creates every sound event of the mod through one Forge DeferredRegister under the "bf"
 * namespace, and keeps a second, string-keyed index of the same RegistryObject handles. Each
 * static field below calls registerSound as the class initializes, in the order written. That call
 * queues a lazily built SoundEvent on SOUND_EVENTS and records the handle in SOUNDS. The events
 * exist only after Forge's registry event has run the queued suppliers, so the handles, and both
 * lookup methods that call get() on them, belong after that point. getSoundFromName and
 * getNameFromSound convert between names and SoundEvent instances by scanning SOUNDS.
 */
package com.cyvovia.soldafen.common.registry;

import com.cyvovia.soldafen.SoldaFen;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The {@link ModSounds} class is responsible for registering all sound events within the mod.
 * All sound events referenced within the mod should be registered here.
 */
public final class ModSounds {

    // Registries
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bf");
    /**
     * Index of every handle made by registerSound, keyed by the ResourceLocation's toString form
     * (namespace, colon, path). Static fields initialize in textual order, so this map and
     * SOUND_EVENTS must stay above every sound field. A field placed earlier would call
     * registerSound while they are still null and fail with a NullPointerException during class
     * loading. This is an open hash map, so its iteration order, which both lookups follow, is not
     * the declaration order.
     */
    public static final Object2ObjectMap<String, RegistryObject<SoundEvent>> SOUNDS = new Object2ObjectOpenHashMap<>();

    // Music
    public static final RegistryObject<SoundEvent> SOUND_MUSIC_INTRO = registerSound(SoldaFen.resourceLocation("music.menu"));

    // Misc
    public static final RegistryObject<SoundEvent> SOUND_MISC_HITMARKER = registerSound(SoldaFen.resourceLocation("misc.hitmarker"));

    /**
     * Registered right after the hitmarker entry; each initializer runs registerSound exactly
     * once, when ModSounds is first loaded.
     */
    public static final RegistryObject<SoundEvent> SOUND_MISC_MORSECODE = registerSound(SoldaFen.resourceLocation("misc.morsecode"));

    /**
     * A three-segment path; the dots have no meaning to the map or to the lookups, which compare
     * whole strings.
     */
    public static final RegistryObject<SoundEvent> SOUND_MISC_RADIO_TRANSMISSION = registerSound(SoldaFen.resourceLocation("misc.radio.transmission"));

    /**
     * Paired with SOUND_MISC_VC_STOP below only by name; the two are independent registrations
     * with separate handles and SOUNDS keys.
     */
    public static final RegistryObject<SoundEvent> SOUND_MISC_VC_START = registerSound(SoldaFen.resourceLocation("misc.vc.start"));

    /**
     * Its handle stays empty until the registry event fills it, like every field in this class.
     */
    public static final RegistryObject<SoundEvent> SOUND_MISC_VC_STOP = registerSound(SoldaFen.resourceLocation("misc.vc.stop"));

    /**
     * The field holds a RegistryObject, not a SoundEvent, so readers must call get() after
     * registration rather than while the class is loading.
     */
    public static final RegistryObject<SoundEvent> SOUND_MISC_HEARTBEAT = registerSound(SoldaFen.resourceLocation("misc.heartbeat"));

    /**
     * The constant splits AIR_RAID_SIREN into words, but the path is the single segment
     * "airraidsiren"; name lookups must use the path form.
     */
    public static final RegistryObject<SoundEvent> SOUND_MISC_AIR_RAID_SIREN = registerSound(SoldaFen.resourceLocation("misc.airraidsiren"));

    /**
     * Likewise RANKUP maps to the unbroken path segment "rankup".
     */
    public static final RegistryObject<SoundEvent> SOUND_MISC_RANKUP = registerSound(SoldaFen.resourceLocation("misc.rankup"));

    /**
     * Last of the misc group; the position in the file only sets the order in which entries are
     * queued on SOUND_EVENTS.
     */
    public static final RegistryObject<SoundEvent> SOUND_MISC_GORE = registerSound(SoldaFen.resourceLocation("misc.gore"));

    // GUI
    public static final RegistryObject<SoundEvent> SOUND_GUI_ARMORY_DEFAULT_SHARED = registerSound(SoldaFen.resourceLocation("gui.armory.default.shared"));

    /**
     * Shares the "gui.armory.default" prefix with the shared entry above; exact string comparison
     * in getSoundFromName keeps them apart.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_ARMORY_DEFAULT_GUN = registerSound(SoldaFen.resourceLocation("gui.armory.default.gun"));

    /**
     * One of a run of armory entries whose paths differ only in the last segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_ARMORY_DEFAULT_MELEE = registerSound(SoldaFen.resourceLocation("gui.armory.default.melee"));

    /**
     * Another armory variant; no map or lookup treats the common prefix as a group.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_ARMORY_DEFAULT_CARD = registerSound(SoldaFen.resourceLocation("gui.armory.default.card"));

    /**
     * Final armory entry of this run; adding one here means one more register call and one more
     * SOUNDS key.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_ARMORY_DEFAULT_ARMOR = registerSound(SoldaFen.resourceLocation("gui.armory.default.armor"));

    /**
     * The path follows the constant name segment for segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_SERVER_JOIN = registerSound(SoldaFen.resourceLocation("gui.server.join"));

    /**
     * BOOTCAMP in the constant stays the single segment "bootcamp" in the path.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_BOOTCAMP_COMPLETE = registerSound(SoldaFen.resourceLocation("gui.bootcamp.complete"));

    /**
     * DAILY_CHALLENGE becomes the single segment "dailychallenge" in the path.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_DAILY_CHALLENGE_COMPLETE = registerSound(SoldaFen.resourceLocation("gui.dailychallenge.complete"));

    /**
     * The path "gui.lobby.search" and the cancel path below share a prefix, but neither string
     * starts with the other.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_LOBBY_SEARCH = registerSound(SoldaFen.resourceLocation("gui.lobby.search"));

    /**
     * The constant says SEARCH_CANCEL, but the path drops "search"; name lookups need
     * "gui.lobby.cancel".
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_LOBBY_SEARCH_CANCEL = registerSound(SoldaFen.resourceLocation("gui.lobby.cancel"));

    /**
     * Open and close are two separate registrations; nothing here ties them together.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_SIDEMENU_OPEN = registerSound(SoldaFen.resourceLocation("gui.sidemenu.open"));

    /**
     * Counterpart of the open entry above, with its own handle.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_SIDEMENU_CLOSE = registerSound(SoldaFen.resourceLocation("gui.sidemenu.close"));

    /**
     * OPEN_URL becomes the single segment "openurl" in the path.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_OPEN_URL = registerSound(SoldaFen.resourceLocation("gui.openurl"));

    /**
     * NEW_MESSAGE becomes "newmessage" in the path.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_NEW_MESSAGE = registerSound(SoldaFen.resourceLocation("gui.newmessage"));

    /**
     * Two-segment path; looked up by name, it matches only this exact string, with or without the
     * "bf:" form.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_TYPEWRITER = registerSound(SoldaFen.resourceLocation("gui.typewriter"));

    /**
     * First of four entries under "gui.button"; each gets its own handle and SOUNDS key.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_BUTTON_PRESS = registerSound(SoldaFen.resourceLocation("gui.button.press"));

    /**
     * Second button entry; the order among the four has no effect beyond registration order.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_BUTTON_HOVER = registerSound(SoldaFen.resourceLocation("gui.button.hover"));

    /**
     * Third button entry, distinguished only by its final segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_BUTTON_BACK = registerSound(SoldaFen.resourceLocation("gui.button.back"));

    /**
     * Last of the four "gui.button" entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_BUTTON_FORWARD = registerSound(SoldaFen.resourceLocation("gui.button.forward"));

    /**
     * Lives under "gui.events", apart from the "gui.button" hover entry, so the two hover sounds
     * never collide.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_EVENTS_HOVER = registerSound(SoldaFen.resourceLocation("gui.events.hover"));

    /**
     * Four-segment path; its length has no effect on storage or lookup beyond a longer key.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_INVENTORY_CRATE_OPEN = registerSound(SoldaFen.resourceLocation("gui.inventory.crate.open"));

    /**
     * The constant orders the words RENAME_ITEM, while the path is "gui.inventory.item.rename";
     * lookups follow the path order.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_INVENTORY_RENAME_ITEM = registerSound(SoldaFen.resourceLocation("gui.inventory.item.rename"));

    /**
     * Shorter sibling of the legacy entry below; exact equality means asking for this name never
     * returns the legacy one.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_INTRO_SOLDAFEN = registerSound(SoldaFen.resourceLocation("gui.intro.soldafen"));

    /**
     * Extends the previous path by one segment; it is reachable only by its full name.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_INTRO_SOLDAFEN_LEGACY = registerSound(SoldaFen.resourceLocation("gui.intro.soldafen.legacy"));

    /**
     * A separate intro entry under "gui.intro" with its own handle.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_INTRO_CYVOVIA = registerSound(SoldaFen.resourceLocation("gui.intro.cyvovia"));

    /**
     * Last gui entry; like all the others it is queued during class initialization and built
     * later.
     */
    public static final RegistryObject<SoundEvent> SOUND_GUI_EMITTER_FLASH = registerSound(SoldaFen.resourceLocation("gui.emitter.flash"));

    // Match
    public static final RegistryObject<SoundEvent> SOUND_MATCH_TICK = registerSound(SoldaFen.resourceLocation("match.tick"));

    /**
     * Ends in the same segment as "match.tick", but equality compares whole strings, so a lookup
     * for one never returns the other.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_CAPTUREPOINT_TICK = registerSound(SoldaFen.resourceLocation("match.capturepoint.tick"));

    /**
     * Three-segment match path; it has no relation to the kill announcer entries further down.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_POPUP_KILLS = registerSound(SoldaFen.resourceLocation("match.popup.kills"));

    /**
     * First of five vote entries whose paths differ only in the final segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_VOTE_FAIL = registerSound(SoldaFen.resourceLocation("match.vote.fail"));

    /**
     * Vote success, separate from fail; each resolves to its own SoundEvent instance.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_VOTE_SUCCESS = registerSound(SoldaFen.resourceLocation("match.vote.success"));

    /**
     * The "no" vote entry; getNameFromSound tells it apart from "yes" by instance identity, not by
     * name.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_VOTE_NO = registerSound(SoldaFen.resourceLocation("match.vote.no"));

    /**
     * The "yes" vote entry, registered after "no" only because of its place in the file.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_VOTE_YES = registerSound(SoldaFen.resourceLocation("match.vote.yes"));

    /**
     * Last of the five vote entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_VOTE_START = registerSound(SoldaFen.resourceLocation("match.vote.start"));

    /**
     * AMMOPOINT stays the single segment "ammopoint" in the path.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_AMMOPOINT_REFILL = registerSound(SoldaFen.resourceLocation("match.ammopoint.refill"));

    /**
     * Distinct from the team airstrike entries further down, which live under
     * "team.<side>.airstrike".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_AIRSTRIKE_FIRE = registerSound(SoldaFen.resourceLocation("match.airstrike.fire"));

    /**
     * Plural "classes" in the path, matching the constant.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_CLASSES_CHANGE = registerSound(SoldaFen.resourceLocation("match.classes.change"));

    /**
     * Single-segment name under "match"; a lookup must use the full dotted path.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_DOMINATING = registerSound(SoldaFen.resourceLocation("match.dominating"));

    /**
     * Sibling of the dominating entry, equally flat under "match".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_REVENGE = registerSound(SoldaFen.resourceLocation("match.revenge"));

    /**
     * A five-segment path under "match.gamemode.inf"; nothing here limits path length.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_INF_MUSIC_LOBBY = registerSound(SoldaFen.resourceLocation("match.gamemode.inf.music.lobby"));

    /**
     * NEWROUND stays the unbroken segment "newround".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_INF_NEWROUND = registerSound(SoldaFen.resourceLocation("match.gamemode.inf.newround"));

    /**
     * ENDROUND stays "endround", a sibling of "newround" with no shared handle.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_INF_ENDROUND = registerSound(SoldaFen.resourceLocation("match.gamemode.inf.endround"));

    /**
     * GAMEOVER stays "gameover" in the path.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_INF_GAMEOVER = registerSound(SoldaFen.resourceLocation("match.gamemode.inf.gameover"));

    /**
     * DOG_ROUND is the single segment "doground"; the end entry below extends this path.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_INF_DOG_ROUND = registerSound(SoldaFen.resourceLocation("match.gamemode.inf.doground"));

    /**
     * Adds ".end" to the path above; exact matching keeps this from being returned for the shorter
     * name.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_INF_DOG_ROUND_END = registerSound(SoldaFen.resourceLocation("match.gamemode.inf.doground.end"));

    /**
     * Last of the inf entries, with a flat "hoard" segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_INF_HOARD = registerSound(SoldaFen.resourceLocation("match.gamemode.inf.hoard"));

    /**
     * First of nine announcer entries under "match.gamemode.tdm.announcer", running through
     * UNSTOPPABLE.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_DENIED = registerSound(SoldaFen.resourceLocation("match.gamemode.tdm.announcer.denied"));

    /**
     * FIRSTBLOOD stays the single segment "firstblood".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_FIRSTBLOOD = registerSound(SoldaFen.resourceLocation("match.gamemode.tdm.announcer.firstblood"));

    /**
     * Third announcer entry; each one is queued separately on SOUND_EVENTS.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_JUGGERNAUT = registerSound(SoldaFen.resourceLocation("match.gamemode.tdm.announcer.juggernaut"));

    /**
     * KILLINGSPREE stays "killingspree" in the path.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_KILLINGSPREE = registerSound(SoldaFen.resourceLocation("match.gamemode.tdm.announcer.killingspree"));

    /**
     * Fifth of the nine announcer entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MASSACRE = registerSound(SoldaFen.resourceLocation("match.gamemode.tdm.announcer.massacre"));

    /**
     * MEGAKILL stays "megakill".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MEGAKILL = registerSound(SoldaFen.resourceLocation("match.gamemode.tdm.announcer.megakill"));

    /**
     * MONSTERKILL stays "monsterkill".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MONSTERKILL = registerSound(SoldaFen.resourceLocation("match.gamemode.tdm.announcer.monsterkill"));

    /**
     * MULTIKILL stays "multikill".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MULTIKILL = registerSound(SoldaFen.resourceLocation("match.gamemode.tdm.announcer.multikill"));

    /**
     * Ninth and last announcer entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_UNSTOPPABLE = registerSound(SoldaFen.resourceLocation("match.gamemode.tdm.announcer.unstoppable"));

    /**
     * The only entry under "match.gamemode.dom"; the point is spelled out as "point.captured".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_DOM_POINT_CAPTURED = registerSound(SoldaFen.resourceLocation("match.gamemode.dom.point.captured"));

    /**
     * First entry under "match.gamemode.boot".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_HORN = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.horn"));

    /**
     * Boot group entry with a flat final segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_JAZZ = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.jazz"));

    /**
     * The path segment "usa" differs from "usradio" on the next entry, and exact equality keeps
     * them apart.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_USA = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.usa"));

    /**
     * US_RADIO in the constant becomes the single segment "usradio".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_US_RADIO = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.usradio"));

    /**
     * First of thirteen instructor entries under "match.gamemode.boot.instructor", running through
     * FRIENDLY_FIRE.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_CONGRATULATIONS = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.congratulations"));

    /**
     * FULLDAYAHEAD stays the unbroken segment "fulldayahead".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_FULLDAYAHEAD = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.fulldayahead"));

    /**
     * GOGOGO stays "gogogo".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_GOGOGO = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.gogogo"));

    /**
     * Instructor grenade entry, unrelated to the "item.grenade" and "team.*.bot.grenade" paths.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_GRENADE = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.grenade"));

    /**
     * NOTEND stays "notend".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_NOTEND = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.notend"));

    /**
     * Sixth instructor entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_OBSTACLE = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.obstacle"));

    /**
     * PICKUPWEAPON stays "pickupweapon".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_PICKUPWEAPON = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.pickupweapon"));

    /**
     * Eighth instructor entry, flat "swim" segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_SWIM = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.swim"));

    /**
     * First of four "instructor.target" entries, which differ only in their last segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_TARGET_BAD = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.target.bad"));

    /**
     * Second target grade; its own handle and key.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_TARGET_GOOD = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.target.good"));

    /**
     * Third target grade.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_TARGET_OK = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.target.ok"));

    /**
     * Fourth target grade; declared after "ok", though the order has no meaning to the code.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_TARGET_BEST = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.target.best"));

    /**
     * FRIENDLY_FIRE becomes "friendlyfire" in the path.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_FRIENDLY_FIRE = registerSound(SoldaFen.resourceLocation("match.gamemode.boot.instructor.friendlyfire"));

    /**
     * Base flak event path; the next four entries extend it.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_EVENT_FLAK = registerSound(SoldaFen.resourceLocation("match.event.flak"));

    /**
     * Extends "match.event.flak" by ".distant"; reachable only by its full name.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_EVENT_FLAK_DISTANT = registerSound(SoldaFen.resourceLocation("match.event.flak.distant"));

    /**
     * Adds ".stereo" to the distant path above, making three nested names that all stay distinct.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_EVENT_FLAK_DISTANT_STEREO = registerSound(SoldaFen.resourceLocation("match.event.flak.distant.stereo"));

    /**
     * A second branch off "match.event.flak" with ".plane".
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_EVENT_FLAK_PLANE = registerSound(SoldaFen.resourceLocation("match.event.flak.plane"));

    /**
     * Stereo variant of the plane path, again a separate registration.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_EVENT_FLAK_PLANE_STEREO = registerSound(SoldaFen.resourceLocation("match.event.flak.plane.stereo"));

    /**
     * Plane hit variant, one more segment under the plane path.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_EVENT_FLAK_PLANE_HIT = registerSound(SoldaFen.resourceLocation("match.event.flak.plane.hit"));

    /**
     * First of two avalanche entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_EVENT_AVALANCHE_RUMBLE = registerSound(SoldaFen.resourceLocation("match.event.avalanche.rumble"));

    /**
     * Last match entry; "rocks" and "rumble" share the avalanche prefix but not a handle.
     */
    public static final RegistryObject<SoundEvent> SOUND_MATCH_EVENT_AVALANCHE_ROCKS = registerSound(SoldaFen.resourceLocation("match.event.avalanche.rocks"));

    // Entity
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_PROJECTILE_ROCKET_LOOP = registerSound(SoldaFen.resourceLocation("entity.rocket.loop"));

    /**
     * The constant includes PROJECTILE, but the path is "entity.rocket.bounce" with no projectile
     * segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_PROJECTILE_ROCKET_BOUNCE = registerSound(SoldaFen.resourceLocation("entity.rocket.bounce"));

    /**
     * Same naming gap as above: look this up as "entity.rocket.fall".
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_PROJECTILE_ROCKET_FALL = registerSound(SoldaFen.resourceLocation("entity.rocket.fall"));

    /**
     * First "entity.infected" entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_INFECTED_HURT = registerSound(SoldaFen.resourceLocation("entity.infected.hurt"));

    /**
     * Death variant, a separate SoundEvent instance from hurt.
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_INFECTED_DEATH = registerSound(SoldaFen.resourceLocation("entity.infected.death"));

    /**
     * Four-segment path under "entity.infected.dog".
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_INFECTED_DOG_BARK = registerSound(SoldaFen.resourceLocation("entity.infected.dog.bark"));

    /**
     * Second dog entry, distinct by final segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_INFECTED_DOG_HOWL = registerSound(SoldaFen.resourceLocation("entity.infected.dog.howl"));

    /**
     * Spitter entry under "entity.infected".
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_INFECTED_SPITTER_SPIT = registerSound(SoldaFen.resourceLocation("entity.infected.spitter.spit"));

    /**
     * ACID_BALL becomes the single segment "acidball".
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_ACID_BALL_SPLAT = registerSound(SoldaFen.resourceLocation("entity.acidball.splat"));

    /**
     * MONKEY_BOMB becomes "monkeybomb".
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_MONKEY_BOMB_SCREAM = registerSound(SoldaFen.resourceLocation("entity.monkeybomb.scream"));

    /**
     * GUN_DEALER becomes "gundealer"; the next three entries share that prefix.
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_GUN_DEALER_SALE = registerSound(SoldaFen.resourceLocation("entity.gundealer.sale"));

    /**
     * Second gundealer entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_GUN_DEALER_RELOCATE = registerSound(SoldaFen.resourceLocation("entity.gundealer.relocate"));

    /**
     * Third gundealer entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_GUN_DEALER_RESUPPLY = registerSound(SoldaFen.resourceLocation("entity.gundealer.resupply"));

    /**
     * Fourth and last gundealer entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_GUN_DEALER_OPEN = registerSound(SoldaFen.resourceLocation("entity.gundealer.open"));

    /**
     * Last entity entry, with a flat "flame" segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_ENTITY_FLAME_IGNITE = registerSound(SoldaFen.resourceLocation("entity.flame.ignite"));

    // Block
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_RADIO_STATIC = registerSound(SoldaFen.resourceLocation("block.radio.static"));

    /**
     * Shares "block.radio" with the static entry above; the chatter entries further down extend
     * the same prefix.
     */
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_RADIO_MORSE = registerSound(SoldaFen.resourceLocation("block.radio.morse"));

    /**
     * Engine sound registered under "block.jeep", not under any vehicle or ambient path.
     */
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_JEEP_ENGINE = registerSound(SoldaFen.resourceLocation("block.jeep.engine"));

    /**
     * Tank engine under "block.tank", separate from the "ambient.lsp.vehicle.tank" entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_TANK_ENGINE = registerSound(SoldaFen.resourceLocation("block.tank.engine"));

    /**
     * Block path with a single sub-segment before "hit".
     */
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_PIANO_HIT = registerSound(SoldaFen.resourceLocation("block.piano.hit"));

    /**
     * Another "hit" entry; lookups tell the two apart by the middle segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_HEDGEHOG_HIT = registerSound(SoldaFen.resourceLocation("block.hedgehog.hit"));

    /**
     * First of three "block.powerline" entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_POWERLINE_ZAP = registerSound(SoldaFen.resourceLocation("block.powerline.zap"));

    /**
     * Second powerline entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_POWERLINE_EXPLODE = registerSound(SoldaFen.resourceLocation("block.powerline.explode"));

    /**
     * Third powerline entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_POWERLINE_ELECTRIC = registerSound(SoldaFen.resourceLocation("block.powerline.electric"));

    /**
     * Four-segment path under "block.radio.chatter".
     */
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_RADIO_CHATTER_GERMAN = registerSound(SoldaFen.resourceLocation("block.radio.chatter.german"));

    /**
     * Last block entry, sibling of the german chatter path.
     */
    public static final RegistryObject<SoundEvent> SOUND_BLOCK_RADIO_CHATTER_AMERICAN = registerSound(SoldaFen.resourceLocation("block.radio.chatter.american"));

    // Item - Grenade
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_THROW = registerSound(SoldaFen.resourceLocation("item.grenade.throw"));

    /**
     * First of three bounce variants, which differ only in the material segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_BOUNCE_METAL = registerSound(SoldaFen.resourceLocation("item.grenade.bounce.metal"));

    /**
     * Wood bounce variant.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_BOUNCE_WOOD = registerSound(SoldaFen.resourceLocation("item.grenade.bounce.wood"));

    /**
     * Dirt bounce variant.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_BOUNCE_DIRT = registerSound(SoldaFen.resourceLocation("item.grenade.bounce.dirt"));

    /**
     * Base ambience path; the next three entries extend it.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_AMBIENCE = registerSound(SoldaFen.resourceLocation("item.grenade.ambience"));

    /**
     * Adds ".distant" to the ambience path.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_AMBIENCE_DISTANT = registerSound(SoldaFen.resourceLocation("item.grenade.ambience.distant"));

    /**
     * Adds ".indoors" instead; distinct from the distant variant.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_AMBIENCE_INDOORS = registerSound(SoldaFen.resourceLocation("item.grenade.ambience.indoors"));

    /**
     * Combines both suffixes as "indoors.distant", a fourth distinct name.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_AMBIENCE_INDOORS_DISTANT = registerSound(SoldaFen.resourceLocation("item.grenade.ambience.indoors.distant"));

    /**
     * Base explode path; later entries add close, bass and distant suffixes.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_EXPLODE = registerSound(SoldaFen.resourceLocation("item.grenade.explode"));

    /**
     * ".close" variant of explode.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_EXPLODE_CLOSE = registerSound(SoldaFen.resourceLocation("item.grenade.explode.close"));

    /**
     * Stereo variant nested under the close path.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_EXPLODE_CLOSE_STEREO = registerSound(SoldaFen.resourceLocation("item.grenade.explode.close.stereo"));

    /**
     * ".bass" variant of explode.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_EXPLODE_BASS = registerSound(SoldaFen.resourceLocation("item.grenade.explode.bass"));

    /**
     * ".distant" variant of explode.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_EXPLODE_DISTANT = registerSound(SoldaFen.resourceLocation("item.grenade.explode.distant"));

    /**
     * Stereo variant nested under the distant path.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_EXPLODE_DISTANT_STEREO = registerSound(SoldaFen.resourceLocation("item.grenade.explode.distant.stereo"));

    /**
     * Under "item.grenade.flash", not a suffix of the plain explode path.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_FLASH_EXPLODE = registerSound(SoldaFen.resourceLocation("item.grenade.flash.explode"));

    /**
     * Second flash entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_FLASH_BLIND = registerSound(SoldaFen.resourceLocation("item.grenade.flash.blind"));

    /**
     * Smoke explode entry, its own sub-segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_SMOKE_EXPLODE = registerSound(SoldaFen.resourceLocation("item.grenade.smoke.explode"));

    /**
     * Fire explode entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_FIRE_EXPLODE = registerSound(SoldaFen.resourceLocation("item.grenade.fire.explode"));

    /**
     * Fire burn entry, sharing "item.grenade.fire" with the line above.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_FIRE_BURN = registerSound(SoldaFen.resourceLocation("item.grenade.fire.burn"));

    /**
     * Base debris path.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_DEBRIS = registerSound(SoldaFen.resourceLocation("item.grenade.debris"));

    /**
     * Debris with ".indoors"; exact matching keeps it apart from the base.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_DEBRIS_INDOORS = registerSound(SoldaFen.resourceLocation("item.grenade.debris.indoors"));

    /**
     * Close variant under "item.grenade.nose".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_NOSE_CLOSE = registerSound(SoldaFen.resourceLocation("item.grenade.nose.close"));

    /**
     * Distant variant under the same prefix.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_NOSE_DISTANT = registerSound(SoldaFen.resourceLocation("item.grenade.nose.distant"));

    /**
     * Last grenade entry, with a flat "lfe" segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GRENADE_LFE = registerSound(SoldaFen.resourceLocation("item.grenade.lfe"));

    // Item - Medical Bag
    public static final RegistryObject<SoundEvent> SOUND_ITEM_MEDICALBAG_BOUNCE = registerSound(SoldaFen.resourceLocation("item.medicalbag.bounce"));

    /**
     * Second medicalbag entry; MEDICALBAG stays the single segment "medicalbag".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_MEDICALBAG_HEAL = registerSound(SoldaFen.resourceLocation("item.medicalbag.heal"));

    // Item - Bomb
    public static final RegistryObject<SoundEvent> SOUND_ITEM_BOMB_BEEP = registerSound(SoldaFen.resourceLocation("item.bomb.beep"));

    /**
     * Second of eight "item.bomb" entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_BOMB_IGNITE = registerSound(SoldaFen.resourceLocation("item.bomb.ignite"));

    /**
     * Unrelated to the grenade explode entries; only the full path identifies it.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_BOMB_EXPLODE = registerSound(SoldaFen.resourceLocation("item.bomb.explode"));

    /**
     * Plant entry; "planting" on the next line is a different string, not a suffix match.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_BOMB_PLANT = registerSound(SoldaFen.resourceLocation("item.bomb.plant"));

    /**
     * PLANTING and PLANT are distinct keys even though one word extends the other.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_BOMB_PLANTING = registerSound(SoldaFen.resourceLocation("item.bomb.planting"));

    /**
     * Bomb button entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_BOMB_BUTTON = registerSound(SoldaFen.resourceLocation("item.bomb.button"));

    /**
     * DEFUSING and the DEFUSE entry below are separate strings under exact matching.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_BOMB_DEFUSING = registerSound(SoldaFen.resourceLocation("item.bomb.defusing"));

    /**
     * Last bomb entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_BOMB_DEFUSE = registerSound(SoldaFen.resourceLocation("item.bomb.defuse"));

    // Item - Gun - Bullet
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_IMPACT = registerSound(SoldaFen.resourceLocation("item.gun.bullet.impact"));

    /**
     * Extends the base impact path with ".glass".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_IMPACT_GLASS = registerSound(SoldaFen.resourceLocation("item.gun.bullet.impact.glass"));

    /**
     * Metal impact variant.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_IMPACT_METAL = registerSound(SoldaFen.resourceLocation("item.gun.bullet.impact.metal"));

    /**
     * Stone impact variant.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_IMPACT_STONE = registerSound(SoldaFen.resourceLocation("item.gun.bullet.impact.stone"));

    /**
     * Dirt impact variant.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_IMPACT_DIRT = registerSound(SoldaFen.resourceLocation("item.gun.bullet.impact.dirt"));

    /**
     * Wood impact variant.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_IMPACT_WOOD = registerSound(SoldaFen.resourceLocation("item.gun.bullet.impact.wood"));

    /**
     * Flesh impact variant; the next entry extends it further.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_IMPACT_FLESH = registerSound(SoldaFen.resourceLocation("item.gun.bullet.impact.flesh"));

    /**
     * Adds ".head" to the flesh path, the deepest impact name.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_IMPACT_FLESH_HEAD = registerSound(SoldaFen.resourceLocation("item.gun.bullet.impact.flesh.head"));

    /**
     * The segment is spelled "wizz", and lookups must use that spelling.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_WIZZ = registerSound(SoldaFen.resourceLocation("item.gun.bullet.wizz"));

    /**
     * Bullet pass entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_PASS = registerSound(SoldaFen.resourceLocation("item.gun.bullet.pass"));

    /**
     * Bullet snap entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_SNAP = registerSound(SoldaFen.resourceLocation("item.gun.bullet.snap"));

    /**
     * Bullet bounce entry, distinct from the grenade bounce paths.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BULLET_BOUNCE = registerSound(SoldaFen.resourceLocation("item.gun.bullet.bounce"));

    // Item - Gun - Firemodes
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_FIRE_MODE = registerSound(SoldaFen.resourceLocation("item.gun.firemode"));

    // Item - Gun - Shared
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_BREN = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.close.bren"));

    /**
     * Second close core-bass entry; the close entries put "close" before the weapon name.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_KAR98K = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.close.kar98k"));

    /**
     * Close core-bass for the lmg segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_LMG = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.close.lmg"));

    /**
     * Close core-bass for mg; "mg34" and "mg42" below are different strings.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_MG = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.close.mg"));

    /**
     * mg34 variant of the close core-bass.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_MG34 = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.close.mg34"));

    /**
     * mg42 variant of the close core-bass.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_MG42 = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.close.mg42"));

    /**
     * mp40 variant of the close core-bass.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_MP40 = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.close.mp40"));

    /**
     * Pistol variant of the close core-bass.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_PISTOL = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.close.pistol"));

    /**
     * Rifle variant of the close core-bass.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_RIFLE = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.close.rifle"));

    /**
     * stg44 variant, the last close core-bass entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_STG44 = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.close.stg44"));

    /**
     * The distant entries put the weapon before "distant" ("corebass.lmg.distant"), the reverse of
     * the close order above; lookups must use the exact order.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_LMG = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.lmg.distant"));

    /**
     * Distant pistol core-bass, following the same weapon-then-distant order.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_PISTOL = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.pistol.distant"));

    /**
     * Distant rifle core-bass.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_RIFLE = registerSound(SoldaFen.resourceLocation("item.gun.shared.corebass.rifle.distant"));

    /**
     * Base for the echo entries; the close and distant paths diverge here.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ECHO_CLOSE = registerSound(SoldaFen.resourceLocation("item.gun.shared.echo.close"));

    /**
     * Distant echo base; the next six entries add a weapon suffix to it.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ECHO_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.shared.echo.distant"));

    /**
     * Distant echo with the smg suffix.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_SMG = registerSound(SoldaFen.resourceLocation("item.gun.shared.echo.distant.smg"));

    /**
     * Distant echo with the rifle suffix.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_RIFLE = registerSound(SoldaFen.resourceLocation("item.gun.shared.echo.distant.rifle"));

    /**
     * Distant echo with the mg suffix.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_MG = registerSound(SoldaFen.resourceLocation("item.gun.shared.echo.distant.mg"));

    /**
     * Distant echo with the lmg suffix.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_LMG = registerSound(SoldaFen.resourceLocation("item.gun.shared.echo.distant.lmg"));

    /**
     * Distant echo with the rocket suffix.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_ROCKET = registerSound(SoldaFen.resourceLocation("item.gun.shared.echo.distant.rocket"));

    /**
     * Distant echo with the pistol suffix.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_PISTOL = registerSound(SoldaFen.resourceLocation("item.gun.shared.echo.distant.pistol"));

    /**
     * ".indoors" is appended after "close" here, making a name distinct from the plain close echo.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ECHO_CLOSE_INDOORS = registerSound(SoldaFen.resourceLocation("item.gun.shared.echo.close.indoors"));

    /**
     * Indoors appended after "distant"; distinct from the plain distant echo.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_INDOORS = registerSound(SoldaFen.resourceLocation("item.gun.shared.echo.distant.indoors"));

    /**
     * The layer entries put "indoors" or "outdoors" before the distance, unlike the echo entries
     * above.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_LAYER_INDOORS_CLOSE = registerSound(SoldaFen.resourceLocation("item.gun.shared.layer.indoors.close"));

    /**
     * Indoors distant layer.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_LAYER_INDOORS_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.shared.layer.indoors.distant"));

    /**
     * Outdoors close layer.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_LAYER_OUTDOORS_CLOSE = registerSound(SoldaFen.resourceLocation("item.gun.shared.layer.outdoors.close"));

    /**
     * Outdoors distant layer.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_LAYER_OUTDOORS_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.shared.layer.outdoors.distant"));

    /**
     * Shared bullet entry for lmg, unrelated to the "item.gun.bullet" impact paths.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_BULLET_LMG = registerSound(SoldaFen.resourceLocation("item.gun.shared.bullet.lmg"));

    /**
     * Shared bullet entry for shotgun.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_BULLET_SHOTGUN = registerSound(SoldaFen.resourceLocation("item.gun.shared.bullet.shotgun"));

    // Item - Gun - Colt
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_COLT_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.colt.fire"));

    /**
     * Distant fire is its own registration; nothing here derives it from the close fire entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_COLT_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.colt.fire.distant"));

    /**
     * Reload entry completing the colt group of three.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_COLT_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.colt.reload"));

    // Item - Gun - Beretta M1934
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BERETTA_M1934_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.berettam1934.fire"));

    /**
     * BERETTA_M1934 becomes the single segment "berettam1934".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BERETTA_M1934_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.berettam1934.fire.distant"));

    /**
     * Reload entry for that segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BERETTA_M1934_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.berettam1934.reload"));

    // Item - Gun - FN Model 1910
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_FN_MODEL_1910_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.fnmodel1910.fire"));

    /**
     * FN_MODEL_1910 becomes "fnmodel1910", which differs from the Italian "model1910" path further
     * down.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_FN_MODEL_1910_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.fnmodel1910.fire.distant"));

    /**
     * Reload for the fnmodel1910 group.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_FN_MODEL_1910_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.fnmodel1910.reload"));

    // Item - Gun - M1Garand
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1_GARAND_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.m1garand.fire"));

    /**
     * M1_GARAND becomes "m1garand".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1_GARAND_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.m1garand.fire.distant"));

    /**
     * Reload for m1garand.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1_GARAND_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.m1garand.reload"));

    /**
     * Extra "ping" entry found only in this group.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1_GARAND_PING = registerSound(SoldaFen.resourceLocation("item.gun.m1garand.ping"));

    /**
     * A "pre" entry, the first of several in the gun groups.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1_GARAND_PRE = registerSound(SoldaFen.resourceLocation("item.gun.m1garand.pre"));

    // Item - Gun - Thompson
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_THOMPSON_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.thompson.fire"));

    /**
     * THOMPSON group: fire, distant, reload and pre.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_THOMPSON_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.thompson.fire.distant"));

    /**
     * Reload for thompson.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_THOMPSON_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.thompson.reload"));

    /**
     * Pre entry for thompson.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_THOMPSON_PRE = registerSound(SoldaFen.resourceLocation("item.gun.thompson.pre"));

    // Item - Gun - Grease Gun
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_GREASEGUN_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.greasegun.fire"));

    /**
     * The greasegun group registers only fire and distant fire; there is no reload entry in it.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_GREASEGUN_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.greasegun.fire.distant"));

    // Item - Gun - BAR Rifle
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BAR_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.bar.fire"));

    /**
     * BAR group keeps fire, distant, reload and pre.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BAR_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.bar.fire.distant"));

    /**
     * Reload for bar.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BAR_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.bar.reload"));

    /**
     * Pre for bar.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BAR_PRE = registerSound(SoldaFen.resourceLocation("item.gun.bar.pre"));

    // Item - Gun - Springfield
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SPRINGFIELD_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.springfield.fire"));

    /**
     * Springfield distant fire.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SPRINGFIELD_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.springfield.fire.distant"));

    /**
     * Reload for springfield; the bolt entry follows as a separate name.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SPRINGFIELD_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.springfield.reload"));

    /**
     * A "bolt" entry; only a few gun groups register one.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SPRINGFIELD_BOLT = registerSound(SoldaFen.resourceLocation("item.gun.springfield.bolt"));

    // Item - Gun - Browning 30
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BROWNING_30_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.browning30.fire"));

    /**
     * BROWNING_30 becomes "browning30".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BROWNING_30_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.browning30.fire.distant"));

    /**
     * Reload for browning30.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BROWNING_30_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.browning30.reload"));

    // Item - Gun - M1 Carbine
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1_CARBINE_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.m1carbine.fire"));

    /**
     * M1_CARBINE becomes "m1carbine", distinct from "m1garand" and "m1944".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1_CARBINE_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.m1carbine.fire.distant"));

    /**
     * Reload for m1carbine.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1_CARBINE_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.m1carbine.reload"));

    /**
     * Pre for m1carbine.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1_CARBINE_PRE = registerSound(SoldaFen.resourceLocation("item.gun.m1carbine.pre"));

    // Item - Gun - Bazooka
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BAZOOKA_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.bazooka.fire"));

    /**
     * The bazooka group has no reload entry, only the two fire paths.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BAZOOKA_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.bazooka.fire.distant"));

    // Item - Gun - P38
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_P38_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.p38.fire"));

    /**
     * Distant fire for p38.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_P38_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.p38.fire.distant"));

    /**
     * Reload for p38.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_P38_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.p38.reload"));

    // Item - Gun - Luger
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LUGER_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.luger.fire"));

    /**
     * Distant fire for luger.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LUGER_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.luger.fire.distant"));

    /**
     * Reload for luger.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LUGER_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.luger.reload"));

    // Item - Gun - C96
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_C96_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.c96.fire"));

    /**
     * Path segment "c96" starts with a letter, then digits.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_C96_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.c96.fire.distant"));

    /**
     * Reload for c96.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_C96_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.c96.reload"));

    // Item - Gun - Kar98k
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KAR98K_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.kar98k.fire"));

    /**
     * Distant fire for kar98k, separate from the shared close core-bass kar98k entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KAR98K_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.kar98k.fire.distant"));

    /**
     * Reload for kar98k.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KAR98K_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.kar98k.reload"));

    /**
     * Bolt entry for kar98k.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KAR98K_BOLT = registerSound(SoldaFen.resourceLocation("item.gun.kar98k.bolt"));

    /**
     * Pre entry for kar98k, making five entries in this group.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KAR98K_PRE = registerSound(SoldaFen.resourceLocation("item.gun.kar98k.pre"));

    // Item - Gun - Trench Gun
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TRENCHGUN_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.trenchgun.fire"));

    /**
     * TRENCHGUN stays the single segment "trenchgun".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TRENCHGUN_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.trenchgun.fire.distant"));

    /**
     * Reload for trenchgun.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TRENCHGUN_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.trenchgun.reload"));

    /**
     * Bolt for trenchgun.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TRENCHGUN_BOLT = registerSound(SoldaFen.resourceLocation("item.gun.trenchgun.bolt"));

    /**
     * Pre for trenchgun.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TRENCHGUN_PRE = registerSound(SoldaFen.resourceLocation("item.gun.trenchgun.pre"));

    // Item - Gun - MP40
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MP40_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.mp40.fire"));

    /**
     * Distant fire for mp40.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MP40_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.mp40.fire.distant"));

    /**
     * Reload for mp40.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MP40_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.mp40.reload"));

    /**
     * Pre for mp40.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MP40_PRE = registerSound(SoldaFen.resourceLocation("item.gun.mp40.pre"));

    // Item - Gun - StG44
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_STG44_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.stg44.fire"));

    /**
     * Distant fire for stg44.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_STG44_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.stg44.fire.distant"));

    /**
     * Reload for stg44; this group has no pre entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_STG44_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.stg44.reload"));

    // Item - Gun - MG42
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MG42_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.mg42.fire"));

    /**
     * Distant fire for mg42.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MG42_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.mg42.fire.distant"));

    /**
     * Reload for mg42.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MG42_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.mg42.reload"));

    /**
     * Pre for mg42.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MG42_PRE = registerSound(SoldaFen.resourceLocation("item.gun.mg42.pre"));

    // Item - Gun - Panzerschreck
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PANZERSCHRECK_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.panzerschreck.fire"));

    /**
     * The panzerschreck group has only the two fire paths.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PANZERSCHRECK_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.panzerschreck.fire.distant"));

    // Item - Gun - Gewehr 43
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_GEWEHR_43_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.gewehr43.fire"));

    /**
     * GEWEHR_43 becomes "gewehr43".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_GEWEHR_43_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.gewehr43.fire.distant"));

    /**
     * Reload for gewehr43.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_GEWEHR_43_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.gewehr43.reload"));

    // Item - Gun - Tokarev TT33
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TOKAREV_TT33_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.tokarevtt33.fire"));

    /**
     * TOKAREV_TT33 becomes "tokarevtt33", distinct from "tokarevsvt40" further down.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TOKAREV_TT33_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.tokarevtt33.fire.distant"));

    /**
     * Reload for tokarevtt33.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TOKAREV_TT33_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.tokarevtt33.reload"));

    // Item - Gun - Blysk
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BLYSK_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.blysk.fire"));

    /**
     * Distant fire for blysk.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BLYSK_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.blysk.fire.distant"));

    /**
     * Reload for blysk.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BLYSK_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.blysk.reload"));

    // Item - Gun - DP28
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_DP28_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.dp28.fire"));

    /**
     * Distant fire for dp28.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_DP28_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.dp28.fire.distant"));

    /**
     * Reload for dp28.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_DP28_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.dp28.reload"));

    // Item - Gun - KBK29
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KBK29_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.kbk29.fire"));

    /**
     * Distant fire for kbk29.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KBK29_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.kbk29.fire.distant"));

    /**
     * Reload for kbk29.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KBK29_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.kbk29.reload"));

    // Item - Gun - Koppal
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KOPPAL_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.koppal.fire"));

    /**
     * Distant fire for koppal.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KOPPAL_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.koppal.fire.distant"));

    /**
     * Reload for koppal.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_KOPPAL_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.koppal.reload"));

    // Item - Gun - M1944
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1944_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.m1944.fire"));

    /**
     * Distant fire for m1944.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1944_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.m1944.fire.distant"));

    /**
     * Reload for m1944.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M1944_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.m1944.reload"));

    // Item - Gun - MG34
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MG34_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.mg34.fire"));

    /**
     * Distant fire for mg34, separate from the shared core-bass mg34 entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MG34_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.mg34.fire.distant"));

    /**
     * Reload for mg34.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MG34_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.mg34.reload"));

    /**
     * Pre for mg34.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MG34_PRE = registerSound(SoldaFen.resourceLocation("item.gun.mg34.pre"));

    // Item - Gun - Mosin Nagant
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MOSIN_NAGANT_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.mosinnagant.fire"));

    /**
     * MOSIN_NAGANT becomes "mosinnagant".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MOSIN_NAGANT_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.mosinnagant.fire.distant"));

    /**
     * Reload for mosinnagant.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MOSIN_NAGANT_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.mosinnagant.reload"));

    /**
     * Pre for mosinnagant.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MOSIN_NAGANT_PRE = registerSound(SoldaFen.resourceLocation("item.gun.mosinnagant.pre"));

    // Item - Gun - Panzerfaust
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PANZERFAUST_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.panzerfaust.fire"));

    /**
     * The panzerfaust group has only the two fire paths.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PANZERFAUST_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.panzerfaust.fire.distant"));

    // Item - Gun - PPS43
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PPS43_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.pps43.fire"));

    /**
     * Distant fire for pps43; "ppsh" below is a different segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PPS43_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.pps43.fire.distant"));

    /**
     * Reload for pps43.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PPS43_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.pps43.reload"));

    // Item - Gun - PPSH
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PPSH_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.ppsh.fire"));

    /**
     * Distant fire for ppsh.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PPSH_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.ppsh.fire.distant"));

    /**
     * Reload for ppsh.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PPSH_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.ppsh.reload"));

    // Item - Gun - PTRS
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PTRS_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.ptrs.fire"));

    /**
     * Distant fire for ptrs.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PTRS_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.ptrs.fire.distant"));

    /**
     * Reload for ptrs.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PTRS_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.ptrs.reload"));

    // Item - Gun - Tokarev SVT40
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TOKAREV_SVT40_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.tokarevsvt40.fire"));

    /**
     * TOKAREV_SVT40 becomes "tokarevsvt40".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TOKAREV_SVT40_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.tokarevsvt40.fire.distant"));

    /**
     * Reload for tokarevsvt40.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TOKAREV_SVT40_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.tokarevsvt40.reload"));

    // Item - Gun - VIS
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_VIS_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.vis.fire"));

    /**
     * Distant fire for vis.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_VIS_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.vis.fire.distant"));

    /**
     * Reload for vis.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_VIS_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.vis.reload"));

    // Item - Gun - ZB26
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_ZB26_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.zb26.fire"));

    /**
     * Distant fire for zb26.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_ZB26_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.zb26.fire.distant"));

    /**
     * Reload for zb26.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_ZB26_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.zb26.reload"));

    //! Item - Gun - JAPAN
    // Item - Gun - Type 14
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE14_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.type14.fire"));

    /**
     * Distant fire for type14; the type-numbered segments that follow must match exactly, so
     * "type14" and "type4" never collide.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE14_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.type14.fire.distant"));

    /**
     * Reload for type14.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE14_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.type14.reload"));

    // Item - Gun - Type 94
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE94_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.type94.fire"));

    /**
     * Distant fire for type94.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE94_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.type94.fire.distant"));

    /**
     * Reload for type94.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE94_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.type94.reload"));

    // Item - Gun - Type 26
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE26_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.type26.fire"));

    /**
     * Distant fire for type26.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE26_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.type26.fire.distant"));

    /**
     * Reload for type26.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE26_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.type26.reload"));

    // Item - Gun - Type 38
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE38_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.type38.fire"));

    /**
     * Distant fire for type38.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE38_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.type38.fire.distant"));

    /**
     * Reload for type38.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE38_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.type38.reload"));

    /**
     * Pre for type38, the only type-numbered group with one.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE38_PRE = registerSound(SoldaFen.resourceLocation("item.gun.type38.pre"));

    // Item - Gun - Type 99
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE99_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.type99.fire"));

    /**
     * Distant fire for type99.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE99_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.type99.fire.distant"));

    /**
     * Reload for type99.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE99_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.type99.reload"));

    // Item - Gun - Type 4
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE4_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.type4.fire"));

    /**
     * Distant fire for type4, a shorter string than type14 but not a prefix match under equals.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE4_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.type4.fire.distant"));

    /**
     * Reload for type4.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE4_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.type4.reload"));

    // Item - Gun - Type 92
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE92_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.type92.fire"));

    /**
     * Distant fire for type92.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE92_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.type92.fire.distant"));

    /**
     * Reload for type92.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE92_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.type92.reload"));

    // Item - Gun - Type 11
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE11_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.type11.fire"));

    /**
     * Distant fire for type11.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE11_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.type11.fire.distant"));

    /**
     * Reload for type11.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE11_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.type11.reload"));

    // Item - Gun - Type 100
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE100_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.type100.fire"));

    /**
     * Distant fire for type100.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE100_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.type100.fire.distant"));

    /**
     * Reload for type100.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TYPE100_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.type100.reload"));

    //! Item - Gun - UK
    // Item - Gun - Bren Mk-1
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BREN_MK1_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.brenmk1.fire"));

    /**
     * BREN_MK1 becomes "brenmk1", distinct from the shared "corebass.close.bren" path.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BREN_MK1_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.brenmk1.fire.distant"));

    /**
     * The brenmk1 group registers pre but no reload.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BREN_MK1_PRE = registerSound(SoldaFen.resourceLocation("item.gun.brenmk1.pre"));

    // Item - Gun - Lee Enfield Mk-1
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LEE_ENFIELD_MK1_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.leeenfieldmk1.fire"));

    /**
     * LEE_ENFIELD_MK1 becomes "leeenfieldmk1".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LEE_ENFIELD_MK1_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.leeenfieldmk1.fire.distant"));

    /**
     * Pre for leeenfieldmk1.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LEE_ENFIELD_MK1_PRE = registerSound(SoldaFen.resourceLocation("item.gun.leeenfieldmk1.pre"));

    /**
     * Bolt for leeenfieldmk1; no reload is registered in this group.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LEE_ENFIELD_MK1_BOLT = registerSound(SoldaFen.resourceLocation("item.gun.leeenfieldmk1.bolt"));

    // Item - Gun - Webley Mk-6
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_WEBLEY_MK6_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.webleymk6.fire"));

    /**
     * WEBLEY_MK6 becomes "webleymk6".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_WEBLEY_MK6_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.webleymk6.fire.distant"));

    /**
     * Pre for webleymk6, with no reload entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_WEBLEY_MK6_PRE = registerSound(SoldaFen.resourceLocation("item.gun.webleymk6.pre"));

    // Item - Gun - Sten Mk-2
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_STEN_MK2_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.stenmk2.fire"));

    /**
     * STEN_MK2 becomes "stenmk2"; this group has only fire paths.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_STEN_MK2_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.stenmk2.fire.distant"));

    // Item - Gun - Vickers
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_VICKERS_K_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.vickersk.fire"));

    /**
     * VICKERS_K becomes "vickersk"; only fire paths are registered.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_VICKERS_K_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.vickersk.fire.distant"));

    //! Item - Gun - ITALY
    // Item - Gun - Carcano
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_CARCANO_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.carcano.fire"));

    /**
     * The carcano group has only the two fire paths.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_CARCANO_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.carcano.fire.distant"));

    // Item - Gun - Model 1935
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MODEL_1935_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.model1935.fire"));

    /**
     * MODEL_1935 becomes "model1935", unrelated to "pistolet1935a".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MODEL_1935_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.model1935.fire.distant"));

    // Item - Gun - Model 38
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MODEL_38_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.model38.fire"));

    /**
     * MODEL_38 becomes "model38".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MODEL_38_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.model38.fire.distant"));

    // Item - Gun - Model 1930
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MODEL_1930_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.model1930.fire"));

    /**
     * MODEL_1930 becomes "model1930".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MODEL_1930_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.model1930.fire.distant"));

    // Item - Gun - Fiat Revelli
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_FIAT_REVELLI_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.fiatrevelli.fire"));

    /**
     * FIAT_REVELLI becomes "fiatrevelli".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_FIAT_REVELLI_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.fiatrevelli.fire.distant"));

    // Item - Gun - Tromboncino
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TROMBONCINO_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.tromboncino.fire"));

    /**
     * Distant fire for tromboncino.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_TROMBONCINO_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.tromboncino.fire.distant"));

    // Item - Gun - Model 1910
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MODEL_1910_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.model1910.fire"));

    /**
     * MODEL_1910 becomes "model1910", a different string from "fnmodel1910".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MODEL_1910_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.model1910.fire.distant"));

    //! Item - Gun - FRANCE
    // Item - Gun - Lebel 1886
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LEBEL_1886_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.lebel1886.fire"));

    /**
     * LEBEL_1886 becomes "lebel1886".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LEBEL_1886_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.lebel1886.fire.distant"));

    /**
     * Reload for lebel1886.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LEBEL_1886_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.lebel1886.reload"));

    /**
     * Bolt for lebel1886.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LEBEL_1886_BOLT = registerSound(SoldaFen.resourceLocation("item.gun.lebel1886.bolt"));

    /**
     * Pre for lebel1886, making five entries in this group.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_LEBEL_1886_PRE = registerSound(SoldaFen.resourceLocation("item.gun.lebel1886.pre"));

    // Item - Gun - Pistolet 1935a
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PISTOLET_1935A_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.pistolet1935a.fire"));

    /**
     * PISTOLET_1935A becomes "pistolet1935a".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PISTOLET_1935A_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.pistolet1935a.fire.distant"));

    /**
     * Reload for pistolet1935a.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_PISTOLET_1935A_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.pistolet1935a.reload"));

    // Item - Gun - MAC 1931
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MAC_1931_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.mac1931.fire"));

    /**
     * MAC_1931 becomes "mac1931"; only fire paths are registered.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MAC_1931_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.mac1931.fire.distant"));

    // Item - Gun - Fusil 1917
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_FUSIL_1917_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.fusil1917.fire"));

    /**
     * FUSIL_1917 becomes "fusil1917".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_FUSIL_1917_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.fusil1917.fire.distant"));

    /**
     * Reload for fusil1917.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_FUSIL_1917_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.fusil1917.reload"));

    // Item - Gun - MAS-38
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MAS_38_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.mas38.fire"));

    /**
     * MAS_38 becomes "mas38".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MAS_38_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.mas38.fire.distant"));

    /**
     * Reload for mas38.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MAS_38_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.mas38.reload"));

    /**
     * Pre for mas38.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_MAS_38_PRE = registerSound(SoldaFen.resourceLocation("item.gun.mas38.pre"));

    // Item - Gun - BATR
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BATR_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.batr.fire"));

    /**
     * Distant fire for batr.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BATR_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.batr.fire.distant"));

    /**
     * Reload for batr.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BATR_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.batr.reload"));

    /**
     * Pre for batr.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_BATR_PRE = registerSound(SoldaFen.resourceLocation("item.gun.batr.pre"));

    // Item - Gun - Shotgun 1892
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_1892_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.1892.fire"));

    /**
     * The constant drops the word SHOTGUN and the path segment is just "1892".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_1892_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.1892.fire.distant"));

    /**
     * Pre for the 1892 group, with no reload entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_1892_PRE = registerSound(SoldaFen.resourceLocation("item.gun.1892.pre"));

    // Item - Gun - Flamethrower
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M2FLAMETHROWER_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.m2flamethrower.fire"));

    /**
     * M2FLAMETHROWER stays the single segment "m2flamethrower".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M2FLAMETHROWER_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.m2flamethrower.fire.distant"));

    /**
     * Reload for m2flamethrower.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M2FLAMETHROWER_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.m2flamethrower.reload"));

    /**
     * Pre for m2flamethrower.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M2FLAMETHROWER_PRE = registerSound(SoldaFen.resourceLocation("item.gun.m2flamethrower.pre"));

    /**
     * A "post" entry, found only in this group.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M2FLAMETHROWER_POST = registerSound(SoldaFen.resourceLocation("item.gun.m2flamethrower.post"));

    // Item - Gun - M30
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M30_FIRE = registerSound(SoldaFen.resourceLocation("item.gun.m30.fire"));

    /**
     * Distant fire for m30.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M30_FIRE_DISTANT = registerSound(SoldaFen.resourceLocation("item.gun.m30.fire.distant"));

    /**
     * Reload for m30.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_M30_RELOAD = registerSound(SoldaFen.resourceLocation("item.gun.m30.reload"));

    // Item - Gun - Zoom
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN = registerSound(SoldaFen.resourceLocation("item.gun.shared.zoom.pistol.in"));

    /**
     * Zoom out for pistol; in and out are two independent keys.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT = registerSound(SoldaFen.resourceLocation("item.gun.shared.zoom.pistol.out"));

    /**
     * Zoom in for mg.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ZOOM_MG_IN = registerSound(SoldaFen.resourceLocation("item.gun.shared.zoom.mg.in"));

    /**
     * Zoom out for mg.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ZOOM_MG_OUT = registerSound(SoldaFen.resourceLocation("item.gun.shared.zoom.mg.out"));

    /**
     * Zoom in for rifle.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_IN = registerSound(SoldaFen.resourceLocation("item.gun.shared.zoom.rifle.in"));

    /**
     * Zoom out for rifle.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ZOOM_RIFLE_OUT = registerSound(SoldaFen.resourceLocation("item.gun.shared.zoom.rifle.out"));

    /**
     * Zoom in for smg.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ZOOM_SMG_IN = registerSound(SoldaFen.resourceLocation("item.gun.shared.zoom.smg.in"));

    /**
     * Zoom out for smg.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_ZOOM_SMG_OUT = registerSound(SoldaFen.resourceLocation("item.gun.shared.zoom.smg.out"));

    /**
     * Shared hip entry, three segments below "item.gun".
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_HIP = registerSound(SoldaFen.resourceLocation("item.gun.shared.hip"));

    /**
     * LAST_ROUND becomes "lastround" in the path.
     */
    public static final RegistryObject<SoundEvent> SOUND_ITEM_GUN_SHARED_LAST_ROUND = registerSound(SoldaFen.resourceLocation("item.gun.shared.lastround"));

    // Ambient - Wildlife
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WILDLIFE_BIRD_CHIRP = registerSound(SoldaFen.resourceLocation("ambient.wildlife.bird.chirp"));

    /**
     * Tropical wildlife entry, separate from "ambient.loop.tropical".
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WILDLIFE_TROPICAL = registerSound(SoldaFen.resourceLocation("ambient.wildlife.tropical"));

    /**
     * Second "ambient.wildlife.bird" entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WILDLIFE_BIRD_SEAGULL = registerSound(SoldaFen.resourceLocation("ambient.wildlife.bird.seagull"));

    /**
     * FLY_AWAY becomes "flyaway".
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WILDLIFE_BIRD_FLY_AWAY = registerSound(SoldaFen.resourceLocation("ambient.wildlife.bird.flyaway"));

    /**
     * Ambient dog entry, unrelated to the infected dog paths.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WILDLIFE_DOG = registerSound(SoldaFen.resourceLocation("ambient.wildlife.dog"));

    /**
     * Owl entry, a flat segment under wildlife.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WILDLIFE_OWL = registerSound(SoldaFen.resourceLocation("ambient.wildlife.owl"));

    /**
     * Last wildlife entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WILDLIFE_ROOSTER = registerSound(SoldaFen.resourceLocation("ambient.wildlife.rooster"));

    // Ambient - War
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WAR_GUNFIRE = registerSound(SoldaFen.resourceLocation("ambient.war.gunfire"));

    /**
     * Gunfight, a different string from gunfire above.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WAR_GUNFIGHT = registerSound(SoldaFen.resourceLocation("ambient.war.gunfight"));

    /**
     * War explosion entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WAR_EXPLOSION = registerSound(SoldaFen.resourceLocation("ambient.war.explosion"));

    /**
     * Gunshot, a third distinct gun-related ambient name.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WAR_GUNSHOT = registerSound(SoldaFen.resourceLocation("ambient.war.gunshot"));

    /**
     * Ambient flak, separate from "match.event.flak".
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WAR_FLAK = registerSound(SoldaFen.resourceLocation("ambient.war.flak"));

    /**
     * Adds ".close" to the ambient flak path.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WAR_FLAK_CLOSE = registerSound(SoldaFen.resourceLocation("ambient.war.flak.close"));

    /**
     * War plane entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WAR_PLANE = registerSound(SoldaFen.resourceLocation("ambient.war.plane"));

    /**
     * Distant artillery entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WAR_ARTILLERY_DISTANT = registerSound(SoldaFen.resourceLocation("ambient.war.artillery.distant"));

    /**
     * Close artillery entry, sibling of the distant one.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_WAR_ARTILLERY_CLOSE = registerSound(SoldaFen.resourceLocation("ambient.war.artillery.close"));

    // Ambient - Special
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_SNOW_GUST = registerSound(SoldaFen.resourceLocation("ambient.snow.gust"));

    /**
     * First "ambient.lsp" entry; most of the special group shares that prefix.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_WATERFALL = registerSound(SoldaFen.resourceLocation("ambient.lsp.waterfall"));

    /**
     * First of ten numbered alarm entries, 0 through 9, each its own registration.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_ALARM_0 = registerSound(SoldaFen.resourceLocation("ambient.lsp.alarm.0"));

    /**
     * Alarm 1.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_ALARM_1 = registerSound(SoldaFen.resourceLocation("ambient.lsp.alarm.1"));

    /**
     * Alarm 2.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_ALARM_2 = registerSound(SoldaFen.resourceLocation("ambient.lsp.alarm.2"));

    /**
     * Alarm 3.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_ALARM_3 = registerSound(SoldaFen.resourceLocation("ambient.lsp.alarm.3"));

    /**
     * Alarm 4.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_ALARM_4 = registerSound(SoldaFen.resourceLocation("ambient.lsp.alarm.4"));

    /**
     * Alarm 5.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_ALARM_5 = registerSound(SoldaFen.resourceLocation("ambient.lsp.alarm.5"));

    /**
     * Alarm 6.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_ALARM_6 = registerSound(SoldaFen.resourceLocation("ambient.lsp.alarm.6"));

    /**
     * Alarm 7.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_ALARM_7 = registerSound(SoldaFen.resourceLocation("ambient.lsp.alarm.7"));

    /**
     * Alarm 8.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_ALARM_8 = registerSound(SoldaFen.resourceLocation("ambient.lsp.alarm.8"));

    /**
     * Alarm 9, the tenth and last numbered alarm.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_ALARM_9 = registerSound(SoldaFen.resourceLocation("ambient.lsp.alarm.9"));

    /**
     * Beach wave entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_BEACH_WAVE = registerSound(SoldaFen.resourceLocation("ambient.lsp.beach.wave"));

    /**
     * German radio entry under "ambient.lsp.radio".
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_RADIO_GERMAN = registerSound(SoldaFen.resourceLocation("ambient.lsp.radio.german"));

    /**
     * Japan radio entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_RADIO_JAPAN = registerSound(SoldaFen.resourceLocation("ambient.lsp.radio.japan"));

    /**
     * First of two numbered jazz entries under "ambient.lsp.radio.music".
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_RADIO_MUSIC_JAZZ_0 = registerSound(SoldaFen.resourceLocation("ambient.lsp.radio.music.jazz.0"));

    /**
     * Second jazz entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_RADIO_MUSIC_JAZZ_1 = registerSound(SoldaFen.resourceLocation("ambient.lsp.radio.music.jazz.1"));

    /**
     * Distant tank entry; the numbered engine entries follow under a different segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_VEHICLE_TANK_DISTANT = registerSound(SoldaFen.resourceLocation("ambient.lsp.vehicle.tank.distant"));

    /**
     * Tank engine 0.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_0 = registerSound(SoldaFen.resourceLocation("ambient.lsp.vehicle.tank.engine.0"));

    /**
     * Tank engine 1.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_1 = registerSound(SoldaFen.resourceLocation("ambient.lsp.vehicle.tank.engine.1"));

    /**
     * Tank engine 2.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_VEHICLE_TANK_ENGINE_2 = registerSound(SoldaFen.resourceLocation("ambient.lsp.vehicle.tank.engine.2"));

    /**
     * The only numbered plane sky entry here; the index 0 is part of the path.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_VEHICLE_PLANE_SKY_0 = registerSound(SoldaFen.resourceLocation("ambient.lsp.vehicle.plane.sky.0"));

    /**
     * Human whistle entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_HUMAN_WHISTLE = registerSound(SoldaFen.resourceLocation("ambient.lsp.human.whistle"));

    /**
     * Phone ring entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_PHONE_RING = registerSound(SoldaFen.resourceLocation("ambient.lsp.phone.ring"));

    /**
     * Music entry with a flat "reichstag" segment.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_MUSIC_REICHSTAG = registerSound(SoldaFen.resourceLocation("ambient.lsp.music.reichstag"));

    /**
     * The italian music entries join the digit directly ("italian0"), unlike the dot-separated
     * alarm numbers.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_MUSIC_ITALIAN0 = registerSound(SoldaFen.resourceLocation("ambient.lsp.music.italian0"));

    /**
     * italian1.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_MUSIC_ITALIAN1 = registerSound(SoldaFen.resourceLocation("ambient.lsp.music.italian1"));

    /**
     * italian2.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_MUSIC_ITALIAN2 = registerSound(SoldaFen.resourceLocation("ambient.lsp.music.italian2"));

    /**
     * italian3.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_MUSIC_ITALIAN3 = registerSound(SoldaFen.resourceLocation("ambient.lsp.music.italian3"));

    /**
     * Church bells also join the digit directly ("bell0"); each bell has a ".far" companion.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_CHURCH_BELL_0 = registerSound(SoldaFen.resourceLocation("ambient.lsp.church.bell0"));

    /**
     * Adds ".far" to bell0; exact matching keeps the two apart.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_CHURCH_BELL_0_FAR = registerSound(SoldaFen.resourceLocation("ambient.lsp.church.bell0.far"));

    /**
     * bell1.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_CHURCH_BELL_1 = registerSound(SoldaFen.resourceLocation("ambient.lsp.church.bell1"));

    /**
     * Far variant of bell1.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_CHURCH_BELL_1_FAR = registerSound(SoldaFen.resourceLocation("ambient.lsp.church.bell1.far"));

    /**
     * bell2.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_CHURCH_BELL_2 = registerSound(SoldaFen.resourceLocation("ambient.lsp.church.bell2"));

    /**
     * Far variant of bell2.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_CHURCH_BELL_2_FAR = registerSound(SoldaFen.resourceLocation("ambient.lsp.church.bell2.far"));

    /**
     * SHIP_BELL becomes "shipbell".
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_DOCKS_SHIP_BELL = registerSound(SoldaFen.resourceLocation("ambient.lsp.docks.shipbell"));

    /**
     * Docks horn entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_DOCKS_HORN = registerSound(SoldaFen.resourceLocation("ambient.lsp.docks.horn"));

    /**
     * Radar collapse entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_RADAR_COLLAPSE = registerSound(SoldaFen.resourceLocation("ambient.lsp.radar.collapse"));

    /**
     * Thunder entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_THUNDER = registerSound(SoldaFen.resourceLocation("ambient.lsp.thunder"));

    /**
     * First numbered heavy drip entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_WATER_DRIP_HEAVY_0 = registerSound(SoldaFen.resourceLocation("ambient.lsp.water.drip.heavy.0"));

    /**
     * Second heavy drip entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_WATER_DRIP_HEAVY_1 = registerSound(SoldaFen.resourceLocation("ambient.lsp.water.drip.heavy.1"));

    /**
     * First numbered metal drip entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_WATER_DRIP_METAL_0 = registerSound(SoldaFen.resourceLocation("ambient.lsp.water.drip.metal.0"));

    /**
     * Second metal drip entry, the last lsp entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LSP_WATER_DRIP_METAL_1 = registerSound(SoldaFen.resourceLocation("ambient.lsp.water.drip.metal.1"));

    // Ambient - Loop
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LOOP_WIND = registerSound(SoldaFen.resourceLocation("ambient.loop.wind"));

    /**
     * SCARYWIND stays "scarywind" in the path, distinct from "wind".
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LOOP_SCARYWIND = registerSound(SoldaFen.resourceLocation("ambient.loop.scarywind"));

    /**
     * Drone loop entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LOOP_DRONE = registerSound(SoldaFen.resourceLocation("ambient.loop.drone"));

    /**
     * Crickets loop entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LOOP_CRICKETS = registerSound(SoldaFen.resourceLocation("ambient.loop.crickets"));

    /**
     * Tropical loop, distinct from the wildlife tropical entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LOOP_TROPICAL = registerSound(SoldaFen.resourceLocation("ambient.loop.tropical"));

    /**
     * War loop, distinct from the "ambient.war" entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LOOP_WAR = registerSound(SoldaFen.resourceLocation("ambient.loop.war"));

    /**
     * Rainstorm loop, last of the loop group.
     */
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_LOOP_RAINSTORM = registerSound(SoldaFen.resourceLocation("ambient.loop.rainstorm"));

    // Ambient - Horror
    public static final RegistryObject<SoundEvent> SOUND_AMBIENT_HORROR_SCREAM = registerSound(SoldaFen.resourceLocation("ambient.horror.scream"));

    // Team - US
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_INTRO = registerSound(SoldaFen.resourceLocation("team.us.intro"));

    /**
     * Victory music under "team.us.victory"; the plain victory entry below is the shorter path.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_VICTORY_MUSIC = registerSound(SoldaFen.resourceLocation("team.us.victory.music"));

    /**
     * Plain victory path, kept apart from the music variant by exact matching.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_VICTORY = registerSound(SoldaFen.resourceLocation("team.us.victory"));

    /**
     * Defeat entry for the us team.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_DEFEAT = registerSound(SoldaFen.resourceLocation("team.us.defeat"));

    /**
     * CP entries use the literal segment "cp"; the enemy variant below extends this path.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_CP_CAPTURED = registerSound(SoldaFen.resourceLocation("team.us.cp.captured"));

    /**
     * Adds ".enemy" to the captured path.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_CP_CAPTURED_ENEMY = registerSound(SoldaFen.resourceLocation("team.us.cp.captured.enemy"));

    /**
     * Lost entry under "team.us.cp".
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_CP_LOST = registerSound(SoldaFen.resourceLocation("team.us.cp.lost"));

    /**
     * Airstrike start for the us team.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_AIRSTRIKE_START = registerSound(SoldaFen.resourceLocation("team.us.airstrike.start"));

    /**
     * Airstrike resupply for the us team.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_AIRSTRIKE_RESUPPLY = registerSound(SoldaFen.resourceLocation("team.us.airstrike.resupply"));

    /**
     * First of seven "team.us.bot" entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_BOT_INTRO = registerSound(SoldaFen.resourceLocation("team.us.bot.intro"));

    /**
     * Bot go.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_BOT_GO = registerSound(SoldaFen.resourceLocation("team.us.bot.go"));

    /**
     * Bot grenade, unrelated to the item grenade paths.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_BOT_GRENADE = registerSound(SoldaFen.resourceLocation("team.us.bot.grenade"));

    /**
     * Bot hurt.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_BOT_HURT = registerSound(SoldaFen.resourceLocation("team.us.bot.hurt"));

    /**
     * Bot reloading.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_BOT_RELOADING = registerSound(SoldaFen.resourceLocation("team.us.bot.reloading"));

    /**
     * Bot spotted.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_BOT_SPOTTED = registerSound(SoldaFen.resourceLocation("team.us.bot.spotted"));

    /**
     * Bot taunt, the last of the us group's sixteen entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_US_BOT_TAUNT = registerSound(SoldaFen.resourceLocation("team.us.bot.taunt"));

    // Team - GER
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_INTRO = registerSound(SoldaFen.resourceLocation("team.ger.intro"));

    /**
     * The ger group mirrors the us layout with "ger" in place of "us".
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_VICTORY_MUSIC = registerSound(SoldaFen.resourceLocation("team.ger.victory.music"));

    /**
     * Plain victory for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_VICTORY = registerSound(SoldaFen.resourceLocation("team.ger.victory"));

    /**
     * Defeat for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_DEFEAT = registerSound(SoldaFen.resourceLocation("team.ger.defeat"));

    /**
     * CP captured for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_CP_CAPTURED = registerSound(SoldaFen.resourceLocation("team.ger.cp.captured"));

    /**
     * Enemy variant of the ger captured path.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_CP_CAPTURED_ENEMY = registerSound(SoldaFen.resourceLocation("team.ger.cp.captured.enemy"));

    /**
     * CP lost for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_CP_LOST = registerSound(SoldaFen.resourceLocation("team.ger.cp.lost"));

    /**
     * Airstrike start for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_AIRSTRIKE_START = registerSound(SoldaFen.resourceLocation("team.ger.airstrike.start"));

    /**
     * Airstrike resupply for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_AIRSTRIKE_RESUPPLY = registerSound(SoldaFen.resourceLocation("team.ger.airstrike.resupply"));

    /**
     * First ger bot entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_BOT_INTRO = registerSound(SoldaFen.resourceLocation("team.ger.bot.intro"));

    /**
     * Bot go for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_BOT_GO = registerSound(SoldaFen.resourceLocation("team.ger.bot.go"));

    /**
     * Bot grenade for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_BOT_GRENADE = registerSound(SoldaFen.resourceLocation("team.ger.bot.grenade"));

    /**
     * Bot hurt for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_BOT_HURT = registerSound(SoldaFen.resourceLocation("team.ger.bot.hurt"));

    /**
     * Bot reloading for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_BOT_RELOADING = registerSound(SoldaFen.resourceLocation("team.ger.bot.reloading"));

    /**
     * Bot spotted for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_BOT_SPOTTED = registerSound(SoldaFen.resourceLocation("team.ger.bot.spotted"));

    /**
     * Bot taunt for ger.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GER_BOT_TAUNT = registerSound(SoldaFen.resourceLocation("team.ger.bot.taunt"));

    // Team - JAP
    public static final RegistryObject<SoundEvent> SOUND_TEAM_JAP_INTRO = registerSound(SoldaFen.resourceLocation("team.jap.intro"));

    /**
     * The jap group registers nine entries and no bot entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_JAP_VICTORY_MUSIC = registerSound(SoldaFen.resourceLocation("team.jap.victory.music"));

    /**
     * Plain victory for jap.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_JAP_VICTORY = registerSound(SoldaFen.resourceLocation("team.jap.victory"));

    /**
     * Defeat for jap.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_JAP_DEFEAT = registerSound(SoldaFen.resourceLocation("team.jap.defeat"));

    /**
     * CP captured for jap.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_JAP_CP_CAPTURED = registerSound(SoldaFen.resourceLocation("team.jap.cp.captured"));

    /**
     * Enemy variant of the jap captured path.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_JAP_CP_CAPTURED_ENEMY = registerSound(SoldaFen.resourceLocation("team.jap.cp.captured.enemy"));

    /**
     * CP lost for jap.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_JAP_CP_LOST = registerSound(SoldaFen.resourceLocation("team.jap.cp.lost"));

    /**
     * Airstrike start for jap.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_JAP_AIRSTRIKE_START = registerSound(SoldaFen.resourceLocation("team.jap.airstrike.start"));

    /**
     * Airstrike resupply, the last jap entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_JAP_AIRSTRIKE_RESUPPLY = registerSound(SoldaFen.resourceLocation("team.jap.airstrike.resupply"));

    // Team - FR
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_INTRO = registerSound(SoldaFen.resourceLocation("team.fr.intro"));

    /**
     * The fr group mirrors the full us layout, bot entries included.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_VICTORY_MUSIC = registerSound(SoldaFen.resourceLocation("team.fr.victory.music"));

    /**
     * Plain victory for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_VICTORY = registerSound(SoldaFen.resourceLocation("team.fr.victory"));

    /**
     * Defeat for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_DEFEAT = registerSound(SoldaFen.resourceLocation("team.fr.defeat"));

    /**
     * CP captured for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_CP_CAPTURED = registerSound(SoldaFen.resourceLocation("team.fr.cp.captured"));

    /**
     * Enemy variant of the fr captured path.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_CP_CAPTURED_ENEMY = registerSound(SoldaFen.resourceLocation("team.fr.cp.captured.enemy"));

    /**
     * CP lost for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_CP_LOST = registerSound(SoldaFen.resourceLocation("team.fr.cp.lost"));

    /**
     * Airstrike start for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_AIRSTRIKE_START = registerSound(SoldaFen.resourceLocation("team.fr.airstrike.start"));

    /**
     * Airstrike resupply for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_AIRSTRIKE_RESUPPLY = registerSound(SoldaFen.resourceLocation("team.fr.airstrike.resupply"));

    /**
     * First fr bot entry.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_BOT_INTRO = registerSound(SoldaFen.resourceLocation("team.fr.bot.intro"));

    /**
     * Bot go for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_BOT_GO = registerSound(SoldaFen.resourceLocation("team.fr.bot.go"));

    /**
     * Bot grenade for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_BOT_GRENADE = registerSound(SoldaFen.resourceLocation("team.fr.bot.grenade"));

    /**
     * Bot hurt for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_BOT_HURT = registerSound(SoldaFen.resourceLocation("team.fr.bot.hurt"));

    /**
     * Bot reloading for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_BOT_RELOADING = registerSound(SoldaFen.resourceLocation("team.fr.bot.reloading"));

    /**
     * Bot spotted for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_BOT_SPOTTED = registerSound(SoldaFen.resourceLocation("team.fr.bot.spotted"));

    /**
     * Bot taunt for fr.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_FR_BOT_TAUNT = registerSound(SoldaFen.resourceLocation("team.fr.bot.taunt"));

    // Team - GB
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GB_VICTORY_MUSIC = registerSound(SoldaFen.resourceLocation("team.gb.victory.music"));

    /**
     * The gb group has victory music plus seven bot entries, and no cp or airstrike entries.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GB_BOT_INTRO = registerSound(SoldaFen.resourceLocation("team.gb.bot.intro"));

    /**
     * Bot go for gb.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GB_BOT_GO = registerSound(SoldaFen.resourceLocation("team.gb.bot.go"));

    /**
     * Bot grenade for gb.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GB_BOT_GRENADE = registerSound(SoldaFen.resourceLocation("team.gb.bot.grenade"));

    /**
     * Bot hurt for gb.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GB_BOT_HURT = registerSound(SoldaFen.resourceLocation("team.gb.bot.hurt"));

    /**
     * Bot reloading for gb.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GB_BOT_RELOADING = registerSound(SoldaFen.resourceLocation("team.gb.bot.reloading"));

    /**
     * Bot spotted for gb.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GB_BOT_SPOTTED = registerSound(SoldaFen.resourceLocation("team.gb.bot.spotted"));

    /**
     * Bot taunt for gb.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_GB_BOT_TAUNT = registerSound(SoldaFen.resourceLocation("team.gb.bot.taunt"));

    // Team - Rus
    public static final RegistryObject<SoundEvent> SOUND_TEAM_RUS_VICTORY_MUSIC = registerSound(SoldaFen.resourceLocation("team.rus.victory.music"));

    /**
     * The rus group has the same eight-entry layout as gb.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_RUS_BOT_INTRO = registerSound(SoldaFen.resourceLocation("team.rus.bot.intro"));

    /**
     * Bot go for rus.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_RUS_BOT_GO = registerSound(SoldaFen.resourceLocation("team.rus.bot.go"));

    /**
     * Bot grenade for rus.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_RUS_BOT_GRENADE = registerSound(SoldaFen.resourceLocation("team.rus.bot.grenade"));

    /**
     * Bot hurt for rus.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_RUS_BOT_HURT = registerSound(SoldaFen.resourceLocation("team.rus.bot.hurt"));

    /**
     * Bot reloading for rus.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_RUS_BOT_RELOADING = registerSound(SoldaFen.resourceLocation("team.rus.bot.reloading"));

    /**
     * Bot spotted for rus.
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_RUS_BOT_SPOTTED = registerSound(SoldaFen.resourceLocation("team.rus.bot.spotted"));

    /**
     * Bot taunt for rus; only the victory music entry follows, under "team.it".
     */
    public static final RegistryObject<SoundEvent> SOUND_TEAM_RUS_BOT_TAUNT = registerSound(SoldaFen.resourceLocation("team.rus.bot.taunt"));

    // Team - Italy
    public static final RegistryObject<SoundEvent> SOUND_TEAM_IT_VICTORY_MUSIC = registerSound(SoldaFen.resourceLocation("team.it.victory.music"));

    /**
     * Registers a sound placed in our {@link #SOUNDS} collection.
     *
     * @param locationIn   The {@link ResourceLocation} of the sound.
     * @return A {@link RegistryObject} of the {@link SoundEvent} that was registered.
     */
    private static RegistryObject<SoundEvent> registerSound(ResourceLocation locationIn) {
        // The registry name is "bf:" followed by whatever m_135815_ returns for the location,
        // regardless of the location's own namespace. The supplier captures locationIn and is run
        // by the DeferredRegister only during registration, so no SoundEvent is built here. The
        // returned handle stays empty until then.
        RegistryObject<SoundEvent> registryObject = SOUND_EVENTS.register(locationIn.m_135815_(), () -> new SoundEvent(locationIn));
        // The key is the location's full string form, not the registry name built above. A second
        // location with the same string would replace this handle in the map, leaving only the
        // later one visible to both lookups.
        SOUNDS.put(locationIn.toString(), registryObject);
        // The field and the map share this one handle, so both resolve to the same SoundEvent
        // instance, which the identity check in getNameFromSound relies on.
        return registryObject;
    }

    /**
     * Retrieves a sound based upon the provided name.
     *
     * @param name   The name of the sound event.
     * @return A {@link SoundEvent} based upon the provided name.
     */
    public static SoundEvent getSoundFromName(String name) {
        // Scans every handle on each call, costing one get() and one toString() per entry until a
        // match. The order follows the hash map, not the declarations.
        for (RegistryObject<SoundEvent> sound : SOUNDS.values()) {
            // get() needs the registry event to have filled the handle, so this method belongs
            // after registration. The string compared is the Forge registry name ("bf:" plus the
            // m_135815_ value), not the SOUNDS key.
            String soundName = sound.get().getRegistryName().toString();
            // Accepts the name with or without the "bf:" prefix. For an entry whose registry name
            // is "bf:misc.hitmarker", both "misc.hitmarker" and "bf:misc.hitmarker" match.
            // "BF:misc.hitmarker" or "misc.hitmarker.x" do not, because equals is exact and
            // case-sensitive.
            if (soundName.equals(name) || soundName.equals("bf:" + name)) {
                // Yields the entry's SoundEvent; the Optional chain gives null only if get()
                // itself returns null.
                return Optional.of(sound).map(RegistryObject::get).orElse(null);
            }
        }

        // Reached when no registry name equals either form, for example an empty string; callers
        // must handle null.
        return null;
    }

    /**
     * Retrieves the name of a {@link SoundEvent} as a {@link String} from our {@link #SOUNDS} collection.
     *
     * @param sound              The {@link SoundEvent} to retrieve the name from.
     * @return A {@link String} class representing the name of the {@link SoundEvent}.
     */
    public static String getNameFromSound(SoundEvent sound) {
        // Reverse lookup, again a full scan of SOUNDS in hash order that stops at the first handle
        // holding the given instance.
        for (Map.Entry<String, RegistryObject<SoundEvent>> entry : SOUNDS.entrySet()) {
            // Matching is by reference, not equals, so only the exact SoundEvent object built by
            // this register matches. Like the forward lookup, it needs registration to have run
            // before get() is called.
            if (entry.getValue().get() != sound) continue;

            // Returns the SOUNDS key, the string form of the location passed to registerSound.
            // When that location's namespace is not "bf", this string differs from the registry
            // name that getSoundFromName compares against.
            return Optional.of(entry).map(Map.Entry::getKey).orElse(null);
        }

        // No handle holds this instance, for example a SoundEvent registered outside this class,
        // so the result is null.
        return null;
    }
}

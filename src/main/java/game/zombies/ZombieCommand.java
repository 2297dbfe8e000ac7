/*
 * Handles the zombie game's setup subcommands typed by a player, changing the shared collections
 * held by the InfectionGame and its ZombieMap: random spawns, gun stores, doors and zones. The
 * first argument selects a branch. Each branch changes the matching list, reports back through
 * MessageSender and returns. Doors and zones are looked up by name through the game: several doors
 * may share a name and are edited together, while zone add refuses a name that already exists. A
 * branch that does not return ends at the single "Invalid Usage." message at the bottom.
 */
package game.zombies;

import app.gamemode.GameCommand;
import bf.spawn.SpawnPoint;
import bf.message.MessageSender;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * Binding GameCommand to InfectionGame gives this.game the zombie-specific fields and lookups used
 * throughout handleSubcommand.
 */
@SuppressWarnings("DuplicatedCode")
public final class ZombieCommand extends GameCommand<InfectionGame> {

    public ZombieCommand(@NotNull InfectionGame game) {
        super(game);
    }

    /**
     * args[0] names the subcommand and later indexes carry its parameters; with an empty array
     * nothing is changed and only the usage message is sent.
     */
    @Override
    public void handleSubcommand(@NotNull Player player, @NotNull String[] args) {
        // Fetched once, but only the random spawn branches use the map; every other branch works
        // on this.game directly.
        ZombieMap map = this.game.getGamemode();
        if (args.length >= 1) {
            String subcommand = args[0];
            // Built from the player once, before dispatch, and shared by the three branches that
            // store a location: spawnadd, addstore and zone edit spawnadd.
            SpawnPoint spawnPoint = new SpawnPoint(player);
            // The label lets the nested default deep inside zone edit leave this outer switch, not
            // just the innermost one.
            command:
            switch (subcommand) {
                case "spawnadd" -> {
                    // Spawns accumulate and the reply shows the new total, so a third spawnadd
                    // reports (3).
                    map.randomSpawns.add(spawnPoint);
                    MessageSender.sendMessage(player, "Random spawn added. (" + map.randomSpawns.size() + ")");
                    return;
                }
                case "spawnclear" -> {
                    map.randomSpawns.clear();
                    MessageSender.sendMessage(player, "All random spawns cleared.");
                    return;
                }
                case "addstore" -> {
                    this.game.gunStores.add(spawnPoint);
                    MessageSender.sendMessage(player, "Gun store added. (" + this.game.gunStores.size() + ")");
                    return;
                }
                // Both spellings are accepted so either form clears the stores.
                case "clearstores", "clearstore" -> {
                    this.game.gunStores.clear();
                    MessageSender.sendMessage(player, "All gun store locations cleared.");
                    return;
                }
                case "door" -> {
                    // Only add and clear are handled in this block; any other action, for example
                    // door edit A zones, leaves the inner switch and is handled by the args.length
                    // >= 2 block below.
                    if (args.length >= 4) {
                        String action = args[1];
                        String doorName = args[2];
                        String arg3 = args[3];
                        switch (action) {
                            case "add" -> {
                                try {
                                    // Check for valid door block.
                                    final BlockState state = player.f_19853_.m_8055_(player.m_142538_());
                                    Block block = state.m_60734_();
                                    if (block != Blocks.f_50166_) {
                                        MessageSender.sendMessage(player, "Invalid door position! No iron door found.");
                                        return;
                                    }
                                    MessageSender.sendMessage(player, String.format("New zombie door %s created.", doorName));
                                    // The door starts with an empty, mutable zone list that edit
                                    // addzone later appends to; arg3 becomes the cost, so door add
                                    // A 500 gives cost 500.
                                    this.game.zombieDoors.add(new ZombieDoor(player.m_142538_(), doorName, new ArrayList<>(), Integer.parseInt(arg3)));
                                } catch (NumberFormatException e) {
                                    MessageSender.sendMessage(player, String.format("Failed to create zombie door. Invalid cost '%s'", arg3));
                                }
                                return;
                            }
                            // This handles door clear given four or more arguments; the shorter
                            // form door clear is handled by the matching case further down.
                            case "clear" -> {
                                MessageSender.sendMessage(player, "All zombie doors cleared.");
                                this.game.zombieDoors.clear();
                                return;
                            }
                        }
                    }
                    // Reached with fewer than four arguments, or with four or more and an action
                    // other than add and clear.
                    if (args.length >= 2) {
                        switch (args[1]) {
                            case "edit" -> {
                                if (args.length >= 3) {
                                    String doorName = args[2];
                                    // Every door with this name is collected, so doors sharing a
                                    // name from repeated door add calls are all edited together.
                                    final ObjectList<ZombieDoor> doors = game.getDoorsByName(doorName);
                                    if (!doors.isEmpty()) {
                                        if (args.length >= 4) {
                                            switch (args[3]) {
                                                case "zones" -> {
                                                    for (ZombieDoor door : doors) {
                                                        MessageSender.sendMessage(player, String.format("Door '%s':", door.getDoorName()));
                                                        // Listed indexes start at 0 and follow the order in
                                                        // which addzone appended the zones.
                                                        int index = 0;
                                                        final ArrayList<String> zones = door.getZones();
                                                        if (!zones.isEmpty()) {
                                                            for (String string : zones) {
                                                                MessageSender.sendMessage(player, String.format("- %s. Zone '%s'", index++, string));
                                                            }
                                                        } else {
                                                            MessageSender.sendMessage(player, "(Door has no zone triggers)");
                                                        }
                                                        // The blank line separates the listings when several
                                                        // doors share the name.
                                                        MessageSender.sendMessage(player, "");
                                                    }
                                                }
                                                case "addzone" -> {
                                                    if (args.length >= 5) {
                                                        String zoneID = args[4];
                                                        MessageSender.sendMessage(player, String.format("Added zone '%s' trigger for door '%s'", zoneID, doorName));
                                                        // The same zone ID is appended to each matching
                                                        // door's own list, which writeToTag later saves;
                                                        // adding it twice stores it twice.
                                                        doors.forEach(entity -> entity.getZones().add(zoneID));
                                                    }
                                                }
                                                case "clearzones" -> {
                                                    MessageSender.sendMessage(player, String.format("Cleared all zone triggers for door '%s'", doorName));
                                                    // Clears the trigger list of every matching door,
                                                    // not only the first.
                                                    doors.forEach(entity -> entity.getZones().clear());
                                                }
                                            }
                                        }
                                    } else {
                                        MessageSender.sendMessage(player, String.format("Couldn't find door(s) with name '%s'.", doorName));
                                    }
                                    // Once the name lookup has run, every edit path returns here
                                    // without the usage message, including when the edit action is
                                    // missing or unknown.
                                    return;
                                }
                            }
                            // removeIf deletes every door whose name equals the argument exactly,
                            // matching case-sensitively.
                            case "remove" -> {
                                if (args.length >= 3) {
                                    String doorName = args[2];
                                    MessageSender.sendMessage(player, String.format("Zombie door '%s' removed.", doorName));
                                    this.game.zombieDoors.removeIf(elm -> elm.getDoorName().equals(doorName));
                                } else {
                                    MessageSender.sendMessage(player, "Please include the name of the door to remove.");
                                }
                                return;
                            }
                            case "clear" -> {
                                MessageSender.sendMessage(player, "All zombie doors cleared.");
                                this.game.zombieDoors.clear();
                                return;
                            }
                        }
                    }
                    // Reached for door alone, for an unknown action, and for edit without a door
                    // name; remove without a name has its own message above.
                    MessageSender.sendMessage(player, "Invalid arguments! Try door <add/remove/clear> <doorName/zoneName/doorCost>");
                    return;
                }
                case "zone" -> {
                    // Fewer than three arguments, or an action other than add, remove and edit,
                    // matches no branch and ends at Invalid Usage.
                    if (args.length >= 3) {
                        String action = args[1];
                        String zoneName = args[2];
                        // Looked up once before dispatch so that add can refuse an existing name
                        // and remove and edit can refuse a missing one.
                        ZombieZone zone = this.game.getZone(zoneName);
                        switch (action) {
                            case "add" -> {
                                if (zone == null) {
                                    zone = new ZombieZone(zoneName);
                                    MessageSender.sendMessage(player, String.format("New zone '%s' added.", zoneName));
                                    this.game.zones.add(zone);
                                    return;
                                }
                                MessageSender.sendMessage(player, String.format("Couldn't add zone! Zone '%s' already exists!", zoneName));
                                return;
                            }
                            case "remove" -> {
                                if (zone != null) {
                                    MessageSender.sendMessage(player, String.format("Zone '%s' removed.", zoneName));
                                    // Removal matches by name rather than by the looked-up
                                    // instance, so every zone with this name is removed.
                                    this.game.zones.removeIf(elm -> elm.getZoneName().equals(zoneName));
                                    return;
                                }
                                MessageSender.sendMessage(player, String.format("Couldn't remove zone! Zone '%s' doesn't exists!", zoneName));
                                return;
                            }
                            case "edit" -> {
                                if (zone != null) {
                                    if (args.length >= 4) {
                                        switch (args[3]) {
                                            case "spawnadd" -> {
                                                // Each spawn records the zone's name together with
                                                // the spawn point built from the player.
                                                zone.getSpawns().add(new ZombieSpawn(zoneName, spawnPoint));
                                                MessageSender.sendMessage(player, String.format("Added new zombie spawn for zone '%s'", zoneName));
                                                return;
                                            }
                                            case "spawnclear" -> {
                                                MessageSender.sendMessage(player, String.format("Cleared zombie spawns for zone '%s'", zoneName));
                                                zone.getSpawns().clear();
                                                return;
                                            }
                                            default -> {
                                                // Unknown zone edit action falls back to the generic usage message.
                                                break command;
                                            }
                                        }
                                    }
                                    // Reached only when no edit action is given, since known
                                    // actions return and unknown ones break out of the labelled
                                    // switch.
                                    MessageSender.sendMessage(player, "Invalid use of zombie zone commands!");
                                    return;
                                }
                                MessageSender.sendMessage(player, String.format("Couldn't find zone with '%s'", zoneName));
                                return;
                            }
                        }
                    }
                }
            }
        }
        MessageSender.sendMessage(player, "Invalid Usage.");
    }

    /**
     * Appends one help line per command form; the door and zone lines follow the argument
     * positions that handleSubcommand parses.
     */
    @Override
    public void addUsage(ArrayList<String> list) {
        list.add("lobby (Place Lobby)");
        list.add("map <ID> (Set the Game's map type)");
        list.add("<spawnadd|spawnclear> (Add Random Spawn/Clear All)");
        list.add("<addstore|clearstores> (Add a Gun Store/Clear All)");
        list.add("door <add <name> <cost>|remove <name>|clear|edit <name> <zones|addzone <zone>|clearzones>> (Zombie Doors)");
        list.add("zone <add <name>|remove <name>|edit <name> <spawnadd|spawnclear>> (Zombie Zones)");
    }
}

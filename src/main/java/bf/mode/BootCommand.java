/*
 * Handles the boot-camp setup subcommands a player types: each one places, lists, edits or clears
 * the marker points kept in public fields of BootCampGame (the fp point, Recruits team spawns,
 * sound, texture, weapon and NPC points) and replies through MessageSender. handleSubcommand
 * dispatches on args[0], then on args[1] and later words. Each handled path sends its own reply
 * and returns, and any unmatched or too-short argument list drops out to the single "Invalid
 * Usage." reply at the end. Edit commands address a point by its index in the game's list, the
 * same index the list commands print, and addUsage supplies the help lines.
 */
package bf.mode;

import app.gamemode.GameCommand;
import app.gamemode.GameUtils;
import app.gamemode.Team2;
import bf.message.MessageSender;
import app.point.ClassDefinition;
import bf.point.NpcPoint;
import app.point.SoundPoint;
import bf.spawn.SpawnPoint;
import app.point.TexturePoint;
import app.point.WeaponPoint;
import gui.widget.TextWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;

public final class BootCommand extends GameCommand<BootCampGame> {

    public BootCommand(final BootCampGame game) {
        super(game);
    }

    @Override
    public void handleSubcommand(final Player player, final String[] args) {
        // The team is looked up once before the switch, but only spawnadd and spawnclear use it.
        final RecruitsGamemode recruitsGamemode = this.game.getGamemode();
        if (args.length >= 1) {
            final String subcommand = args[0];
            final Team2 team = recruitsGamemode.findTeam(RecruitsGamemode.TEAM_NAME);
            // Arrow-form cases never fall through. A case block that ends without returning leaves
            // the switch and reaches the "Invalid Usage." reply, e.g. "fp" with no second word or
            // "tp remove".
            switch (subcommand) {
                case "fp" -> {
                    if (args.length >= 2 && args[1].equals("set")) {
                        // Replaces any earlier fp point. The reply shows the point's three fields
                        // cast to int, which truncates toward zero, so 12.7 prints as 12 and -3.4
                        // prints as -3.
                        this.game.fpPoint = new SpawnPoint(player);
                        MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.fp.set", (int) this.game.fpPoint.f_82479_, (int) this.game.fpPoint.f_82480_, (int) this.game.fpPoint.f_82481_));
                        return;
                    }
                }
                case "spawnadd" -> {
                    final SpawnPoint point = new SpawnPoint(player);
                    // Spawns accumulate, and running it twice in the same spot adds two entries.
                    // The count in the reply is the size after the add, so the first spawn reports
                    // (1).
                    team.getSpawns().add(point);
                    MessageSender.sendMessage(player, "Player spawn added. (" + team.getSpawns().size() + ")");
                    return;
                }
                case "spawnclear" -> {
                    team.getSpawns().clear();
                    MessageSender.sendMessage(player, "Player spawns cleared.");
                    return;
                }
                case "sp" -> {
                    if (args.length >= 2) {
                        final String action = args[1];
                        if (action.equals("add")) {
                            if (args.length >= 3) {
                                final String name = args[2];
                                // Only args[2] becomes the sound id, and any words after it are
                                // ignored.
                                final SoundPoint soundPoint = new SoundPoint(player, name);
                                this.game.soundPoints.add(soundPoint);
                                MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.sp", soundPoint.soundId, (int) soundPoint.f_82479_, (int) soundPoint.f_82480_, (int) soundPoint.f_82481_));
                            } else {
                                MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.sp.error.name"));
                            }
                            return;
                        } else if (action.equals("clear")) {
                            // The size is read before clearing so the reply can report how many
                            // points were removed.
                            final int size = this.game.soundPoints.size();
                            this.game.soundPoints.clear();
                            MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.sp.clear", size, BootCampGame.getClearNotice()));
                            return;
                        } else if (action.equals("list")) {
                            // The counter starts at 0 and follows list order, so the printed
                            // numbers are exactly the IDs that "sp edit" accepts.
                            int index = 0;
                            for (final SoundPoint listedPoint : this.game.soundPoints) {
                                MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.sp.list", index, listedPoint.soundId, (int) listedPoint.f_82479_, (int) listedPoint.f_82480_, (int) listedPoint.f_82481_));
                                ++index;
                            }
                            return;
                        } else if (action.equals("edit") && args.length >= 3) {
                            final String soundPointID = args[2];
                            // A non-numeric ID counts as out of range and gets the "Could not find"
                            // reply.
                            int pointIndex;
                            try {
                                pointIndex = Integer.parseInt(soundPointID);
                            } catch (NumberFormatException e) {
                                pointIndex = -1;
                            }
                            // All three conditions must hold. Otherwise, including a valid ID
                            // given with no action word, the reply is the "Could not find"
                            // message.
                            if (pointIndex >= 0 && pointIndex < this.game.soundPoints.size() && args.length >= 4) {
                                final String editAction = args[3];
                                switch (editAction) {
                                    case "trigger" -> {
                                        MessageSender.sendMessage(player, String.format("Sound Point '%s' playing:", this.game.soundPoints.get(pointIndex).soundId));
                                        GameUtils.playSound(player, this.game.soundPoints.get(pointIndex).soundId);
                                        return;
                                    }
                                    case "clearmsg" -> {
                                        this.game.soundPoints.get(pointIndex).clearMessage();
                                        MessageSender.sendMessage(player, String.format("Sound Point '%s' message has been cleared", this.game.soundPoints.get(pointIndex).soundId));
                                        return;
                                    }
                                    case "setmsg" -> {
                                        if (args.length >= 5) {
                                            // Every word from args[4] on is joined with single
                                            // spaces before translateAmpersands runs, so "sp edit
                                            // 0 setmsg &aHello there" yields "&aHello there" as
                                            // its input.
                                            final String msg = TextWidget.translateAmpersands(Arrays.stream(args).skip(4L).collect(Collectors.joining(" ")));
                                            this.game.soundPoints.get(pointIndex).setMessage(msg);
                                            // RESET follows the message so that formatting
                                            // switched on inside it does not carry into the
                                            // closing quote of the reply.
                                            MessageSender.sendMessage(player, String.format("Sound Point '%s' message has been set to '%s'", this.game.soundPoints.get(pointIndex).soundId, msg + ChatFormatting.RESET));
                                        } else {
                                            MessageSender.sendMessage(player, "Please include a message to set!");
                                        }
                                        return;
                                    }
                                    default -> {
                                        MessageSender.sendMessage(player, "Invalid usage!");
                                        return;
                                    }
                                }
                            }
                            MessageSender.sendMessage(player, String.format("Could not find Sound Point with provided ID '%s'", soundPointID));
                            return;
                        }
                    }
                }
                case "tp" -> {
                    if (args.length >= 2) {
                        final String action = args[1];
                        if (action.equals("add")) {
                            if (args.length >= 3) {
                                final String textureName = args[2];
                                final TexturePoint texturePoint = new TexturePoint(player, textureName);
                                this.game.texturePoints.add(texturePoint);
                                // The count is concatenated into the format string first, and
                                // textureName then fills the single %s.
                                MessageSender.sendMessage(player, String.format("Texture Point '%s' Added. (" + this.game.texturePoints.size() + ")", textureName));
                            } else {
                                MessageSender.sendMessage(player, "Please include a texture name for the Texture Point!");
                            }
                            return;
                        } else if (action.equals("clear")) {
                            this.game.texturePoints.clear();
                            MessageSender.sendMessage(player, "Cleared all Texture Points");
                            return;
                        } else if (action.equals("list")) {
                            int index = 0;
                            for (final TexturePoint listedPoint : this.game.texturePoints) {
                                // The index is formatted through %s as well, so it prints as a
                                // plain number.
                                MessageSender.sendMessage(player, String.format("Texture Point '%s' - '%s'", index, listedPoint.texture));
                                ++index;
                            }
                            return;
                        }
                    }
                }
                case "wp" -> {
                    if (args.length >= 2) {
                        final String action = args[1];
                        if (action.equals("add")) {
                            // Takes no further arguments, since the point is built from the player
                            // alone.
                            final WeaponPoint weaponPoint = new WeaponPoint(player);
                            this.game.weaponPoints.add(weaponPoint);
                            MessageSender.sendMessage(player, "Weapon Point Added. (" + this.game.weaponPoints.size() + ")");
                            return;
                        } else if (action.equals("clear")) {
                            this.game.weaponPoints.clear();
                            MessageSender.sendMessage(player, "Cleared all Weapon Points");
                            return;
                        }
                    }
                }
                case "npc" -> {
                    if (args.length >= 2) {
                        final String action = args[1];
                        if (action.equals("add")) {
                            if (args.length >= 3) {
                                final String skin = args[2];
                                // The NPC records the skin from args[2] together with whatever
                                // ClassDefinition.fromInventory returns for the player at this
                                // moment.
                                final NpcPoint npcPoint = new NpcPoint(player, skin, ClassDefinition.fromInventory(player));
                                this.game.npcPoints.add(npcPoint);
                                MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.add", skin, this.game.npcPoints.size()));
                            } else {
                                MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.error.missingskin"));
                            }
                            return;
                        } else if (action.equals("edit") && args.length >= 3) {
                            final String npcId = args[2];
                            // As with sound points, a non-numeric ID counts as out of range and gets
                            // the invalid-ID reply.
                            int npcIndex;
                            try {
                                npcIndex = Integer.parseInt(npcId);
                            } catch (NumberFormatException e) {
                                npcIndex = -1;
                            }
                            // An out-of-range or non-numeric ID skips every edit action and gets
                            // the npc.invalid reply naming the ID.
                            if (npcIndex >= 0 && npcIndex < this.game.npcPoints.size()) {
                                final NpcPoint npcPoint = this.game.npcPoints.get(npcIndex);
                                if (args.length >= 4) {
                                    final String editAction = args[3];
                                    switch (editAction) {
                                        case "tp" -> {
                                            // Moves the player to the NPC point's three fields
                                            // through m_6021_, then echoes them truncated to int.
                                            player.m_6021_(npcPoint.f_82479_, npcPoint.f_82480_, npcPoint.f_82481_);
                                            MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.tp", npcPoint.skin, (int) npcPoint.f_82479_, (int) npcPoint.f_82480_, (int) npcPoint.f_82481_));
                                            return;
                                        }
                                        case "waypoints" -> {
                                            if (args.length >= 5) {
                                                final String waypointAction = args[4];
                                                if (waypointAction.equals("add")) {
                                                    // The new waypoint is appended to this NPC's list,
                                                    // so waypoints keep the order in which they were
                                                    // added.
                                                    npcPoint.waypoints.add(new NpcPoint.Waypoint(player));
                                                    MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.wp.add", npcPoint.skin, (int) npcPoint.f_82479_, (int) npcPoint.f_82480_, (int) npcPoint.f_82481_));
                                                    return;
                                                } else if (waypointAction.equals("clear")) {
                                                    npcPoint.waypoints.clear();
                                                    MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.wp.clear", npcPoint.skin));
                                                    return;
                                                }
                                                // The break leaves only the inner editAction switch.
                                                // An unknown waypoint action, a missing waypoint
                                                // action or an unknown edit action therefore all end
                                                // in the npc.invalid reply.
                                                break;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.invalid", npcId));
                            return;
                        } else if (action.equals("clear")) {
                            // The size is captured before clearing so the reply can state how many
                            // NPC points were removed.
                            final int size = this.game.npcPoints.size();
                            this.game.npcPoints.clear();
                            MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.clear", size, BootCampGame.getClearNotice()));
                            return;
                        } else if (action.equals("list")) {
                            int index = 0;
                            for (final NpcPoint listedPoint : this.game.npcPoints) {
                                MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.list", index, listedPoint.skin, (int) listedPoint.f_82479_, (int) listedPoint.f_82480_, (int) listedPoint.f_82481_));
                                ++index;
                            }
                            return;
                        }
                    }
                }
            }
        }
        MessageSender.sendMessage(player, "Invalid Usage.");
    }
    
    @Override
    public void addUsage(final ArrayList<String> usageList) {
        usageList.add("lobby (Place Lobby)");
        usageList.add("map <ID> (Set the Game's map type)");
        usageList.add("<spawnadd|spawnclear> (Add Team Spawn/Clear All)");
        usageList.add("fp set (Place the fp point)");
        usageList.add("sp <add <sound>|clear|list|edit <ID> <trigger|clearmsg|setmsg <text>>> (Sound Points)");
        usageList.add("tp <add <texture>|clear|list> (Texture Points)");
        usageList.add("wp <add|clear> (Weapon Points)");
        usageList.add("npc <add <skin>|clear|list|edit <ID> <tp|waypoints <add|clear>>> (NPCs)");
    }
}

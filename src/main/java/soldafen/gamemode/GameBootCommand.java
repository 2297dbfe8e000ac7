/*
 * Handles the setup command for the boot camp game. The first argument picks a kind of point: npc,
 * sp for sound points, tp for texture points or wp for weapon points. It can instead pick a spawn
 * action, and later arguments pick add, clear, list or edit. Each action reads or changes one of
 * the game's point lists, or the Recruits team's spawn list, using objects built from the calling
 * player, then reports back through MessageSender. Any path that breaks out of the outer switch
 * instead of returning ends with the generic invalid-usage message.
 */
package soldafen.gamemode;

import bf.mode.RecruitsGamemode;
import bf.mode.BootCampGame;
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

/**
 * Bound to one BootCampGame through the superclass and reached as this.game; every point list
 * edited here belongs to that instance.
 */
public final class GameBootCommand extends GameCommand<BootCampGame> {

   public GameBootCommand(BootCampGame boot) {
      super(boot);
   }

   @Override
   public void handleSubcommand(Player player, String[] args) {
      RecruitsGamemode mode = this.game.getGamemode();
      if (args.length >= 1) {
         String subcommand = args[0];
         // The team is looked up for every subcommand, but only spawnadd and spawnclear use it.
         Team2 team = mode.findTeam("Recruits");
         switch (subcommand) {
            case "npc":
               if (args.length >= 2) {
                  String npcType = args[1];
                  if (npcType.equals("add")) {
                     if (args.length >= 3) {
                        String skinName = args[2];
                        // The NpcPoint is built from the player and from a ClassDefinition read
                        // from the player's current inventory, so whatever the player carries at
                        // this moment is captured in the point.
                        NpcPoint npcEntry = new NpcPoint(player, skinName, ClassDefinition.fromInventory(player));
                        this.game.npcPoints.add(npcEntry);
                        // The reported count is the list size after adding, so the new NPC's edit
                        // id is that count minus one; e.g. the third add reports 3 and is edited
                        // as id 2.
                        MessageSender.sendMessage(
                           player,
                           new TranslatableComponent("bf.message.command.game.boot.npc.add", new Object[]{skinName, this.game.npcPoints.size()})
                        );
                     } else {
                        MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.error.missingskin"));
                     }

                     return;
                  }

                  // edit needs an id; with only two arguments the clear and list checks also fail,
                  // and the call ends with the generic invalid-usage message.
                  if (npcType.equals("edit") && args.length >= 3) {
                     String idText = args[2];
                     int id;
                     try {
                        id = Integer.parseInt(idText);
                     } catch (NumberFormatException exception) {
                        // A non-numeric id becomes -1, so the range check below rejects it and the
                        // shared invalid-id message is sent.
                        id = -1;
                     }
                     // Ids are zero-based positions in npcPoints, matching the numbering printed
                     // by npc list.
                     if (id >= 0 && id < this.game.npcPoints.size()) {
                        NpcPoint npcEntry = (NpcPoint)this.game.npcPoints.get(id);
                        if (args.length >= 4) {
                           switch (args[3]) {
                              case "tp":
                                 // Calls m_6021_ with the point's three stored coordinates, the
                                 // same values the message then shows truncated to ints.
                                 player.m_6021_(npcEntry.f_82479_, npcEntry.f_82480_, npcEntry.f_82481_);
                                 MessageSender.sendMessage(
                                    player,
                                    new TranslatableComponent(
                                       "bf.message.command.game.boot.npc.tp",
                                       new Object[]{npcEntry.skin, (int)npcEntry.f_82479_, (int)npcEntry.f_82480_, (int)npcEntry.f_82481_}
                                    )
                                 );
                                 return;
                              case "waypoints":
                                 if (args.length >= 5) {
                                    switch (args[4]) {
                                       case "add":
                                          // The Waypoint is built from the player and appended, so
                                          // an NPC's waypoints keep the order they were added in.
                                          NpcPoint.Waypoint waypoint = new NpcPoint.Waypoint(player);
                                          npcEntry.waypoints.add(waypoint);
                                          MessageSender.sendMessage(
                                             player,
                                             new TranslatableComponent(
                                                "bf.message.command.game.boot.npc.wp.add",
                                                new Object[]{npcEntry.skin, (int)npcEntry.f_82479_, (int)npcEntry.f_82480_, (int)npcEntry.f_82481_}
                                             )
                                          );
                                          return;
                                       case "clear":
                                          // Removes only this NPC's waypoints; the NPC point
                                          // itself stays in npcPoints.
                                          npcEntry.waypoints.clear();
                                          MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.wp.clear", new Object[]{npcEntry.skin})
                                          );
                                          return;
                                       default:
                                          break;
                                    }
                                 }
                                 break;
                              default:
                                 break;
                           }
                        }
                     }

                     // Reached for a bad or out-of-range id, and also for a valid id whose action
                     // is missing or unknown, because those cases break out of the switches
                     // instead of returning.
                     MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.npc.invalid", new Object[]{idText}));
                     return;
                  }

                  if (npcType.equals("clear")) {
                     // The count is read before clearing so the message can report how many points
                     // were removed.
                     int count = this.game.npcPoints.size();
                     this.game.npcPoints.clear();
                     MessageSender.sendMessage(
                        player, new TranslatableComponent("bf.message.command.game.boot.npc.clear", new Object[]{count, BootCampGame.getClearNotice()})
                     );
                     return;
                  }

                  if (npcType.equals("list")) {
                     // index counts from 0 in list order and is the id that npc edit expects.
                     int index = 0;

                     for (NpcPoint point : this.game.npcPoints) {
                        MessageSender.sendMessage(
                           player,
                           new TranslatableComponent(
                              "bf.message.command.game.boot.npc.list",
                              new Object[]{index, point.skin, (int)point.f_82479_, (int)point.f_82480_, (int)point.f_82481_}
                           )
                        );
                        index++;
                     }

                     return;
                  }
               }
               // Unknown or missing npc actions end up here and get the generic invalid-usage
               // message.
               break;
            case "sp":
               if (args.length >= 2) {
                  String spType = args[1];
                  if (spType.equals("add")) {
                     if (args.length >= 3) {
                        String pointName = args[2];
                        // The SoundPoint is built from the player and the given name; the message
                        // echoes entry.soundId and the point's coordinates as ints.
                        SoundPoint entry = new SoundPoint(player, pointName);
                        this.game.soundPoints.add(entry);
                        MessageSender.sendMessage(
                           player,
                           new TranslatableComponent(
                              "bf.message.command.game.boot.sp",
                              new Object[]{entry.soundId, (int)entry.f_82479_, (int)entry.f_82480_, (int)entry.f_82481_}
                           )
                        );
                     } else {
                        MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.boot.sp.error.name"));
                     }

                     return;
                  }

                  if (spType.equals("clear")) {
                     int count = this.game.soundPoints.size();
                     this.game.soundPoints.clear();
                     MessageSender.sendMessage(
                        player, new TranslatableComponent("bf.message.command.game.boot.sp.clear", new Object[]{count, BootCampGame.getClearNotice()})
                     );
                     return;
                  }

                  if (spType.equals("list")) {
                     int index = 0;

                     for (SoundPoint point : this.game.soundPoints) {
                        MessageSender.sendMessage(
                           player,
                           new TranslatableComponent(
                              "bf.message.command.game.boot.sp.list",
                              new Object[]{index, point.soundId, (int)point.f_82479_, (int)point.f_82480_, (int)point.f_82481_}
                           )
                        );
                        index++;
                     }

                     return;
                  }

                  if (spType.equals("edit") && args.length >= 3) {
                     String idText = args[2];
                     int id;
                     try {
                        id = Integer.parseInt(idText);
                     } catch (NumberFormatException exception) {
                        id = -1;
                     }
                     // A valid id with no action also fails this combined check, so it gets the
                     // could-not-find message rather than the invalid-usage one.
                     if (id >= 0 && id < this.game.soundPoints.size() && args.length >= 4) {
                        switch (args[3]) {
                           case "setmsg":
                              // At least one word must follow setmsg; e.g. 'sp edit 0 setmsg
                              // &aWelcome to camp' yields '&aWelcome to camp' before
                              // translateAmpersands.
                              if (args.length >= 5) {
                                 // Everything after the action forms the message
                                 String message = TextWidget.translateAmpersands(Arrays.stream(args).skip(4L).collect(Collectors.joining(" ")));
                                 ((SoundPoint)this.game.soundPoints.get(id)).setMessage(message);
                                 // ChatFormatting.RESET is appended after the message so any
                                 // formatting codes inside it end before the closing quote of the
                                 // echo.
                                 MessageSender.sendMessage(
                                    player,
                                    String.format("Sound Point '%s' message has been set to '%s'",
                                       ((SoundPoint)this.game.soundPoints.get(id)).soundId, message + ChatFormatting.RESET)
                                 );
                              } else {
                                 MessageSender.sendMessage(player, "Please include a message to set!");
                              }

                              return;
                           case "clearmsg":
                              ((SoundPoint)this.game.soundPoints.get(id)).clearMessage();
                              MessageSender.sendMessage(
                                 player,
                                 String.format("Sound Point '%s' message has been cleared", ((SoundPoint)this.game.soundPoints.get(id)).soundId)
                              );
                              return;
                           case "trigger":
                              MessageSender.sendMessage(
                                 player, String.format("Sound Point '%s' playing:", ((SoundPoint)this.game.soundPoints.get(id)).soundId)
                              );
                              // Passes the stored sound id to GameUtils.playSound with the
                              // invoking player; the point's message is not used here.
                              GameUtils.playSound(player, ((SoundPoint)this.game.soundPoints.get(id)).soundId);
                              return;
                           default:
                              // An unknown action with a valid id returns here, so it never
                              // reaches the could-not-find message below.
                              MessageSender.sendMessage(player, "Invalid usage!");
                              return;
                        }
                     }

                     MessageSender.sendMessage(player, String.format("Could not find Sound Point with provided ID '%s'", idText));
                     return;
                  }
               }
               break;
            case "tp":
               if (args.length >= 2) {
                  String tpType = args[1];
                  switch (tpType) {
                     case "add":
                        if (args.length >= 3) {
                           String textureName = args[2];
                           // The point is built from the player and the texture name; the count in
                           // the message is the list size after adding.
                           TexturePoint textureEntry = new TexturePoint(player, textureName);
                           this.game.texturePoints.add(textureEntry);
                           MessageSender.sendMessage(
                              player, String.format("Texture Point '%s' Added. (" + this.game.texturePoints.size() + ")", textureName)
                           );
                        } else {
                           MessageSender.sendMessage(player, "Please include a texture name for the Texture Point!");
                        }

                        return;
                     case "clear":
                        // Unlike npc and sp clear, no count or clear notice is reported.
                        this.game.texturePoints.clear();
                        MessageSender.sendMessage(player, "Cleared all Texture Points");
                        return;
                     case "list":
                        int index = 0;

                        for (TexturePoint entry : this.game.texturePoints) {
                           // The printed index is the point's position in texturePoints.
                           MessageSender.sendMessage(player, String.format("Texture Point '%s' - '%s'", index, entry.texture));
                           index++;
                        }

                        return;
                     default:
                        break;
                  }
               }
               break;
            case "wp":
               if (args.length >= 2) {
                  String wpType = args[1];
                  // Only add and clear exist for weapon points; any other word falls out of this
                  // switch to the invalid-usage message.
                  switch (wpType) {
                     case "add":
                        WeaponPoint entry = new WeaponPoint(player);
                        this.game.weaponPoints.add(entry);
                        MessageSender.sendMessage(player, "Weapon Point Added. (" + this.game.weaponPoints.size() + ")");
                        return;
                     case "clear":
                        this.game.weaponPoints.clear();
                        MessageSender.sendMessage(player, "Cleared all Weapon Points");
                        return;
                  }
               }
               break;
            case "spawnadd":
               // Spawns go straight into the Recruits team's own spawn list, not a game-level
               // point list; the message reports the new size.
               SpawnPoint spawn = new SpawnPoint(player);
               team.getSpawns().add(spawn);
               MessageSender.sendMessage(player, "Player spawn added. (" + team.getSpawns().size() + ")");
               return;
            case "spawnclear":
               team.getSpawns().clear();
               MessageSender.sendMessage(player, "Player spawns cleared.");
               return;
            default:
               break;
         }
      }

      // Single fallback for every path that breaks instead of returning, including a call with no
      // arguments at all.
      MessageSender.sendMessage(player, "Invalid Usage.");
   }

   @Override
   public void addUsage(ArrayList<String> usageList) {
      // Appends four help lines, in this order, to the list the caller supplies.
      usageList.add("lobby (Place Lobby)");
      usageList.add("map <ID> (Set the Game's map type)");
      usageList.add("<spawnadd|spawnclear> (Add Team Spawn/Clear All)");
      usageList.add("dpoint <add|clear> (Add or clear document point(s))");
   }
}

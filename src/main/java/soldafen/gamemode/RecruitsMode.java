/*
 * Sets the rules of the boot camp mode. There is a single Recruits team whose players cannot be
 * hurt, cannot break or place blocks and cannot damage Human entities. Joining and respawning both
 * send the player to the spawn area with an emptied inventory. Per-player stats stored on the game
 * track play time, a spawn-protection countdown and items picked up. Item pickup depends on which
 * fixed inventory slots are empty, and the HUD drops rows for players outside the viewer's team
 * when team indication is on.
 */
package soldafen.gamemode;

import bf.mode.BootCampGame;
import app.gamemode.GameUtils;
import app.gamemode.GamePhase;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import app.timeline.GameEvent;
import bf.gun.GunItem;
import bf.human.Human;
import bf.items.GameItem;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;
import game.map.GameMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public final class RecruitsMode extends Gamemode<BootCampGame> {

   public static final String TEAM_NAME = "Recruits";

   public RecruitsMode(BootCampGame game) {
      super(game);
      // Registers the only team, under the same name as TEAM_NAME; 15 and the colour value are
      // passed to Team2 unchanged.
      this.addTeam(new Team2("Recruits", 15, Style.f_131099_.m_131148_(TextColor.m_131266_(7633224))));
   }

   @Override
   public void onJoin(ServerPlayer serverPlayer, Team2 team) {
      GameUtils.teleportToSpawn(serverPlayer, this.getSpawnArea());
      GameUtils.clearInventory(serverPlayer);
      GameUtils.sendMessage(serverPlayer, new TextComponent(team.getName() + " Team").m_6270_(team.getStyle()));
      // The start cutscene plays only if the game's map name resolves to a GameMap; otherwise the
      // join completes without one.
      GameMap map = GameMap.findByName(this.game.getMapName());
      if (map != null) {
         GameUtils.playEvent(map.getCutscene(GameEvent.GAME_START), serverPlayer);
      }
   }

   @Override
   public void onLeave(ServerPlayer serverPlayer) {
   }

   @Override
   public void onPlayerUpdate(ServerPlayer player, PlayerData playerData) {
      // Play time accrues only during the GAME phase, while spawn protection below counts down in
      // every phase.
      if (this.game.getPhase() == GamePhase.GAME) {
         GameUtils.incrementStat(this.game, player, this.playTime);
      }

      int spawnProtectionLeft = GameUtils.getStat(this.game, player, this.spawnProtection);
      // The guard keeps the stat from going below zero; e.g. a value of 3 reaches 0 after three
      // updates and then stays there.
      if (spawnProtectionLeft > 0) {
         GameUtils.decrementStat(this.game, player, this.spawnProtection);
      }
   }

   @Override
   public void onPlayerDeath(Player player, DamageSource damageSource, List<String> ignoredPlayers) {
   }

   @Override
   public void onRespawn(ServerPlayer serverPlayer) {
      serverPlayer.m_21153_(serverPlayer.m_21233_());
      Team2 team = this.getPlayerTeam(serverPlayer);
      GameUtils.teleportToSpawn(serverPlayer, this.getSpawnArea());
      GameUtils.clearInventory(serverPlayer);
      FDSTagCompound compound = this.game.getPlayerTag(serverPlayer.m_6302_());
      // The class is reapplied from the name saved under Gamemode.classKey. clearInventory runs
      // first so the class items are not wiped. Nothing is applied if the player has no team or no
      // saved class.
      String classType = compound.getString(Gamemode.classKey);
      if (team != null && classType != null) {
         GameUtils.applyClass(serverPlayer, GameUtils.findClass(this.game, team, classType));
      }
   }

   @Override
   public boolean canHurt(Player player, DamageSource damageSource) {
      // Players never take damage in this mode.
      return false;
   }

   @Override
   public boolean canHurtEntity(LivingEntity livingEntity, DamageSource damageSource) {
      // Human entities are never damaged; any other living entity can be.
      if (livingEntity instanceof Human) {
         // Occasionally the instructor reacts to being shot with a gun
         if (damageSource.m_7639_() instanceof Player shooter
            && (Math.random() < 0.1 && !shooter.m_21205_().m_41619_() && shooter.m_21205_().m_41720_() instanceof GunItem)) {
            // About one hit in ten (Math.random() < 0.1) triggers the sound. The hit must come
            // from a Player whose m_21205_ stack is not m_41619_ and holds a GunItem, and the
            // sound goes to that shooter.
            GameUtils.playSound(shooter, ModSounds.SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_FRIENDLY_FIRE.get(), 1.0F);
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int getPlayerLimit() {
      return 32;
   }

   @Override
   public void onPlayerReset(ServerPlayer serverPlayer) {
      GameUtils.sendMessage(serverPlayer, new TranslatableComponent("bf.message.gamemode.switchteams.error.disabled").m_130940_(ChatFormatting.RED));
   }

   @Override
   public ArrayList<ItemEntity> filterDrops(Player player, ArrayList<ItemEntity> drops) {
      return null;
   }

   @Override
   public boolean canPickUp(Player player, ItemStack itemStack) {
      return false;
   }

   @Override
   public boolean canPickUpEntity(Player player, ItemStack itemStack, ItemEntity item) {
      String base = player.m_6302_();
      PlayerData data = PlayerDataCache.getPlayerData(player);
      // Frozen players pick up nothing.
      if (data.isFrozen()) {
         return false;
      } else {
         // Only pick up items into a free matching inventory slot
         if (itemStack.m_41720_() instanceof GunItem) {
            GunItem heldItem = (GunItem)itemStack.m_41720_();
            // Two-handed guns need slot 0 of f_35974_ to pass m_41619_, other guns need slot 1,
            // and GameItems need any of slots 3, 4 or 5. Each accepted pickup adds 1 to
            // itemPickedUp for the player's name; everything else is refused.
            if (heldItem.twoHanded) {
               if (((ItemStack)player.m_150109_().f_35974_.get(0)).m_41619_()) {
                  GameUtils.incrementStat(this.game, base, this.itemPickedUp, 1);
                  return true;
               }
            } else if (((ItemStack)player.m_150109_().f_35974_.get(1)).m_41619_()) {
               GameUtils.incrementStat(this.game, base, this.itemPickedUp, 1);
               return true;
            }
         } else if (itemStack.m_41720_() instanceof GameItem
            && (
               ((ItemStack)player.m_150109_().f_35974_.get(3)).m_41619_()
                  || ((ItemStack)player.m_150109_().f_35974_.get(4)).m_41619_()
                  || ((ItemStack)player.m_150109_().f_35974_.get(5)).m_41619_()
            )) {
            GameUtils.incrementStat(this.game, base, this.itemPickedUp, 1);
            return true;
         }

         return false;
      }
   }

   @Override
   public MutableComponent formatHud(Minecraft minecraft, boolean indicateTeam, MutableComponent component, String name, String killStreak) {
      PlayerData playerData = PlayerDataCache.getPlayerData(name);
      if (indicateTeam) {
         String localName = minecraft.m_91094_().m_92546_();
         component = new TextComponent(ChatFormatting.BOLD + "TEAM " + ChatFormatting.RESET).m_7220_(component);
         // With team indication on, the row is dropped (null) when the named player's team differs
         // from the local player's team or the named player is in a vehicle, so the TEAM prefix
         // only reaches visible teammates.
         if (!this.getTeamNamed(localName).getName().equals(this.getTeamNamed(name).getName()) || playerData.isInVehicle()) {
            return null;
         }
      }

      return component;
   }

   @Override
   public boolean canBreak(Player player, Block block) {
      return false;
   }

   @Override
   public boolean canPlace(Player player, Block block) {
      return false;
   }

   @Override
   public boolean canStart() {
      // Starting is allowed in every phase except POST_GAME.
      return this.game.getPhase() != GamePhase.POST_GAME;
   }

   @Override
   public void onChat(Player player, String message) {
   }
}

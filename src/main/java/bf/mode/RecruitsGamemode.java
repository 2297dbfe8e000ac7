/*
 * Sets the rules for the boot-camp mode, which has a single team, "Recruits". canPickUp, canHurt,
 * canBreak and canPlace all refuse, and Human entities never take damage. Picking up item entities
 * is allowed only into particular free inventory entries, and each pickup is counted. Join and
 * respawn send players to the spawn area; join also plays the map's start cutscene, and respawn
 * restores the stored class. Per-update hooks add play time and count spawn protection down
 * through GameUtils stats kept per game, and formatHud decides per viewer whether the team tooltip
 * is shown.
 */
package bf.mode;

import bf.human.Human;
import app.timeline.GameEvent;
import app.gamemode.GamePhase;
import app.gamemode.Gamemode;
import app.gamemode.GameUtils;
import app.gamemode.Team2;
import bf.gun.GunItem;
import bf.items.GameItem;
import game.map.GameMap;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;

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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public final class RecruitsGamemode extends Gamemode<BootCampGame> {
    
    public static final String TEAM_NAME = "Recruits";
    
    public RecruitsGamemode(final BootCampGame game) {
        super(game);
        
        // Registering the team in the constructor means lookups by TEAM_NAME, such as in
        // BootCommand, find it as soon as the gamemode exists.
        this.addTeam(new Team2(TEAM_NAME, 15, Style.f_131099_.m_131148_(TextColor.m_131266_(7633224))));
    }
    
    @Override
    public boolean canPickUp(final Player player, final ItemStack itemStack) {
        return false;
    }

    @Override
    public boolean canHurt(final Player player, final DamageSource dmg) {
        return false;
    }
    
    @Override
    public boolean canBreak(final Player player, final Block block) {
        return false;
    }
    
    @Override
    public boolean canPlace(final Player player, final Block block) {
        return false;
    }
    
    @Override
    public void onJoin(final ServerPlayer player, final Team2 team) {
        GameUtils.teleportToSpawn(player, this.getSpawnArea());
        GameUtils.resetPlayer(player);
        GameUtils.showTitle(player, new TextComponent(team.getName() + " Team").m_6270_(team.getStyle()));

        // The cutscene plays only when the game's map name resolves; an unknown map just skips it.
        final GameMap map = GameMap.findByName(this.game.getMapName());
        if (map != null) {
            GameUtils.playEvent(map.getCutscene(GameEvent.GAME_START), player);
        }
    }
    
    @Override
    public void onLeave(final ServerPlayer player) {
    
    }
    
    @Override
    public void onPlayerUpdate(final ServerPlayer player, final PlayerData playerData) {
        // Play time accrues only during the GAME phase, once per update call.
        if (this.game.getPhase() == GamePhase.GAME) {
            GameUtils.incrementStat(this.game, player, this.playTime);
        }
        
        // The guard stops the counter at zero: a value of 3 goes 2, 1, 0 over three updates and
        // then stays at 0.
        if (GameUtils.getStat(this.game, player, this.spawnProtection) > 0) {
            GameUtils.decrementStat(this.game, player, this.spawnProtection);
        }
    }
    
    @Override
    public void onPlayerReset(final ServerPlayer player) {
        // Team switching is refused in this mode, and the player sees the disabled message in red.
        GameUtils.sendMessage(
                player,
                new TranslatableComponent("bf.message.gamemode.switchteams.error.disabled").m_130940_(ChatFormatting.RED)
        );
    }
    
    @Override
    public void onPlayerDeath(final Player player, final DamageSource dmg, final List<String> renvaVik) {
    
    }
    
    @Override
    public void onRespawn(final ServerPlayer player) {
        player.m_21153_(player.m_21233_());
        GameUtils.teleportToSpawn(player, this.getSpawnArea());
        // The inventory is cleared before applyClass, so the reapplied kit is not wiped along with
        // the old items.
        GameUtils.clearInventory(player);
        
        // The class name comes from the player's game tag under classKey. It is reapplied only
        // when both the team and the stored class are non-null.
        final String playerClass = this.game.getPlayerTag(player.m_6302_()).getString(this.classKey);
        final Team2 playerTeam = this.getPlayerTeam(player);
        if (playerTeam != null && playerClass != null) {
            GameUtils.applyClass(player, GameUtils.findClass(this.game, playerTeam, playerClass));
        }
    }
    
    @Override
    public void onChat(final Player player, final String messageRaw) {
    
    }
    
    @Override
    public boolean canStart() {
        // A start is allowed in every phase except POST_GAME.
        return this.game.getPhase() != GamePhase.POST_GAME;
    }
    
    @Override
    public ArrayList<ItemEntity> filterDrops(final Player player, final ArrayList<ItemEntity> items) {
        return null;
    }
    
    @Override
    public boolean canHurtEntity(final net.minecraft.world.entity.LivingEntity entity, final DamageSource source) {
        // Human entities always return false, so they cannot be hurt, while every other entity
        // returns true.
        if (entity instanceof Human) {
            if (source.m_7639_() instanceof Player shooter) {
                // Occasionally play the instructor's friendly-fire line when shot with a gun
                if (Math.random() < 0.1 && !shooter.m_21205_().m_41619_()) {
                    if (shooter.m_21205_().m_41720_() instanceof GunItem) {
                        GameUtils.playSound(shooter, ModSounds.SOUND_MATCH_GAMEMODE_BOOT_INSTRUCTOR_FRIENDLY_FIRE.get(), 1.0f);
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int getPlayerLimit() {
        return 32;
    }
    
    @Override
    public boolean canPickUpEntity(final Player player, final ItemStack pickup, final ItemEntity drop) {
        final String playerId = player.m_6302_();
        final PlayerData playerData = PlayerDataCache.getPlayerData(player);
        // A frozen player never picks anything up, whatever the item.
        if (playerData.isFrozen()) {
            return false;
        }
        
        // Two-handed guns need entry 0 of f_35974_ to pass m_41619_, and one-handed guns need
        // entry 1.
        if (pickup.m_41720_() instanceof GunItem item) {
            if (item.twoHanded) {
                if (player.m_150109_().f_35974_.get(0).m_41619_()) {
                    GameUtils.incrementStat(this.game, playerId, this.itemPickedUp, 1);
                    return true;
                }
            } else if (player.m_150109_().f_35974_.get(1).m_41619_()) {
                GameUtils.incrementStat(this.game, playerId, this.itemPickedUp, 1);
                return true;
            }
        } else if (pickup.m_41720_() instanceof GameItem) {
            // GameItems are accepted if any of entries 3, 4 or 5 passes m_41619_. Every accepted
            // pickup adds 1 to itemPickedUp, and items of any other type return false.
            if (player.m_150109_().f_35974_.get(3).m_41619_() || player.m_150109_().f_35974_.get(4).m_41619_() || player.m_150109_().f_35974_.get(5).m_41619_()) {
                GameUtils.incrementStat(this.game, playerId, this.itemPickedUp, 1);
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public MutableComponent formatHud(final Minecraft minecraft, final boolean isTooltip, final MutableComponent component, final String playerId, final String team) {
        final PlayerData playerData = PlayerDataCache.getPlayerData(playerId);
        if (isTooltip) {
            final String clientId = minecraft.m_91094_().m_92546_();
            // A tooltip is the component prefixed with a bold "TEAM " label.
            MutableComponent mutableComponent = new TextComponent(ChatFormatting.BOLD + "TEAM " + ChatFormatting.RESET).m_7220_(component);
            
            final Team2 clientTeam = this.getTeamNamed(clientId);
            final Team2 playerTeam = this.getTeamNamed(playerId);
            // The tooltip is suppressed by returning null when the viewing client's team name
            // differs from the player's or the player is in a vehicle. Non-tooltip calls get the
            // component back unchanged.
            if (!clientTeam.getName().equals(playerTeam.getName()) || playerData.isInVehicle()) {
                mutableComponent = null;
            }
            
            return mutableComponent;
        }
        return component;
    }
}

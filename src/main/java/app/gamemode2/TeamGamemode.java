/*
 * Runs a two-team kill-scoring mode on top of a CaptureGamemode. The constructor creates Allies
 * and Axis teams of eight each, and the base Gamemode callbacks handle spawning, damage rules,
 * kill scoring, team switching and HUD text. Per-player values such as spawnProtection, playTime,
 * scorePopup and the class keys live as GameUtils stats or player tags on the shared game object,
 * so onJoin, onRespawn, onPlayerUpdate, canHurt and onItemPickup all work on the same spawn
 * protection counter. That counter is set to TIME_LIMIT on every spawn and counted down each
 * update. It is cleared early by the checks in onPlayerUpdate, by attacking or by picking up an
 * item. Tossing, picking up, breaking and placing are all refused.
 */
package app.gamemode2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.damage.GrenadeDamageSource;
import app.gamemode.GamePhase;
import app.gamemode.Team2;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import renvavik.PopupMessage;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public final class TeamGamemode extends Gamemode<CaptureGamemode> {

    /**
     * Number of player updates that spawn protection lasts after each join or respawn.
     * onPlayerUpdate subtracts one per call, so it runs out after 150 updates unless it is cleared
     * first.
     */
    public static final int TIME_LIMIT = 150;

    public TeamGamemode(CaptureGamemode game) {
        super(game);

        // getPlayerLimit returns a constant 16, so each team gets 8 slots. onPlayerReset checks
        // the same 8 as the team size limit when switching.
        final int playersPerTeam = this.getPlayerLimit() / 2;
        this.addTeam(new Team2("Allies", playersPerTeam, Style.f_131099_.m_131148_(TextColor.m_131266_(7633224))));
        this.addTeam(new Team2("Axis", playersPerTeam, Style.f_131099_.m_131148_(TextColor.m_131266_(8271921))));
    }

    @Override
    public void onJoin(ServerPlayer serverPlayer, Team2 team) {
        // The player is put at a random spawn of the chosen team, reset, and shown the team name
        // in the team's style, and only then given full spawn protection.
        GameUtils.teleportToSpawn(serverPlayer, team.getRandomSpawn(serverPlayer.f_19853_.m_5822_()));
        GameUtils.resetPlayer(serverPlayer);
        GameUtils.showTitle(serverPlayer, new TextComponent(team.getName() + " Team").m_6270_(team.getStyle()));
        GameUtils.setStat(this.game, serverPlayer, spawnProtection, TIME_LIMIT);
    }

    @Override
    public void onLeave(ServerPlayer serverPlayer) {
    }

    @Override
    public void onPlayerUpdate(ServerPlayer serverPlayer, PlayerData playerData) {
        // Increment play time.
        if (this.game.getPhase() == GamePhase.GAME) {
            GameUtils.incrementStat(this.game, serverPlayer, playTime);
        }

        // Protection counts down by one per update while it is positive, and is set to 0 at once
        // when any condition below holds. A player who triggers none of them keeps it for at most
        // TIME_LIMIT updates.
        final int spawnProtectionValue = GameUtils.getStat(this.game, serverPlayer, spawnProtection);
        if (spawnProtectionValue > 0) {
            GameUtils.decrementStat(this.game, serverPlayer, spawnProtection);

            // The first two checks compare f_19790_ and f_19792_ with the current position and
            // only apply once f_19797_ reaches 20. The other two apply from the first update.
            if ((serverPlayer.f_19797_ >= 20 && serverPlayer.f_19790_ != serverPlayer.m_20318_(0.0F).f_82479_) ||
                    (serverPlayer.f_19797_ >= 20 && serverPlayer.f_19792_ != serverPlayer.m_20318_(0.0F).f_82481_) ||
                    serverPlayer.m_6047_() || serverPlayer.m_20318_(0.0F).f_82480_ > serverPlayer.f_19791_) {
                GameUtils.setStat(this.game, serverPlayer, spawnProtection, 0);
            }

        }
    }

    @Override
    public void onPlayerDeath(Player player, DamageSource damageSource, List<String> players) {
        // Returns early when m_5776_ is true, so death handling and scoring run only when it is
        // false.
        if (player.f_19853_.m_5776_())
            return;

        final Entity entity = damageSource.m_7639_();
        // Only deaths whose source entity is a Player are handled here; any other death gets
        // neither handleDeath nor scoring.
        if (entity instanceof Player killer) {
            GameUtils.handleDeath(player, damageSource, this.game);

            if (this.game.getPhase() == GamePhase.GAME) {
                // Self-kills, matched by name ignoring case, still go through handleDeath but
                // score nothing, and scoring only happens in the GAME phase.
                if (!killer.m_6302_().equalsIgnoreCase(player.m_6302_())) {
                    GameUtils.incrementStat(this.game, killer, scorePopup);

                    final double distance = player.m_20270_(killer);
                    // Kills at 40 or more get a popup showing the distance truncated to whole
                    // units, shown for 40 ticks, plus a second scorePopup increment with 3. For
                    // example, a kill at 52.7 shows "52m".
                    if (distance >= 40) {
                        GameUtils.showPopup(killer, new PopupMessage(new TranslatableComponent("bf.popup.message.longshot", (int) distance + "m").m_130940_(ChatFormatting.YELLOW), 40));

                        GameUtils.incrementStat(this.game, killer, scorePopup, 3);
                    }
                }
            }
        }
    }

    @Override
    public void onRespawn(ServerPlayer serverPlayer) {
        final CaptureGamemode game = this.game;

        serverPlayer.m_21153_(serverPlayer.m_21233_());

        final Team2 team = this.getPlayerTeam(serverPlayer);

        GameUtils.teleportToSpawn(serverPlayer, team.getRandomSpawn(serverPlayer.f_19853_.m_5822_()));
        GameUtils.resetPlayer(serverPlayer);
        // Respawn mirrors onJoin: the player goes to a random spawn of their team, is reset, and
        // gets fresh protection of TIME_LIMIT.
        GameUtils.setStat(game, serverPlayer, spawnProtection, TIME_LIMIT);

        // The class chosen earlier under classKey is copied to classAlive and applied again, so
        // the player comes back with the same class. onPlayerReset blanks classKey so that a team
        // switch starts without a class.
        String classId = game.getPlayerTag(serverPlayer).getString(classKey);
        final Team2 playerTeam;
        if ((playerTeam = this.getPlayerTeam(serverPlayer)) != null && classId != null) {
            this.game.getPlayerTag(serverPlayer).setString(classAlive, classId);
            GameUtils.applyClass(serverPlayer, GameUtils.findClass(game, playerTeam, classId));
        }
    }

    @Override
    public boolean canHurt(Player player, DamageSource damageSource) {
        final Entity entity = damageSource.m_7639_();
        if (entity instanceof Player killer) {
            // Any hit from a player clears the attacker's own spawn protection, even when the hit
            // is then refused below.
            GameUtils.setStat(this.game, killer, spawnProtection, 0);

            // A player can hurt themselves only with grenade damage.
            if (player.m_6302_().equalsIgnoreCase(killer.m_6302_()))
                return damageSource instanceof GrenadeDamageSource;

            // Teammates, compared by team name ignoring case, never hurt each other. If either
            // side has no team, this check is skipped.
            if (this.getPlayerTeam(player) != null && this.getPlayerTeam(killer) != null) {
                if (this.getPlayerTeam(player).getName().equalsIgnoreCase(this.getPlayerTeam(killer).getName()))
                    return false;
            }

            // Otherwise the hit lands only once the victim has no protection left.
            return GameUtils.getStat(this.game, player, spawnProtection) <= 0;
        }
        // Damage whose source entity is not a player is always allowed.
        return true;
    }

    @Override
    public boolean canHurtEntity(LivingEntity livingEntity, DamageSource damageSource) {
        return true;
    }

    @Override
    public void onPlayerReset(ServerPlayer serverPlayer) {
        // Team switching is refused in POST_GAME and once either team's score exceeds 375. Each
        // refusal messages the player and changes nothing.
        if (this.game.getPhase() == GamePhase.POST_GAME) {
            GameUtils.sendMessage(serverPlayer, new TranslatableComponent("bf.message.gamemode.switchteams.error.postgame"));
            return;
        }
        if (this.findTeam("Axis").getScore(scorePopup) > 375.0) {
            GameUtils.sendMessage(serverPlayer, new TranslatableComponent("bf.message.gamemode.switchteams.error.scores"));
            return;
        }
        if (this.findTeam("Allies").getScore(scorePopup) > 375.0) {
            GameUtils.sendMessage(serverPlayer, new TranslatableComponent("bf.message.gamemode.switchteams.error.scores"));
            return;
        }


        // The class is blanked before the team-size check, so a switch refused because the other
        // team is full still leaves the player without a class.
        this.game.getPlayerTag(serverPlayer).setString(classKey, "");
        Team2 fromTeam = this.getPlayerTeam(serverPlayer);

        // toTeam is only set when fromTeam is non-null, so fromTeam is never null inside the
        // switch block. A player with no team is left unchanged apart from the blank class.
        Team2 toTeam = null;
        if (fromTeam != null) {
            if (fromTeam.getName().equalsIgnoreCase("Axis"))
                toTeam = this.findTeam("Allies");
            else
                toTeam = this.findTeam("Axis");
        }

        // The move happens only if the other team has fewer than 8 players, matching 16 / 2 per
        // team. The player leaves the old team and the match, has the inventory emptied via
        // m_150109_().m_6211_(), and then joins the new team, and every active player is told.
        if (toTeam != null && toTeam.getPlayers().size() < 8) {
            fromTeam.removePlayer(serverPlayer);
            this.game.removeFromMatch(serverPlayer);

            serverPlayer.m_150109_().m_6211_();

            toTeam.addPlayer(serverPlayer);
            this.joinTeam(serverPlayer, toTeam.getName());
            GameUtils.sendMessage(this.getActivePlayerNames(), serverPlayer.m_6302_() + " switched to Team " + toTeam.getName().toUpperCase(Locale.ROOT));
        }
    }
    
    @Override
    public ArrayList<ItemEntity> filterDrops(Player player, ArrayList<ItemEntity> list) {
        return null;
    }

    @Override
    public boolean canToss(Player player, ItemStack itemStack) {
        // The stack goes straight back to the inventory and is synced. Returning false stops the
        // toss.
        player.m_150109_().m_36054_(itemStack);
        GameUtils.syncInventory(player);
        return false;
    }

    @Override
    public boolean canPickUpEntity(Player player, ItemStack itemStack, ItemEntity itemEntity) {
        return false;
    }

    @Override
    public void onItemPickup(Player player, ItemStack itemStack) {
        // Picking up an item ends spawn protection, just as attacking does.
        GameUtils.setStat(this.game, player, spawnProtection, 0);
    }
    
    @Override
    public MutableComponent formatHud(Minecraft minecraft, boolean localPlayer, MutableComponent mutableComponent, String perspectiveUsername, String perspectiveClass) {
        // For the local player the text is prefixed with a bold "TEAM " label. Null is returned
        // when the local user and perspectiveUsername are on differently named teams per
        // getTeamNamed, or when the cached data for perspectiveUsername says they are in a
        // vehicle.
        if (localPlayer) {
            PlayerData playerData = PlayerDataCache.getPlayerData(perspectiveUsername);

            String username = minecraft.m_91094_().m_92546_();

            mutableComponent = (new TextComponent(ChatFormatting.BOLD + "TEAM " + ChatFormatting.RESET)).m_7220_(mutableComponent);

            if (!getTeamNamed(username).getName().equals(getTeamNamed(perspectiveUsername).getName()) || playerData.isInVehicle())
                return null;
        }
        return mutableComponent;
    }

    @Override
    public boolean canBreak(Player player, Block block) {
        return false;
    }

    @Override
    public boolean canPlace(Player player, Block block) {
        return false;
    }

    /**
     * Compares the two teams' scorePopup totals and returns null on a tie, such as 300 to 300.
     * Otherwise it returns the higher team, for example Axis on 310 against Allies on 290.
     */
    public Team2 getWinningTeam() {
        final int axisScore = this.findTeam("Axis").getScore(scorePopup);
        final int alliesScore = this.findTeam("Allies").getScore(scorePopup);

        if (axisScore == alliesScore) {
            return null;
        }

        if (axisScore > alliesScore) {
            return this.findTeam("Axis");
        } else {
            return this.findTeam("Allies");
        }
    }

    @Override
    public int getPlayerLimit() {
        return 16;
    }

    @Override
    public boolean canStart() {
        // A match may start from any phase except POST_GAME.
        return this.game.getPhase() != GamePhase.POST_GAME;
    }

    @Override
    public void selectClass(Player player, String classType) {
        this.selectClass(this.game, player, classType);
    }
}

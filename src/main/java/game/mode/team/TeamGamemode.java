/*
 * Runs a two-team match, Allies against Axis, for a DominationMode game. Joining and respawning
 * send a player to a random spawn of their team and start spawn protection, which onPlayerUpdate
 * counts down and cuts short, as do dealing damage to a player and onItemPickup. canHurt reads
 * that protection together with team membership to refuse friendly fire and hits on protected
 * players. Kills in the GAME phase add to the killer's scorePopup stat. Team scorePopup totals
 * decide getWinningTeam and also bar team switches in onPlayerReset. Tossing, picking up, breaking
 * and placing are refused.
 */
package game.mode.team;

import app.damage.GrenadeDamageSource;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import renvavik.PopupMessage;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

public final class TeamGamemode extends Gamemode<DominationMode> {

    /** Spawn protection duration in ticks. */
    public static final int SPAWN_TIME = 150;

    /**
     * Each team is created with min set to half of getPlayerLimit, 16 / 2 = 8, and a style
     * carrying its own text color.
     */
    public TeamGamemode(DominationMode game) {
        super(game);
        int min = this.getPlayerLimit() / 2;
        this.addTeam(new Team2("Allies", min, Style.f_131099_.m_131148_(TextColor.m_131266_(7633224))));
        this.addTeam(new Team2("Axis", min, Style.f_131099_.m_131148_(TextColor.m_131266_(8271921))));
    }

    @Override
    public void onJoin(ServerPlayer serverPlayer, Team2 team2) {
        // Join order: teleport to one of the team's random spawns, reset the player, tell them
        // their team name in the team's style, then start protection.
        GameUtils.teleportToSpawn(serverPlayer, team2.getRandomSpawn(serverPlayer.f_19853_.m_5822_()));
        GameUtils.resetPlayer(serverPlayer);
        GameUtils.sendMessage(serverPlayer, new TextComponent(team2.getName() + " Team").m_6270_(team2.getStyle()));

        // Protection starts at SPAWN_TIME and loses one per onPlayerUpdate call, so it lasts at
        // most 150 calls unless cut short.
        GameUtils.setStat(this.game, serverPlayer, spawnProtection, SPAWN_TIME);
    }

    @Override
    public void onLeave(ServerPlayer serverPlayer) {}

    @Override
    public void onPlayerUpdate(ServerPlayer serverPlayer, PlayerData playerData) {
        // playTime grows only while the phase is GAME, by one per update.
        if (this.game.getPhase() == GamePhase.GAME) {
            GameUtils.incrementStat(this.game, serverPlayer, playTime);
        }

        // The countdown step runs before the early-end checks, so a player who moves still loses
        // one and then drops straight to 0.
        if (GameUtils.getStat(this.game, serverPlayer, spawnProtection) > 0) {
            GameUtils.decrementStat(this.game, serverPlayer, spawnProtection);

            // Moving, crouching or falling ends the spawn protection early
            if (serverPlayer.f_19797_ >= 20 && serverPlayer.f_19790_ != serverPlayer.m_20318_(0.0F).f_82479_
                    || serverPlayer.f_19797_ >= 20 && serverPlayer.f_19792_ != serverPlayer.m_20318_(0.0F).f_82481_
                    || serverPlayer.m_6047_()
                    || serverPlayer.m_20318_(0.0F).f_82480_ > serverPlayer.f_19791_) {
                // Because && binds tighter than ||, the f_19797_ >= 20 guard applies only to the
                // two position comparisons; the m_6047_ check and the height comparison can end
                // protection at once.
                GameUtils.setStat(this.game, serverPlayer, spawnProtection, 0);
            }
        }
    }

    @Override
    public void onPlayerDeath(Player player, DamageSource damageSource, List<String> list) {
        if (player.f_19853_.m_5776_()) return;

        // Only deaths caused by a player are handled here; for any other source entity, or none,
        // handleDeath is not called either.
        Entity entity = damageSource.m_7639_();

        if (entity instanceof Player player1) {
            // team is the killer's team and can be null, which the capture-point filter checks
            // before comparing owners.
            Team2 team = this.getPlayerTeam(player1);

            // handleDeath runs in every phase, while the scoring below happens only in GAME.
            GameUtils.handleDeath(player, damageSource, this.game);

            if (this.game.getPhase() != GamePhase.GAME) {
                return;
            }

            // Names are compared case-insensitively, so killing yourself awards nothing.
            if (!player1.m_6302_().equalsIgnoreCase(player.m_6302_())) {
                // Base award for the kill; capture points and distance add to it. Example: a 45 m
                // kill next to one owned point gives the base plus 2 plus 3.
                GameUtils.incrementStat(this.game, player1, scorePopup);

                // Each capture point of the killer's team within 3 blocks of the victim adds its own
                // popup and +2 score. Several points can pay out for one kill.
                this.game.capturePoints
                        .stream()
                        .filter(capturePoint -> capturePoint.isNear(player, 3))
                        .filter(capturePoint -> team != null && capturePoint.owner.equalsIgnoreCase(team.getName()))
                        .forEach(capturePoint -> {
                            GameUtils.showPopup(
                                    player1,
                                    new PopupMessage(
                                            new TranslatableComponent("bf.popup.message.cpoint.defended").m_130940_(ChatFormatting.GOLD),
                                            2 * 20
                                    )
                            );

                            GameUtils.incrementStat(this.game, player1, scorePopup, 2);
                        });

                // dist is measured between victim and killer with m_20270_; at 40 or more a
                // longshot popup shows it truncated, so 47.8 becomes "47m", and 3 more is added.
                double dist = player.m_20270_(player1);

                if (dist >= 40) {
                    GameUtils.showPopup(
                            player1,
                            new PopupMessage(
                                    new TranslatableComponent("bf.popup.message.longshot", ((int) dist) + "m").m_130940_(ChatFormatting.YELLOW),
                                    2 * 20
                            )
                    );

                    GameUtils.incrementStat(this.game, player1, scorePopup, 3);
                }
            }
        }
    }

    @Override
    public void onRespawn(ServerPlayer player) {
        player.m_21153_(player.m_21233_());

        // The player must already be on a team, since team is dereferenced here without a null
        // check.
        var team = this.getPlayerTeam((Player) player);

        GameUtils.teleportToSpawn(player, team.getRandomSpawn(player.f_19853_.m_5822_()));
        GameUtils.resetPlayer(player);
        GameUtils.setStat(this.game, player, spawnProtection, SPAWN_TIME);

        // An empty class name, as left by onPlayerReset, passes the null check too, so it is still
        // copied to classAlive and looked up with findClass.
        String c = this.game.getPlayerTag(player).getString(classKey);

        if (c != null) {
            this.game.getPlayerTag(player).setString(classAlive, c);
            GameUtils.applyClass(player, GameUtils.findClass(this.game, team, c));
        }
    }

    @Override
    public boolean canHurt(Player player, DamageSource damageSource) {
        // Any player who deals damage loses their own spawn protection at once, even when the hit
        // is then refused.
        Entity entity = damageSource.m_7639_();

        if (entity instanceof Player player1) {
            GameUtils.setStat(this.game, player1, spawnProtection, 0);

            // Self-damage is allowed only from a GrenadeDamageSource.
            if (player.m_6302_().equalsIgnoreCase(player1.m_6302_())) {
                return damageSource instanceof GrenadeDamageSource;
            }

            // The team check runs only when both players have a team; equal names, ignoring case,
            // refuse the hit.
            if (getPlayerTeam(player) != null && getPlayerTeam(player1) != null) {
                if (this.getPlayerTeam(player).getName().equalsIgnoreCase(this.getPlayerTeam(player1).getName())) {
                    return false;
                }
            }

            // Otherwise the hit lands only once the victim's protection is 0 or below; non-player
            // sources skip every check and always land.
            return GameUtils.getStat(this.game, player, spawnProtection) <= 0;
        }

        return true;
    }

    @Override
    public boolean canHurtEntity(LivingEntity livingEntity, DamageSource damageSource) {
        return true;
    }

    /** Moves the player to the opposing team when the game state allows it. */
    @Override
    public void onPlayerReset(ServerPlayer player) {
        // Active player names are taken first and later receive the switch announcement.
        ObjectList<String> lines = this.getActivePlayerNames();

        // Switching is refused in POST_GAME, after 240 elapsed seconds, or when either team's
        // scorePopup total exceeds 375; each refusal sends its own message and stops.
        if (this.game.getPhase() == GamePhase.POST_GAME) {
            GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.switchteams.error.postgame"));
            return;
        }

        if (((DominationMode) this.game).gameTimer.getElapsedSeconds() > 240) {
            GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.switchteams.error.late"));
            return;
        }

        if (findTeam("Axis").getScore(scorePopup) > 375) {
            GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.switchteams.error.scores"));
            return;
        }

        if (findTeam("Allies").getScore(scorePopup) > 375) {
            GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.switchteams.error.scores"));
            return;
        }

        // classKey is cleared before the capacity check, so the class choice is wiped even when
        // the other team is full and no switch happens.
        this.game.getPlayerTag(player).setString(classKey, "");
        Team2 team1 = this.getPlayerTeam((Player) player);
        // team2 is the opposite of the current team and stays null when the player has no team,
        // which keeps team1 non-null inside the switch below.
        Team2 team2 = null;
        if (team1 != null) {
            if (team1.getName().equalsIgnoreCase("Axis")) {
                team2 = this.findTeam("Allies");
            } else {
                team2 = this.findTeam("Axis");
            }
        }

        // A team with 8 or more players, the same 8 the constructor passes as min, takes no one.
        // The player leaves team1 and the match before joining team2, and everyone listed in lines
        // sees, for example, "<name> switched to Team AXIS".
        if (team2 != null && team2.getPlayers().size() < 8) {
            team1.removePlayer(player);
            this.game.removeFromMatch(player);
            player.m_150109_().m_6211_();
            team2.addPlayer(player);
            this.joinTeam(player, team2.getName());
            GameUtils.sendMessage(lines, player.m_6302_() + " switched to Team " + team2.getName().toUpperCase(Locale.ROOT));
        }
    }

    @Override
    public ArrayList<ItemEntity> filterDrops(Player player, ArrayList<ItemEntity> arrayList) {
        return null;
    }

    @Override
    public boolean canToss(Player player, ItemStack itemStack) {
        // Every toss is refused; the stack is passed to m_36054_ on the player's m_150109_ and
        // syncInventory runs before false is returned.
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
        // Picking up an item ends spawn protection.
        GameUtils.setStat(this.game, player, spawnProtection, 0);
    }

    @Override
    public MutableComponent formatHud(Minecraft minecraft, boolean c, MutableComponent str, String sender, String player) {
        // A true c marks a team message: it gets a bold "TEAM " prefix and is returned only when
        // self and sender are on teams of the same name and the sender's cached PlayerData shows
        // no vehicle, otherwise null. Other messages pass through unchanged.
        PlayerData playerData = PlayerDataCache.getPlayerData(sender);

        if (c) {
            String self = minecraft.m_91094_().m_92546_();

            str = new TextComponent(ChatFormatting.BOLD + "TEAM " + ChatFormatting.RESET).m_7220_(str);

            if (getTeamNamed(self).getName().equals(getTeamNamed(sender).getName()) && !playerData.isInVehicle()) {
                return str;
            } else {
                return null;
            }
        } else {
            return str;
        }
    }

    /**
     * Breaking and placing blocks are refused for every player and block.
     */
    @Override
    public boolean canBreak(Player player, Block block) {
        return false;
    }

    @Override
    public boolean canPlace(Player player, Block block) {
        return false;
    }

    /**
     * Compares the two teams' scorePopup totals; a tie returns null. Example: Axis 300 against
     * Allies 280 returns Axis.
     */
    public Team2 getWinningTeam() {
        Team2 team1 = this.findTeam("Axis");
        Team2 team2 = this.findTeam("Allies");

        int team1Score = team1.getScore(scorePopup);
        int team2Score = team2.getScore(scorePopup);

        if (team1Score == team2Score) {
            return null;
        }

        if (team1Score > team2Score) {
            return team1;
        }

        return team2;
    }

    @Override
    public int getPlayerLimit() {
        // Also fixes team size, since the constructor halves this to 8 per team.
        return 16;
    }

    @Override
    public boolean canStart() {
        // A start is allowed in every phase except POST_GAME.
        return this.game.getPhase() != GamePhase.POST_GAME;
    }

    @Override
    public void selectClass(Player player, String str) {
        this.selectClass(this.game, player, str);
    }
}

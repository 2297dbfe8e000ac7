package app.gamemode;

import app.network.GameSyncPacket;
import app.network.PacketHandler;

import app.point.ClassDefinition;
import bf.spawn.SpawnPoint;
import bf.bomb.ScoreProvider;
import bf.dispatch.AchievementDispatcher;
import bf.matchmaking.MatchManager;
import bf.packets.PlayerInfoPacket;
import bf.packets.PlayerStatsPacket;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.TrapDoorBlock;

import app.block.BigCrateBlock;
import app.block.DoorBlock2;

/**
 * Base class for all game modes.<br>
 * Each game mode is responsible for maintaining player classes
 * and teams.
*/
public abstract class Gamemode<G extends Match<?, ?, ?>> {
    public static final GlobalStat gamesPlayed = new GlobalStat("games", true);
    public static final GlobalStat saidGoodGame = new GlobalStat("saidGG", true);
    public static final GlobalStat spawnProtection = new GlobalStat("spawnPro");
    public static final GlobalStat playTime = new GlobalStat("playTime");
    public static final GlobalStat classKey = new GlobalStat("class");
    public static final GlobalStat classAlive = new GlobalStat("class_alive");
    public static final GlobalStat scorePopup = new AnnouncedStat("score", "bf.popup.message.score", 40, ChatFormatting.AQUA);
    public static final GlobalStat itemPickedUp = new GlobalStat("itemPickedUp");
    public static final GlobalStat firstBlood = new GlobalStat("first_blood", true);
    public static final GlobalStat headShots = new AnnouncedStat("headShots", true, "bf.popup.message.headshot", 40, ChatFormatting.GREEN, ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT_FLESH_HEAD);
    public static final GlobalStat capturePoints = new GlobalStat("cpoints");
    public static final GlobalStat healTime = new GlobalStat("healtime");
    public static final GlobalStat points = new GlobalStat("points");
    public static final GlobalStat matchKarma = new GlobalStat("match_karma", true);

    /**
     * When this stat changes, the listener forwards the new score to AchievementDispatcher, tagged
     * with the registry name of the main-hand item.
     */
    public static final GlobalStat kills = new AnnouncedStat("kills", true, "bf.popup.message.kills", 40, ChatFormatting.YELLOW, ModSounds.SOUND_MATCH_POPUP_KILLS)
            .setListener((stat, match, name, score, value) -> {
                ServerPlayer player = GameUtils.getPlayerByName(name);
                // An empty main hand sends the packet without the item tag.
                if (!player.m_21205_().m_41619_()) {
                    AchievementDispatcher.dispatch(new PlayerInfoPacket(player, stat.getName(), score, "item:" + player.m_21205_().m_41720_().getRegistryName().toString()));
                } else {
                    AchievementDispatcher.dispatch(new PlayerInfoPacket(player, stat.getName(), score));
                }
            });

    /**
     * Unlike kills, the streak listeners forward value rather than score.
     */
    public static final GlobalStat killStreak = new GlobalStat("kills_streak", true)
            .setListener((stat, match, name, score, value) -> {
                ServerPlayer player = GameUtils.getPlayerByName(name);
                AchievementDispatcher.dispatch(new PlayerStatsPacket(player, stat.getName(), value));
            });
    public static final GlobalStat infectedKills = new AnnouncedStat("kills_infected", true, "bf.popup.message.kills.infected", 40, ChatFormatting.YELLOW, ModSounds.SOUND_MATCH_POPUP_KILLS);
    public static final GlobalStat infectedKillStreak = new GlobalStat("kills_infected_streak", true);
    public static final GlobalStat botKills = new AnnouncedStat("kills_bots", true, "bf.popup.message.kills.bots", 40, ChatFormatting.GREEN, ModSounds.SOUND_MATCH_POPUP_KILLS);
    public static final GlobalStat botKillStreak = new GlobalStat("kills_bots_streak", true);

    public static final GlobalStat deaths = new AnnouncedStat("deaths", true, "bf.popup.message.deaths", 40, ChatFormatting.RED, ModSounds.SOUND_MATCH_POPUP_KILLS);

    public static final GlobalStat deathStreak = new GlobalStat("deaths_streak", true)
            .setListener((stat, match, name, score, value) -> {
                ServerPlayer player = GameUtils.getPlayerByName(name);
                AchievementDispatcher.dispatch(new PlayerStatsPacket(player, stat.getName(), value));
            });

    public static final GlobalStat assists = new GlobalStat("assists", true);

    public static final GlobalStat role = new GlobalStat("role");
    public static final GlobalStat discovered = new GlobalStat("discovered");
    public static final GlobalStat status = new GlobalStat("status");
    public static final GlobalStat character = new GlobalStat("char");
    public static final GlobalStat emeralds = new GlobalStat("emeralds", true);
    public static final GlobalStat trophies = new GlobalStat("trophies", true);


    public static final String ALLIES_NAME = "Allies";
    public static final String AXIS_NAME = "Axis";
    public static final String SPECTATOR_NAME = "Spectator";
    public static final MutableComponent GAME_MESSAGE =  new TranslatableComponent("bf.message.game");

    public final Team2 spectatorTeam;
    protected final G game;
    private final ObjectList<Team2> teams = new ObjectArrayList<>();
    public SpawnPoint spawnArea;

    /**
     * Creates a new gamemode instance with the spectator team attached.
     **/
    public Gamemode(G game) {
        this.game = game;
        // The spectator team is added here, before any subclass constructor body runs. It is
        // therefore always the first entry in teams, and teams is never empty.
        this.spectatorTeam = new Team2(SPECTATOR_NAME, 20, Style.f_131099_.m_131148_(TextColor.m_131266_(0xAAAAAA)));
        this.addTeam(this.spectatorTeam);
    }


    /**
     * Sets the player's class in this gamemode's match.
     */
    public void selectClass(Player player, String className) {
        this.selectClass(this.game, player, className);
    }

    public void selectClass(Match<?, ?, ?> match, Player player, String className) {
        String name = player.m_6302_();
        Team2 playerTeam = this.getPlayerTeam(player);
        ClassDefinition definition = GameUtils.findClass(match, playerTeam, className);

        if (definition == null) {
            // Class wasn't found, something went wrong.
            return;
        }

        // Check team class limit
        int classMemberCount = GameUtils.countClassMembers(match, className, playerTeam);
        // A limit of zero or below means the class has no cap. With a limit of 2 and 2 members
        // already on the team, a third selection is rejected before classKey is written.
        if (classMemberCount >= definition.getPlayerLimit() && definition.getPlayerLimit() > 0) {
            MutableComponent limitComponent = new TextComponent(String.valueOf(definition.getPlayerLimit())).m_130940_(ChatFormatting.GRAY);

            // Send error message
            GameUtils.sendMessage(name, new TranslatableComponent("bf.message.gamemode.class.error.full", limitComponent).m_130940_(ChatFormatting.RED));
            return;
        }

        // Determine if player first sets their class.
        boolean isNewClass = match.getPlayerTag(player).getString(classKey) == null;

        // Update player tag
        match.getPlayerTag(player).setString(classKey, className);

        // Apply the class now on first selection or when the player is near a spawn point
        boolean nextMatch = isNewClass || this.isNearSpawn(player, 4.0);

        // classKey records the chosen class. classAlive is written only when the class is actually
        // applied, so a deferred choice leaves the current loadout and classAlive untouched.
        if (!nextMatch) {
            GameUtils.sendMessage(name, "You will re-spawn with the "+className+" class!");
        } else {
            match.getPlayerTag(player).setString(classAlive, className);
            GameUtils.applyClass(player, definition);
            GameUtils.playSound(player.f_19853_, player.m_20097_(), ModSounds.SOUND_MATCH_CLASSES_CHANGE.get());

            PlayerData playerData = PlayerDataCache.getPlayerData(player);
            // Ammo is set to 25 after applyClass on every immediate application.
            playerData.setAmmo(25);
        }
    }

    public void joinGame(ServerPlayer playerEntity, Team2 team) {
        PlayerData playerData = PlayerDataCache.getPlayerData(playerEntity);
        playerEntity.f_19797_ = 0;
        playerEntity.m_150109_().m_6211_();
        // The inventory is emptied and the game type forced to adventure before onJoin. Items or
        // state a subclass sets in onJoin are therefore not wiped.
        playerEntity.m_143403_(GameType.ADVENTURE);
        GameUtils.clearInventory(playerEntity);
        this.onJoin(playerEntity, team);
        // Sync runs after onJoin, so the client receives the data as the subclass left it.
        // game.onJoinGame is notified last.
        playerData.sync(playerEntity.f_19853_, true);
        this.game.onJoinGame(playerEntity, team);
    }

    /**
     * Called when a player joins the game which this gamemode is attached to.
     * @param player The player joining this match
     */
    public abstract void onJoin(ServerPlayer player, Team2 team);


    public void removePlayer(ServerPlayer entity) {
        if (entity != null) {
            this.game.removeFromMatch(entity);
            GameUtils.teleportToSpawn(entity, this.getSpawnArea());
            entity.m_150109_().m_6211_();
            this.game.getPlayerTag(entity).setString(classKey, "");

            PlayerData playerData = PlayerDataCache.getPlayerData(entity);
            // The leave message goes to active players only, so spectators don't receive it. The
            // ".spectator" key variant is chosen when the in-vehicle flag is set, and updatePlayer
            // keeps that flag equal to spectator membership.
            GameUtils.sendMessage(this.getActivePlayerNames(), new TranslatableComponent(String.format("bf.message.gamemode.player.leave%s", playerData.isInVehicle() ? ".spectator" : ""), entity.m_6302_()).m_130940_(ChatFormatting.GRAY));

            // Increment the games played stat once the entity's play time in this game exceeds 600.
            if (this.game.getPlayerTag(entity).getInteger(playTime) > 10 * 60 && SoldaFen.isServerSide() && MatchManager.getInstance().isEnabled()) {
                // The stat is counted only on the server side and when MatchManager is enabled, on
                // top of the play-time threshold.
                GameUtils.incrementStat(this.game, entity, gamesPlayed, 1);
            }

            // onLeave runs after the stat and message. Subclasses see the player already removed
            // from the match, with classKey set to an empty string.
            this.onLeave(entity);
        }
    }

    /**
     * Called when a player leaves the game which this gamemode is attached to.
     * @param player The player leaving this match
     */
    public abstract void onLeave(ServerPlayer player);


    /**
     * Called when a dead player re-spawns.
     * @param player The player who is respawning.
     */
    public abstract void onRespawn(ServerPlayer player);


    /**
     * @param player The player who died
     * @param source The source of the entity's death
     * @param drops List of drops from this player death
     */
    public abstract void onPlayerDeath(Player player, DamageSource source, List<String> drops);

    /**
     * Updates the given player's attributes.
     *
     * @param player     The player to update.
     * @param playerData The {@link PlayerData} of the updated player.
     */
    public void updatePlayer(ServerPlayer player, PlayerData playerData) {
        String playerName = player.m_6302_();

        // This is recomputed on every update: the in-vehicle flag mirrors membership of the
        // spectator team by name.
        playerData.setInVehicle(this.spectatorTeam.getPlayers().contains(playerName));

        // Food level is pinned to 20 on every update.
        player.m_36324_().m_38705_(20);


        if (this.game instanceof ScoreProvider scoreProvider && scoreProvider.isActive(player)) {
            // The heal fires only on updates where healTime is zero or below, and the provider's
            // points are then stored in healTime. A positive value counts down instead of healing.
            if (GameUtils.getStat(this.game, player, healTime) <= 0) {
                GameUtils.setStat(this.game, player, healTime, scoreProvider.getPoints(player));
                player.m_5634_(scoreProvider.getMultiplier(player));
            } else {
                GameUtils.decrementStat(this.game, player, healTime);
            }
        }

        // Only players with the in-vehicle flag are checked against the game's maximum distance
        // and pulled back to the spawn area.
        if (playerData.isInVehicle() && player.m_20238_(this.getSpawnArea()) > this.game.getMaxDistance() * this.game.getMaxDistance()) {
            GameUtils.teleportToSpawn(player, this.getSpawnArea());
            GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.leftworld").m_130940_(ChatFormatting.RED));
        }

        // The subclass hook runs last, after the flag, food, heal and boundary handling.
        this.onPlayerUpdate(player, playerData);
    }
    /**
     * Called when a player receives an update from the server.
     * @param player The player who is being updated
     */
    public abstract void onPlayerUpdate(ServerPlayer player, PlayerData playerData);


    /**
     * @param playerEntity The entity being hurt
     * @param target       The source of the damage
     * @return If the damage may be dealt to {@code playerEntity}
     */
    public abstract boolean canHurtEntity(LivingEntity playerEntity, DamageSource target);

    /**
     * Determines and returns whether the specified {@code playerEntity} can be
     * hurt by the given damage {@code source}.
     *
     * @param playerEntity The {@link Player} being checked.
     * @param source       The {@link DamageSource} of the damage.
     * @return {@code true} If the damage may be dealt,
     * {@code false} otherwise.
     */
    public abstract boolean canHurt(Player playerEntity, DamageSource source);

    /**
     * @return The maximum allowed amount of players to be able to join this game.
     */
    public abstract int getPlayerLimit();


    /**
     * @return If the game mode can currently start the match.
     */
    public abstract boolean canStart();


    /**
     * Filter ItemEntities that can drop.
     * @param player The player who died
     * @param drops Potential drops from a player death
     */
    public ArrayList<ItemEntity> filterDrops(Player player, ArrayList<ItemEntity> drops) {
        return drops;
    }


    /**
     * Whether {@code player} can pick up the given ItemStack.
     **/
    public boolean canPickUp(Player player, ItemStack stack) {
        // The default denies every pickup; a subclass must override this to allow any.
        return false;
    }


    /**
     * Check that the {@code entity} ItemEntity can be picked up by {@code player}.
     */
    public boolean canPickUpEntity(Player player, ItemStack stack, ItemEntity entity) {
        // The default allows every item entity.
        return true;
    }


    /**
     * Whether {@code player} may drop the given ItemStack while in this game.
     */
    public boolean canToss(Player player, ItemStack stack) {
        // Like canPickUp, the default refuses: a subclass must override this to allow any.
        return false;
    }


    public void onPlayerReset(ServerPlayer player) {
    }


    /**
     * @return true If the block at {@code pos} can be interacted with by the {@link Player}.
     */
    public boolean canInteract(Level level, Player playerEntity, Block block, BlockPos pos) {
        // Only these interactive block types are allowed by default, and every other block is
        // refused. Level, player and pos are ignored here.
        return
                block instanceof DoorBlock
                        || block instanceof ButtonBlock
                        || block instanceof LeverBlock
                        || block instanceof FenceGateBlock
                        || block instanceof TrapDoorBlock
                        || block instanceof DoorBlock2
                        || block instanceof BigCrateBlock
                ;
    }

    /**
     * Lets a gamemode format a HUD component.
     *
     * @param minecraft The active Minecraft instance.
     * @param component component to format
     * @return The transformed component.
     */
    public MutableComponent formatHud(Minecraft minecraft, boolean hasScoped, MutableComponent component, String health, String ammo) {
        return component;
    }


    /**
     * @return The spawn area of this gamemode.
     */
    public SpawnPoint getSpawnArea() {
        return this.spawnArea;
    }


    /**
     * Add a team to the gamemode.
     **/
    public void addTeam(Team2 team) {
        this.teams.add(team);
    }

    /**
     * Pick a random team from the gamemode's list.
     **/
    public Team2 pickRandomTeam(Random random) {
        // teams always holds at least the spectator team, so the bound passed to nextInt is never
        // zero. The spectator team can be the one picked.
        return this.teams.get(random.nextInt(this.teams.size()));
    }

    /**
     * Checks if the {@code playerEntity} is on a team.
     *
     * @param playerEntity The {@link Player} to check.
     * @return {@code true} If the {@link Player} is on a team,
     * {@code false} otherwise.
     */
    public boolean isOnTeam(Player playerEntity) {
        return this.getPlayerTeam(playerEntity) != null;
    }

    /**
     * Fetches the {@link Team2} that the {@code playerEntity} joined.
     *
     * @param playerEntity The {@link Player} who joined a team.
     * @return The {@link Team2} the {@link Player} joined, or
     * {@code null} if the {@link Player} has not joined a
     * {@link Team2}
     */
    public Team2 getPlayerTeam(Player playerEntity) {
        // Returns the first team in insertion order that contains the player. If a player is
        // listed in several teams, the spectator team wins.
        return this.teams.stream()
                .filter(team -> team.containsPlayer(playerEntity))
                .findFirst()
                .orElse(null);
    }

    /**
     * Fetches the {@link Team2} matching the specified {@code name}.
     *
     * @param name The name of the {@link Team2} to fetch.
     * @return The {@link Team2} if it exists, {@code null} otherwise.
     */
    public Team2 getTeamNamed(String name) {
        return this.teams.stream()
                .filter(team -> team.containsName(name))
                .findFirst()
                .orElse(null);
    }

    public void leaveTeam(ServerPlayer playerEntity) {
        // Stops after the first team the player was removed from. Cleanup and the GameSyncPacket
        // happen only if some team actually listed the player.
        for(Team2 team : this.teams) {
            // If player has been removed from any team
            if (team.removePlayer(playerEntity)) {
                // Cleanup leaving player
                PlayerDataCache.removePlayerData(playerEntity);
                GameUtils.resetPlayer(playerEntity);
                // This runs after team.removePlayer, so the leave message sent from removePlayer
                // does not reach the leaving player.
                this.removePlayer(playerEntity);
                PacketHandler.sendToPlayer(new GameSyncPacket(null), playerEntity);
                return;
            }
        }
    }

    public boolean joinTeam(ServerPlayer playerEntity, String name) {
        for(Team2 team : this.teams) {
            if (team.getName().equalsIgnoreCase(name)) {
                // The player is added to the named team unless it is full, then joinGame runs.
                // Names are matched ignoring case, and when nothing matches or the team is full the
                // failure is logged and false returned.
                if (team.addPlayer(playerEntity)) {
                    this.joinGame(playerEntity, team);
                    return true;
                }
            }
        }
        // Could not select team
        SoldaFen.log("Failed to add player %s to team %s!", playerEntity.m_6302_(), name);
        return false;
    }


    public Team2 getBalancedTeam() {
        Team2 allies = this.findTeam(ALLIES_NAME);
        Team2 axis = this.findTeam(AXIS_NAME);
        // Ties go to allies: 3 axis vs 3 allies gives allies, while 2 axis vs 3 allies gives axis.
        // Both teams must exist, since findTeam can return null.
        return axis.getPlayers().size() < allies.getPlayers().size() ? axis : allies;
    }


    public Team2 getAvailableTeam() {
        Team2 team = null;
        for(Team2 current : this.teams) {
            // Takes the first team with a free slot in insertion order, which starts with the
            // spectator team. When every team is at capacity, null is returned.
            if (current.getPlayers().size() < current.getCapacity()) {
                team = current;
                break;
            }
        }

        return team;
    }


    /**
     * Attempts to retrieve the specified team by its name.
     *
     * @param name The name of the team to retrieve.
     * @return The retrieved team. Could be null.
     */
    public Team2 findTeam(String name) {
        for(Team2 team : this.teams) {
            if (team.getName().equalsIgnoreCase(name)) {
                return team;
            }
        }


        return null;
    }

    /**
     * @return The {@link ObjectList} of {@link #teams} in this gamemode.
     */
    public ObjectList<Team2> getTeams() {
        // The live list is returned, so adding or removing here changes the gamemode's teams.
        return this.teams;
    }


    public ObjectList<String> getPlayerNames(boolean includeSpectators) {
        // A new list is built on every call, so callers may modify it.
        ObjectList<String> names = new ObjectArrayList<>();

        // Get every player name
        this.teams.forEach(team -> names.addAll(team.getPlayers()));

        // Remove spectators if want active names
        if (!includeSpectators) {
            // removeAll drops every occurrence of each spectator name, including identical names
            // collected from other teams.
            names.removeAll(this.spectatorTeam.getPlayers());
        }

        return names;
    }

    public ObjectList<String> getActivePlayerNames() {
        return this.getPlayerNames(false);
    }

    public ObjectList<String> getAllPlayerNames() {
        return this.getPlayerNames(true);
    }


    public abstract boolean canBreak(Player playerEntity, Block target);
    public abstract boolean canPlace(Player playerEntity, Block target);

    public void onItemPickup(Player playerEntity, ItemStack mainHandItem) {

    }


    public void onPlayerInit(Player playerEntity) {

    }


    public void onChat(Player player, String message) {


    }


    /**
     * @return If spectator was successful assigned
     */
    public boolean assignSpectator(ServerPlayer player) {
        // When the player is a spectator, at least one active player is required, because
        // Random.nextInt throws IllegalArgumentException for a bound of zero.
        ObjectList<String> players = this.getActivePlayerNames();
        if (players.isEmpty()) {
            return false;
        }
        for(Team2 team : this.teams) {
            // The spectator team is matched here by exact, case-sensitive name, unlike findTeam.
            if (!team.getName().equals(SPECTATOR_NAME)) {
                continue;
            }

            // Current player in spectator
            if (team.containsName(player.m_6302_())) {
                // Assign to random player
                String playerName = players.get(game.getRandom().nextInt(players.size()));
                GameUtils.teleportToSpawn(player,  new SpawnPoint(GameUtils.getPlayerByName(playerName)));
                return true;
            }
        }
        return false;
    }


    public boolean isNearSpawn(Player player, double distance) {
        Team2 team = this.getPlayerTeam(player);
        if (team == null) {
            return false;
        }

        // Check the distance to each of the team's spawn points
        for(SpawnPoint spawnPoint : team.getSpawns()) {
            // Compares true distance, not squared. A squared distance of 16 gives 4.0, which
            // passes for a distance of 4.0. Players without a team are never near a spawn.
            if (Mth.m_14116_((float)player.m_20275_(spawnPoint.f_82479_, spawnPoint.f_82480_, spawnPoint.f_82481_)) <= distance) {
                return true;
            }
        }

        return false;
    }

}

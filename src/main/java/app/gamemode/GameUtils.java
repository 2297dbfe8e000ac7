package app.gamemode;

import app.network.ClientSyncPacket;
import app.network.CutscenePacket;
import app.network.GameInfoPacket;
import app.network.NotificationPacket;
import app.network.ObjectStatePacket;
import app.network.PacketHandler;
import app.network.PlaySoundPacket;
import app.network.StatsPacket;
import app.explosive.MiniGameMob;
import app.point.ClassDefinition;
import app.renvavik.RenvaVik;
import app.timeline.CameraPath;
import bf.spawn.SpawnPoint;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import game.map.MapMode;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Comparator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import renvavik.KillInfo;
import renvavik.PopupMessage;

/**
 * Server-side helpers of the matches: per-player match stats, messages, titles, popups, sounds,
 * cutscenes, freezing, teleporting and loadouts. Players are addressed by name unless an entity is
 * at hand; names of players who are not online are skipped.
 */
public final class GameUtils {

    /**
     * The line that opens the end-of-match summary in chat.
     */
    public static final Component SEPARATOR = new TextComponent("/c " + ChatFormatting.STRIKETHROUGH + "                                        ").m_130940_(ChatFormatting.DARK_GRAY);

    private static final double WORLD_SIZE = 3.0E7D;

    private GameUtils() {
    }

    /**
     * The online player of that name, or null.
     */
    public static ServerPlayer getPlayerByName(String name) {
        MinecraftServer server = SoldaFen.getMinecraftServer();
        return server == null || name == null ? null : server.m_6846_().m_11255_(name);
    }

    private static ObjectList<ServerPlayer> getPlayers(List<String> names) {
        ObjectList<ServerPlayer> players = new ObjectArrayList<>();
        for (String name : names) {
            ServerPlayer player = getPlayerByName(name);
            if (player != null)
                players.add(player);
        }
        return players;
    }

    /*
     * Stats of a player in a match, kept in the match's player tag under the stat's name. Raising a
     * stat also hands it to its listener when it is global, and shows its popup when it is
     * announced.
     */

    public static int getStat(Match<?, ?, ?> match, String playerName, GlobalStat stat) {
        return match.getPlayerTag(playerName).getInteger(stat.getName());
    }

    public static int getStat(Match<?, ?, ?> match, Player player, GlobalStat stat) {
        return getStat(match, player.m_6302_(), stat);
    }

    public static String getPlayerString(Match<?, ?, ?> match, Player player, GlobalStat stat) {
        return match.getPlayerTag(player).getString(stat.getName());
    }

    public static void setStat(Match<?, ?, ?> match, String playerName, GlobalStat stat, int value) {
        match.getPlayerTag(playerName).setInteger(stat.getName(), value);
    }

    public static void setStat(Match<?, ?, ?> match, Player player, GlobalStat stat, int value) {
        setStat(match, player.m_6302_(), stat, value);
    }

    public static void incrementStat(Match<?, ?, ?> match, String playerName, GlobalStat stat, int amount) {
        int value = getStat(match, playerName, stat) + amount;
        setStat(match, playerName, stat, value);
        if (stat.isGlobal())
            stat.fire(match, playerName, amount, value);
        if (stat instanceof AnnouncedStat announced)
            announced.announce(match, playerName, amount);
    }

    public static void incrementStat(Match<?, ?, ?> match, Player player, GlobalStat stat, int amount) {
        incrementStat(match, player.m_6302_(), stat, amount);
    }

    public static void incrementStat(Match<?, ?, ?> match, String playerName, GlobalStat stat) {
        incrementStat(match, playerName, stat, 1);
    }

    public static void incrementStat(Match<?, ?, ?> match, Player player, GlobalStat stat) {
        incrementStat(match, player.m_6302_(), stat, 1);
    }

    /**
     * Counts a countdown stat (spawn protection, heal time) down by one, stopping at zero.
     */
    public static void decrementStat(Match<?, ?, ?> match, Player player, GlobalStat stat) {
        int value = getStat(match, player, stat);
        if (value > 0)
            setStat(match, player, stat, value - 1);
    }

    /**
     * The names ordered by the stat, highest first.
     */
    public static ObjectList<String> sortByStat(Match<?, ?, ?> match, List<String> names, GlobalStat stat) {
        ObjectList<String> sorted = new ObjectArrayList<>(names);
        sorted.sort(Comparator.comparingInt((String name) -> getStat(match, name, stat)).reversed());
        return sorted;
    }

    /**
     * At most count names, highest by the stat first.
     */
    public static List<String> getTopPlayers(Match<?, ?, ?> match, int count, GlobalStat stat, List<String> names) {
        ObjectList<String> sorted = sortByStat(match, names, stat);
        return sorted.subList(0, Math.min(count, sorted.size()));
    }

    /**
     * The player's place among the match's active players by the stat, 0 being the best.
     */
    public static int getStatRank(Match<?, ?, ?> match, String playerName, GlobalStat stat) {
        return Math.max(0, sortByStat(match, match.getGamemode().getActivePlayerNames(), stat).indexOf(playerName));
    }

    /*
     * Chat. A string message is shown as a translation key, which shows plain text unchanged. A line
     * marked "/c" (the end-of-match summary) is centred in the chat.
     */

    public static void sendMessage(Player player, Component message) {
        player.m_6352_(centred(message), Util.f_137441_);
    }

    /**
     * A "/c" line without its mark, after as many spaces (4 pixels each) as centre it in a chat of
     * the default 320 pixels, by the widths of the default font (bold adds a pixel). Its style and
     * formatting codes are kept; other lines are returned as they are.
     */
    private static Component centred(Component message) {
        String text = message.getString();
        if (!text.startsWith("/c"))
            return message;
        text = text.substring(text.startsWith("/c ") ? 3 : 2);
        boolean bold = message.m_7383_().m_131154_();
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                char code = text.charAt(++i);
                bold = code == 'l' || bold && "kmno".indexOf(code) >= 0;
                continue;
            }
            width += ("!',.:;i|".indexOf(c) >= 0 ? 2 : "`l".indexOf(c) >= 0 ? 3 : " It[]".indexOf(c) >= 0 ? 4 : "\"()*<>fk{}".indexOf(c) >= 0 ? 5 : 6) + (bold ? 1 : 0);
        }
        return new TextComponent(" ".repeat(Math.max(0, (320 - width) / 8))).m_7220_(new TextComponent(text).m_6270_(message.m_7383_()));
    }

    public static void sendMessage(Player player, String message) {
        sendMessage(player, new TranslatableComponent(message));
    }

    public static void sendMessage(String playerName, Component message) {
        ServerPlayer player = getPlayerByName(playerName);
        if (player != null)
            sendMessage(player, message);
    }

    public static void sendMessage(String playerName, String message) {
        sendMessage(playerName, new TranslatableComponent(message));
    }

    public static void sendMessage(List<String> playerNames, Component message) {
        for (ServerPlayer player : getPlayers(playerNames))
            sendMessage(player, message);
    }

    public static void sendMessage(List<String> playerNames, String message) {
        sendMessage(playerNames, new TranslatableComponent(message));
    }

    /**
     * A notification with a title.
     */
    public static void sendMessage(String playerName, Component title, Component message) {
        ServerPlayer player = getPlayerByName(playerName);
        if (player != null)
            PacketHandler.sendToPlayer(new NotificationPacket(title, message), player);
    }

    public static void sendBlankLine(List<String> playerNames) {
        sendMessage(playerNames, "");
    }

    /**
     * A chat line in the name of a sender, such as "Objective".
     */
    public static void broadcastMessage(List<String> playerNames, String sender, String message) {
        sendMessage(playerNames, new TextComponent("[" + sender + "] ").m_130940_(ChatFormatting.GOLD).m_7220_(new TextComponent(message)));
    }

    /**
     * What stands between a player's name and the message in match chat.
     */
    public static MutableComponent getChatSeparator() {
        return new TextComponent(": ").m_130940_(ChatFormatting.GRAY);
    }

    public static void showPopup(Player player, PopupMessage popup) {
        if (player instanceof ServerPlayer serverPlayer)
            PacketHandler.sendToPlayer(new ClientSyncPacket(popup), serverPlayer);
    }

    public static void showPopup(String playerName, PopupMessage popup) {
        ServerPlayer player = getPlayerByName(playerName);
        if (player != null)
            showPopup(player, popup);
    }

    /**
     * A large line in the middle of the screen.
     */
    public static void showTitle(Player player, Component title) {
        if (player instanceof ServerPlayer serverPlayer)
            PacketHandler.sendToPlayer(new StatsPacket(new Popup(title)), serverPlayer);
    }

    public static void showTitle(List<String> playerNames, Component title) {
        for (ServerPlayer player : getPlayers(playerNames))
            showTitle(player, title);
    }

    /**
     * Shows the dead player who killed them, with what and at what health.
     */
    public static void showKillInfo(Player player, KillInfo info) {
        if (player instanceof ServerPlayer serverPlayer)
            PacketHandler.sendToPlayer(new GameInfoPacket(info), serverPlayer);
    }

    /**
     * Adds a line to the kill feed of everyone in the match.
     */
    public static void sendRenvaVik(Match<?, ?, ?> match, RenvaVik renvaVik) {
        PacketHandler.sendToTeam(new ObjectStatePacket(renvaVik), match);
    }

    public static void disconnectAll(List<String> playerNames, String reasonKey) {
        for (ServerPlayer player : getPlayers(playerNames))
            player.f_8906_.m_9942_(new TranslatableComponent(reasonKey));
    }

    /*
     * Sounds
     */

    public static void playSound(Player player, SoundEvent sound, float volume) {
        if (player instanceof ServerPlayer serverPlayer && sound != null)
            PacketHandler.sendToPlayer(new PlaySoundPacket(sound, volume), serverPlayer);
    }

    public static void playSound(String playerName, SoundEvent sound, float volume) {
        ServerPlayer player = getPlayerByName(playerName);
        if (player != null)
            playSound(player, sound, volume);
    }

    /**
     * A sound of the mod by its registry name.
     */
    public static void playSound(Player player, String soundName) {
        if (player instanceof ServerPlayer serverPlayer)
            PacketHandler.sendToPlayer(new PlaySoundPacket(soundName, 1F), serverPlayer);
    }

    public static void playSound(List<String> playerNames, SoundEvent sound, float volume) {
        for (ServerPlayer player : getPlayers(playerNames))
            playSound(player, sound, volume);
    }

    public static void playSound(List<String> playerNames, SoundEvent sound) {
        playSound(playerNames, sound, 1F);
    }

    /**
     * A sound heard around a block.
     */
    public static void playSound(Level level, BlockPos pos, SoundEvent sound) {
        level.m_5594_(null, pos, sound, SoundSource.PLAYERS, 1F, 1F);
    }

    /**
     * The team's voice line of that name, from the side of the map the team plays.
     */
    public static SoundEvent getIntroSound(Match<?, ?, ?> match, Team2 team, String key) {
        MapMode side = team.isAllies() ? match.getAllies() : match.getAxis();
        return side == null ? null : side.nation.getSound(key);
    }

    /**
     * Plays the team's voice line of that name to the team.
     */
    public static void playTeamSound(Match<?, ?, ?> match, Team2 team, String key) {
        playSound(team.getPlayers(), getIntroSound(match, team, key));
    }

    /**
     * Plays a cutscene of the map to the players.
     */
    public static void playEvent(CameraPath cutscene, List<String> playerNames) {
        if (cutscene == null)
            return;
        for (ServerPlayer player : getPlayers(playerNames))
            playEvent(cutscene, player);
    }

    public static void playEvent(CameraPath cutscene, Player player) {
        if (cutscene != null && player instanceof ServerPlayer serverPlayer)
            PacketHandler.sendToPlayer(new CutscenePacket(cutscene), serverPlayer);
    }

    /*
     * Player state
     */

    /**
     * Stops the players where they stand: the client stops their input and the server holds them in
     * place.
     */
    public static void freezePlayers(List<String> playerNames) {
        for (String name : playerNames)
            PlayerDataCache.getPlayerData(name).setVisible(true);
    }

    public static void unfreezePlayers(List<String> playerNames) {
        for (String name : playerNames)
            PlayerDataCache.getPlayerData(name).setVisible(false);
    }

    /**
     * Moves the player to the point on their next tick.
     */
    public static void teleportToSpawn(ServerPlayer player, SpawnPoint point) {
        if (point != null)
            PlayerDataCache.getPlayerData(player).joinTeam(point.copy());
    }

    public static void teleportToSpawn(String playerName, SpawnPoint point) {
        ServerPlayer player = getPlayerByName(playerName);
        if (player != null)
            teleportToSpawn(player, point);
    }

    /**
     * Sends each player to a spawn of their team.
     */
    public static void spawnPlayers(Match<?, ?, ?> match, List<String> playerNames) {
        for (ServerPlayer player : getPlayers(playerNames)) {
            Team2 team = match.getGamemode().getPlayerTeam(player);
            if (team != null)
                teleportToSpawn(player, team.getRandomSpawn(match.getRandom()));
        }
    }

    /**
     * Full health and food, no fire, no effects.
     */
    public static void resetPlayer(ServerPlayer player) {
        player.m_21153_(player.m_21233_());
        player.m_36324_().m_38705_(20);
        player.m_20095_();
        player.m_21219_();
    }

    public static void resetPlayers(List<String> playerNames) {
        for (ServerPlayer player : getPlayers(playerNames))
            resetPlayer(player);
    }

    public static void clearInventory(Player player) {
        player.m_150109_().m_6211_();
        syncInventory(player);
    }

    /**
     * Sends the player's inventory to their client.
     */
    public static void syncInventory(Player player) {
        player.f_36095_.m_38946_();
    }

    /**
     * Brings a dead player back: the player is shown again and respawned by the match's rules.
     */
    public static void respawnPlayer(Gamemode<?> gamemode, ServerPlayer player) {
        PlayerData playerData = PlayerDataCache.getPlayerData(player);
        playerData.setFrozen(false);
        playerData.setTag(null);
        player.m_6842_(false);
        gamemode.onRespawn(player);
    }

    /**
     * Called for every player killed by a player: the dead player's view follows the killer.
     */
    public static void handleDeath(Player victim, DamageSource source, Match<?, ?, ?> match) {
        if (source.m_7639_() instanceof Player killer && killer != victim)
            PlayerDataCache.getPlayerData(victim).setTag(killer.m_6302_());
    }

    /**
     * The periodic update of every player: their data goes to the clients when it changed.
     */
    public static void updatePlayer(ServerPlayer player) {
        PlayerDataCache.getPlayerData(player).sync(player.f_19853_, false);
    }

    /**
     * Takes the match's mobs (bots, infected) out of the world.
     */
    public static void cleanupMatch(Match<?, ?, ?> match) {
        MinecraftServer server = SoldaFen.getMinecraftServer();
        ServerLevel level = server == null ? null : server.m_129880_(Level.f_46428_);
        if (level == null)
            return;
        for (MiniGameMob mob : level.m_45976_(MiniGameMob.class, new AABB(-WORLD_SIZE, -WORLD_SIZE, -WORLD_SIZE, WORLD_SIZE, WORLD_SIZE, WORLD_SIZE)))
            if (mob.getGame() == match)
                mob.m_146870_();
    }

    /**
     * Moves a value toward a target by at most step.
     */
    public static float approach(float value, float target, float step) {
        return value < target ? Math.min(value + step, target) : Math.max(value - step, target);
    }

    /*
     * Classes
     */

    /**
     * The class of that name on the side of the map the team plays.
     */
    public static ClassDefinition findClass(Match<?, ?, ?> match, Team2 team, String className) {
        MapMode side = team == null || team.isAllies() ? match.getAllies() : match.getAxis();
        return side == null ? null : side.getClassDefinition(className);
    }

    /**
     * How many of the team may play the class; 0 or less means no cap.
     */
    public static int getClassLimit(Match<?, ?, ?> match, String className, Team2 team) {
        ClassDefinition definition = findClass(match, team, className);
        return definition == null ? 0 : definition.getPlayerLimit();
    }

    /**
     * How many of the team chose the class.
     */
    public static int countClassMembers(Match<?, ?, ?> match, String className, Team2 team) {
        int count = 0;
        for (String name : team.getPlayers())
            if (className.equals(match.getPlayerTag(name).getString(Gamemode.classKey.getName())))
                count++;
        return count;
    }

    /**
     * Replaces the entity's items with the class: guns in the first two slots, the melee item in
     * the third, extras after it, the shield in the off hand and the armour worn.
     */
    public static void applyClass(LivingEntity entity, ClassDefinition definition) {
        if (definition == null)
            return;
        if (entity instanceof Player player) {
            player.m_150109_().m_6211_();
            setSlot(player, 0, definition.getPrimary());
            setSlot(player, 1, definition.getSecondary());
            setSlot(player, 2, definition.getGrenade());
            for (int i = 0; i < definition.getExtras().size(); i++)
                setSlot(player, 3 + i, definition.getExtras().get(i));
        } else {
            setSlot(entity, EquipmentSlot.MAINHAND, definition.getPrimary());
        }
        setSlot(entity, EquipmentSlot.OFFHAND, definition.getShield());
        setSlot(entity, EquipmentSlot.HEAD, definition.getHelmet());
        setSlot(entity, EquipmentSlot.CHEST, definition.getChest());
        setSlot(entity, EquipmentSlot.LEGS, definition.getLegs());
        setSlot(entity, EquipmentSlot.FEET, definition.getFeet());
        if (entity instanceof Player player)
            syncInventory(player);
    }

    private static void setSlot(Player player, int slot, ItemStack stack) {
        if (stack != null)
            player.m_150109_().m_6836_(slot, stack.m_41777_());
    }

    private static void setSlot(LivingEntity entity, EquipmentSlot slot, ItemStack stack) {
        if (stack != null)
            entity.m_8061_(slot, stack.m_41777_());
    }
}

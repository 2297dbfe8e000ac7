/*
 * Rewrites chat on the client during a match. Outgoing messages that start with "/" go to
 * ClientContext first, which can stop them being sent. Incoming messages are dropped when their
 * sender is known but not in the match, or when they are join, rename or leave notices. Lines of
 * the form "<name> text" are rebuilt as rank title, a display name whose hover shows that player's
 * cached stats, a separator and the text. The gamemode's formatHud then restyles the result or
 * hides it, and frozen players get a "dead" prefix.
 */
package app.client.events;

import app.crosshair.ClientContext;
import app.lobby.PlayerStats;
import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.gamemode.Match;
import bf.util.NumberFormatter;

import com.cyvovia.bflib.cloud.common.player.PlayerRank;
import com.cyvovia.bflib.fds.MathHelperBF;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.authlib.GameProfile;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;

@OnlyIn(Dist.CLIENT)
public final class ChatHandler extends BaseClientHandler {

    /**
     * Matches 1 to 16 word characters in angle brackets, a space, then the rest; "<Alex> hi" gives
     * group 1 "Alex" and group 2 "hi". It is used with find(), so the match need not start at the
     * first character.
     */
    private final Pattern chatPattern = Pattern.compile("<(\\w{1,16})> (.+)");

    /**
     * Retrieves the player name associated with the given UUID from the client's player list.
     *
     * @param uuid The UUID of the player whose name is to be retrieved.
     * @return The name of the player associated with the UUID, or null if no player is found.
     */
    public String getPlayerNameByUuid(UUID uuid) {
        // A null result means "unknown sender", and onChatReceived then skips its membership
        // check.
        if (uuid == null || this.minecraft.f_91074_ == null) return null;

        // Linear scan over the connection's player list; the first profile with an equal UUID
        // wins.
        for (PlayerInfo playerInfo : this.minecraft.f_91074_.f_108617_.m_105142_()) {
            GameProfile profile = playerInfo.m_105312_();
            if (uuid.equals(profile.getId())) {
                return profile.getName();
            }
        }

        return null;
    }

    /**
     * Handles client chat events, allowing for custom processing of chat messages.
     * This method checks if the chat message is a command. If it is, the message
     * is passed to the client context and canceled if it was handled there.
     *
     * @param event The ClientChatEvent containing details about the chat message.
     */
    public void onClientChat(ClientChatEvent event) {
        ClientContext clientContext = ClientContext.getInstance();
        String message = event.getMessage();

        // Plain chat is left alone and sent as usual.
        if (!message.startsWith("/")) {
            return;
        }

        // Cancelling the event keeps a command that the client handled itself from reaching the
        // server.
        if (clientContext.handleCommand(this.minecraft.f_91074_, message)) {
            event.setCanceled(true);
        }
    }

    /**
     * Handles chat messages received on the client side.
     * This method processes incoming chat messages, including custom formatting for player stats,
     * and filters messages based on the current match context.
     *
     * @param event The ClientChatReceivedEvent containing the details of the chat message.
     */
    @SuppressWarnings("DataFlowIssue")
    public void onChatReceived(ClientChatReceivedEvent event) {
        // Outside a match, or with no local player, received messages are shown unchanged.
        if (this.minecraft.f_91074_ == null) return;

        Match match = GameManager.getInstance().getClientGame();
        if (match == null) return;

        String string = event.getMessage().getString();
        String sender = this.getPlayerNameByUuid(event.getSenderUUID());

        ObjectList<String> playerNames = match.getGamemode().getAllPlayerNames();
        // Messages from a listed player whose name is not among the gamemode's players are hidden.
        if (sender != null && !playerNames.contains(sender)) {
            event.setCanceled(true);
            return;
        }

        // Formatting each notice with an empty player argument leaves only its fixed text.
        // Lowercasing with Locale.ROOT on both sides makes the endsWith tests ignore case.
        String joinTag = I18n.m_118938_("multiplayer.player.joined", "").toLowerCase(Locale.ROOT);
        String renameTag = I18n.m_118938_("multiplayer.player.joined.renamed", "").toLowerCase(Locale.ROOT);
        String leaveTag = I18n.m_118938_("multiplayer.player.left", "").toLowerCase(Locale.ROOT);
        if (string.toLowerCase(Locale.ROOT).endsWith(joinTag)|| string.toLowerCase(Locale.ROOT).endsWith(renameTag) || string.toLowerCase(Locale.ROOT).endsWith(leaveTag)) {
            event.setCanceled(true);
            return;
        }

        Matcher matcher = this.chatPattern.matcher(string);
        // Text not of the "<name> text" form, such as server notices, passes through unchanged.
        if (!matcher.find()) return;

        String name = matcher.group(1);
        String message = matcher.group(2);
        // "[Team] go left" sets teamMessage and leaves "go left". The replace removes every
        // "[Team] " in the text, not only the leading one.
        boolean teamMessage = message.startsWith("[Team]");
        message = message.replace("[Team] ", "");

        // Stats, player data and rank are looked up by the name parsed from the text, not by the
        // sender UUID.
        PlayerStats playerStats = PlayerDataCache.getCloudData(name);
        PlayerData playerData = PlayerDataCache.getPlayerData(name);
        PlayerRank rank = PlayerRank.getRankFromEXP(playerStats.getExp());
        MutableComponent componentPTitle = playerStats.getDisplayName();

        // Builds the hover body: a header line, a blank line, then one coloured line per stat.
        TextComponent textStats = new TextComponent("");
        textStats.m_7220_(new TextComponent("Player " + name + " Stats:"));

        // EXP
        textStats.m_130946_("\n");
        // Together with the previous append, this leaves an empty line under the header.
        textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.exp", new TextComponent(NumberFormatter.format(playerStats.getExp())).m_130940_(ChatFormatting.YELLOW)));

        // KARMA
        textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.karma", new TextComponent(NumberFormatter.format(playerStats.karma)).m_130940_(ChatFormatting.LIGHT_PURPLE)));

        // TIME
        textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.time", new TextComponent(MathHelperBF.round(playerStats.getPlayTime() / 60.0, 1) +"h").m_130940_(ChatFormatting.GRAY)));

        // GAMES
        textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.games", new TextComponent(NumberFormatter.format(playerStats.gamesPlayed)).m_130940_(ChatFormatting.GRAY)));
        // Ends the first block of stats with a blank line before the combat stats.
        textStats.m_130946_("\n");

        // HEADSHOTS
        textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.headshots", new TextComponent(NumberFormatter.format(playerStats.headshots)).m_130940_(ChatFormatting.GREEN)));

        // KILLS
        textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.kills", new TextComponent(NumberFormatter.format(playerStats.kills)).m_130940_(ChatFormatting.GREEN)));

        // KILL STREAK
        textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.kills.streak", new TextComponent(NumberFormatter.format(playerStats.killStreak)).m_130940_(ChatFormatting.GREEN)));

        // DEATHS
        textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.deaths", new TextComponent(NumberFormatter.format(playerStats.deaths)).m_130940_(ChatFormatting.RED)));

        // DEATH STREAK
        textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.deaths.streak", new TextComponent(NumberFormatter.format(playerStats.deathStreak)).m_130940_(ChatFormatting.RED)));

        // FB
        textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.fb", new TextComponent(NumberFormatter.format(playerStats.firstBloods)).m_130940_(ChatFormatting.DARK_RED)));

        // PRESTIGE
        if (playerStats.prestige > 1)
            textStats.m_130946_("\n").m_7220_(new TranslatableComponent("bf.message.profile.details.prestige", new TextComponent(NumberFormatter.format(playerStats.prestige)).m_130940_(ChatFormatting.YELLOW)));
        // Prestige is listed only when it is above 1; the trailing newline ends the tooltip.
        textStats.m_130946_("\n");

        TextComponent textPlayerTitle = new TextComponent("");
        textPlayerTitle.m_7220_(componentPTitle);
        // Attaches a hover event carrying textStats to the display name, so the stats show when
        // hovering the name.
        textPlayerTitle = (TextComponent) textPlayerTitle.m_130948_(Style.f_131099_.m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, textStats)));

        MutableComponent componentAll = new TextComponent("");
        // Final layout is rank title, space, hoverable name, then the chat separator followed by
        // the message text.
        componentAll.m_7220_(new TextComponent(rank.getTitle())).m_130946_(" ").m_7220_(textPlayerTitle).m_7220_(GameUtils.getChatSeparator().m_7220_(new TextComponent(message)));
        // Unlike the sender check, this tests the name written in the text. A name outside the
        // match leaves the original message as received.
        if (!playerNames.contains(name)) return;

        // The gamemode formats the line, using teamMessage, and returns null to hide it.
        MutableComponent component = match.getGamemode().formatHud(this.minecraft, teamMessage, componentAll, name, message);
        if (component == null) {
            event.setCanceled(true);
            return;
        }

        if (playerData.isFrozen()) {
            MutableComponent componentDead = new TranslatableComponent("bf.message.dead").m_130940_(ChatFormatting.DARK_RED);
            // The dark red "bf.message.dead" text is placed before the gamemode's result.
            component = (new TextComponent("")).m_7220_(componentDead).m_130946_(" ").m_7220_(component);
        }

        event.setMessage(component);
    }
}

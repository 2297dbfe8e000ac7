/*
 * Cancels commands run by a player who is in a game, unless that player's cloud stats grant
 * staff.ingame.admin or the player list's m_11303_ check passes for them. A blocked player gets a
 * red translated failure message. Non-player sources and players in no game are left alone.
 */
package soldafen.server.events;

import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.lobby.PlayerStats;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.CommandEvent;

/**
 * EventHandler for managing gamemode command execution on a dedicated server.
 */
@OnlyIn(Dist.DEDICATED_SERVER)
public final class GamemodeCommandHandler {

    /**
     * Handles command events to prevent certain commands from being executed.
     *
     * @param event The command event.
     * @see net.minecraftforge.event.CommandEvent
     */
    public void onCommand(final CommandEvent event) {
        final CommandSourceStack sourceStack = event.getParseResults().getContext().getSource();
        final Entity commandSender = sourceStack.m_81373_();

        // A sender whose entity is not a Player, including a null entity, is never blocked.
        if (!(commandSender instanceof Player)) {
            return;
        }

        final Player player = (Player) commandSender;
        final PlayerStats playerStats = PlayerDataCache.getCloudData(player);

        // Either condition lets the command through; playerStats is only dereferenced for a player
        // who is in a game, so the cache must return stats for such players.
        if (GameManager.getInstance().getGameFor(player) == null || playerStats.hasPermission("staff.ingame.admin")) {
            return;
        }
        final MinecraftServer server = SoldaFen.getMinecraftServer();
        final PlayerList playerList = server.m_6846_();

        // Allow the command if the player is an operator.
        if (playerList.m_11303_(player.m_36316_()))
            return;

        // Cancelling is what blocks the command; the message only explains why.
        event.setCanceled(true);
        GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.command.fail").m_130940_(ChatFormatting.RED));
    }
}

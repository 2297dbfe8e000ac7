package app.gamemode;

import java.util.ArrayList;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

import bf.message.MessageSender;
import bf.spawn.SpawnPoint;

/**
 * Handles game commands.
 *
 * @param <G> A {@link Match}.
 */
public abstract class GameCommand<G extends Match<?, ?, ?>> {

    protected final G game;

    public GameCommand(@NotNull G game) {

        this.game = game;
    }

    /**
     * Handle a {@link Gamemode} command.
     *
     * @param player the Player.
     * @param args   the arguments.
     */
    public void handleCommand(@NotNull Player player, @NotNull String[] args) {

        // Only "lobby" and "map" are handled here, and both return. No arguments, or any other
        // first argument, fall through to handleSubcommand, which may then receive an empty array.
        Gamemode gamemode = game.getGamemode();
        if (args.length >= 1) {
            switch (args[0]) {
                case "lobby" -> {

                    // create spawn point.
                    gamemode.spawnArea = new SpawnPoint(player);
                    MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.lobby.placed"));
                    return;
                }
                case "map" -> {

                    // "map" without a name returns with no message. With a name, the confirmation
                    // is sent before the name is set.
                    if (args.length >= 2) {

                        // set map
                        String mapName = args[1];
                        MessageSender.sendMessage(player, new TranslatableComponent("bf.message.command.game.mapname", mapName));
                        game.setMapName(mapName);
                    }
                    return;
                }
            }
        }

        // handle extended command.
        this.handleSubcommand(player, args);
    }

    /**
     * Handle an extended command.
     *
     * @param player the Player.
     * @param args   the arguments.
     */
    protected abstract void handleSubcommand(@NotNull Player player, @NotNull String[] args);

    /**
     * Add the usage.
     *
     * @param usages a List.
     */
    public abstract void addUsage(@NotNull ArrayList<String> usages);

    public final Match<?, ?, ?> getGame() {

        return this.game;
    }

}

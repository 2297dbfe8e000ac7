package bf.crosshair;

import net.minecraft.world.entity.player.Player;

/**
 * A command the client runs itself, typed in chat as "/name args...", without asking the server.
 */
public abstract class ClientCommand {
    public abstract String getName();

    public abstract String getUsage();

    /**
     * Returns false when the arguments were not understood.
     */
    public abstract boolean execute(Player player, String[] args);
}

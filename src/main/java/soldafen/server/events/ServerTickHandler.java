package soldafen.server.events;

import com.cyvovia.soldafen.SoldaFen;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;

/**
 * Handles server tick events on a dedicated server.
 */
@OnlyIn(Dist.DEDICATED_SERVER)
public final class ServerTickHandler {

    /**
     * Handles the server tick event, triggered at the end of each server tick.
     *
     * @param event The ServerTickEvent event.
     * @see net.minecraftforge.event.TickEvent.ServerTickEvent
     */
    public void onServerTick(final TickEvent.ServerTickEvent event) {
        // Handling only the END phase makes both managers tick exactly once per server tick.
        if (event.phase != TickEvent.Phase.END) return;

        final MinecraftServer server = SoldaFen.getMinecraftServer();
        // The server manager ticks before the game manager, and it must be non-null here.
        SoldaFen.getServerManager().tick(server);
        SoldaFen.getGameManager().tick(server);
    }
}

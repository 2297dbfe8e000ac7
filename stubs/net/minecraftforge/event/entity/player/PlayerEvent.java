// Stand-in for Forge's PlayerEvent: the base of the events about one player, with the login/logout/respawn/save events.
package net.minecraftforge.event.entity.player;

import java.io.File;
import net.minecraft.world.entity.player.Player;

public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
    private final Player player;

    public PlayerEvent(Player player) { super(player); this.player = player; }

    public Player getPlayer() { return this.player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player player) { super(player); }
    }

    public static class PlayerLoggedOutEvent extends PlayerEvent {
        public PlayerLoggedOutEvent(Player player) { super(player); }
    }

    public static class PlayerRespawnEvent extends PlayerEvent {
        public PlayerRespawnEvent(Player player, boolean endConquered) { super(player); }
    }

    public static class SaveToFile extends PlayerEvent {
        public SaveToFile(Player player, File playerDirectory, String playerUUID) { super(player); }
    }
}

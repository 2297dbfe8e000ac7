// Stand-in for Forge's ClientPlayerChangeGameTypeEvent: a player in the tab list changed game mode.
package net.minecraftforge.client.event;

import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.world.level.GameType;

public class ClientPlayerChangeGameTypeEvent extends net.minecraftforge.eventbus.api.Event {
    private final PlayerInfo info;
    private final GameType newGameType;

    public ClientPlayerChangeGameTypeEvent(PlayerInfo info, GameType currentGameType, GameType newGameType) { this.info = info; this.newGameType = newGameType; }
    public PlayerInfo getInfo() { return info; }
    public GameType getNewGameType() { return newGameType; }
}

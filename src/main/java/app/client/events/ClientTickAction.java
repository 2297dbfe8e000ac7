/*
 * Defines one step of the client tick. Each subclass receives the tick event, the client, the
 * crosshair settings, and the local player's data and stats, all gathered once per tick by the
 * caller.
 */
package app.client.events;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

import app.crosshair.CrosshairSettings;
import app.lobby.PlayerStats;
import com.cyvovia.soldafen.common.player.PlayerData;
import org.jetbrains.annotations.NotNull;

public abstract class ClientTickAction {
    public abstract void tick(final TickEvent.ClientTickEvent ev, final @NotNull Minecraft minecraft, final @NotNull CrosshairSettings crosshairSettings, final @NotNull PlayerData playerData, final @NotNull PlayerStats playerStats);
}

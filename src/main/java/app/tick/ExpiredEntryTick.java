package app.tick;

import app.client.events.ClientTickAction;
import app.crosshair.CrosshairSettings;
import app.lobby.PlayerStats;
import bf.effect2.ExplosionEffects;
import com.cyvovia.soldafen.common.player.PlayerData;
import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public final class ExpiredEntryTick extends ClientTickAction {

    @Override
    public void tick(
            final TickEvent.ClientTickEvent event,
            final Minecraft minecraft,
            final CrosshairSettings crosshairSettings,
            final PlayerData playerData,
            final PlayerStats playerStats) {
        // Advances every explosion effect by one frame and drops the finished ones, editing the
        // shared list in place so that it keeps only running ones.
        ExplosionEffects.activeEffects.removeIf(e -> !e.nextFrame());
    }
}

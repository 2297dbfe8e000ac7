package app.tick;

import app.client.events.ClientTickAction;
import app.client.events.ClientTickHandler;
import app.client.events.Crosshair;
import app.crosshair.CrosshairSettings;
import app.lobby.PlayerStats;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
import bf.render.DrawUtil;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public final class ClientTickUpdater extends ClientTickAction {
    @Override
    public void tick(TickEvent.ClientTickEvent event, Minecraft mc, CrosshairSettings settings, PlayerData playerData, PlayerStats stats) {
        // Runs every tick without a player check. HUD elements are pruned only after the manager,
        // frame and crosshair updates.
        SoldaFen.getClientManager().update(mc);
        DrawUtil.updateFrame();

        Crosshair.update(mc);

        // Each tracer steps once per tick; one that has reached its target or run out of time is
        // dropped.
        ClientTickHandler.hudElements.removeIf(elementPos -> !elementPos.tick());
    }
}

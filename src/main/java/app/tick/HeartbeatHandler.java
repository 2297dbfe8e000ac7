/*
 * Runs the client's per-tick countdowns: a low-health heartbeat sound, static cooldown counters in
 * ScreenState, GunItem, ClientTickHandler and CrosshairOverlay, the idle-based volume values, and
 * the overlay alpha on connect or disconnect screens. Each counter is decremented only while above
 * 0.
 */
package app.tick;

import app.client.events.ClientTickAction;
import app.client.events.ClientTickHandler;
import app.client.events.LoadingScreenOverlay;
import app.crosshair.CrosshairSettings;
import app.hud2.CrosshairOverlay;
import app.lobby.PlayerStats;
import bf.gun.GunItem;
import app.screen.ScreenState;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.util.Mth;
import net.minecraftforge.event.TickEvent;

public final class HeartbeatHandler extends ClientTickAction {
    private int heartbeatCooldown = 0;

    @Override
    public void tick(TickEvent.ClientTickEvent event, Minecraft mc, CrosshairSettings settings, PlayerData playerData, PlayerStats stats) {
        // Short-circuit order means the cooldown only counts down while a player exists and is not
        // frozen; with the post-decrement, a reset to 15 gives a beat check every 16 ticks.
        if (mc.f_91074_ != null && !playerData.isFrozen() && this.heartbeatCooldown-- <= 0) {
            this.heartbeatCooldown = 15;

            float maxHealth = mc.f_91074_.m_21233_();
            float health = mc.f_91074_.m_21223_();
            float healthPercent = health / maxHealth;

            // health > 0 keeps a dead player silent; the last float grows as health falls, so 5 of
            // 20 gives (1 - 0.25) / 2 = 0.375.
            if (healthPercent > 0 && health <= 5) {
                mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(ModSounds.SOUND_MISC_HEARTBEAT.get(), 1F, (1 - healthPercent) / 2));
            }
        }

        if(ScreenState.cooldownTicks > 0) ScreenState.cooldownTicks--;
        if(GunItem.birdCooldown > 0) GunItem.birdCooldown--;

        if(ClientTickHandler.idleTicks > 0) ClientTickHandler.idleTicks--;

        // fadeProgress takes volumeScale before it is recomputed, so it always holds last tick's
        // value, one tick behind.
        ClientTickHandler.fadeProgress = ClientTickHandler.volumeScale;
        ClientTickHandler.volumeScale = 1F * ClientTickHandler.idleTicks;

        if(CrosshairOverlay.hitMarkerTicks > 0) CrosshairOverlay.hitMarkerTicks--;
        if(GunItem.fireCooldown > 0) GunItem.fireCooldown--;

        Screen screen = mc.f_91080_;
        if (screen instanceof ConnectScreen || screen instanceof DisconnectedScreen) {
            LoadingScreenOverlay.overlayAlpha = Mth.m_14179_(0.04F, LoadingScreenOverlay.overlayAlpha, 0.0F);
        }
    }
}

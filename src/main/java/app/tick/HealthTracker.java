/*
 * Turns drops in the client player's health into a damageShake value that decays over time. Each
 * tick compares the two stored readings, then takes a new one, so a drop is seen one tick after it
 * is read.
 */
package app.tick;

import app.client.events.ClientTickAction;
import app.crosshair.CrosshairSettings;
import app.lobby.PlayerStats;

import com.cyvovia.soldafen.common.player.PlayerData;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;

public final class HealthTracker extends ClientTickAction {
    public static double currentHealth;
    public static double previousHealth = 0;
    public static float damageShake = 0;

    // accumulate damage shake and let it decay
    @Override
    public void tick(TickEvent.ClientTickEvent event, Minecraft mc, CrosshairSettings settings, PlayerData playerData, PlayerStats stats) {
        if(mc.f_91074_ == null) return;

        // add damage shake if health dropped
        if(previousHealth > currentHealth) {
            // A fall from 20 to 14 adds 0.6; any drop above 8 already hits the 0.8 cap below.
            damageShake += 0.1f * (previousHealth - currentHealth);
        }

        previousHealth = currentHealth;
        currentHealth = mc.f_91074_.m_21223_();

        // cap at 0.8 and fade to 0
        if(damageShake > 0.8) damageShake = 0.8f;
        if(damageShake > 0) {
            // At 0.005 per tick, a full 0.8 shake fades out in 160 ticks.
            damageShake -= 0.005f;
            if (damageShake < 0) damageShake = 0;
        }
    }
}

package app.client.events;

import game.map.GameMap;
import app.gamemode.GameManager;
import app.gamemode.Match;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityViewRenderEvent;

@OnlyIn(Dist.CLIENT)
public final class FogHandler extends BaseClientHandler {
    public static final Map<String, Integer> colorsByKey = new HashMap<>();
    public static final Map<String, Integer> densitiesByKey = new HashMap<>();

    /**
     * Handles the rendering of fog density for the current environment.
     * This method adjusts the fog density based on the active map and its properties.
     *
     * @param event The FogDensity event containing the current fog density settings.
     */
    public void onFogDensity(EntityViewRenderEvent.FogDensity event) {
        Minecraft minecraft = Minecraft.m_91087_();

        if (minecraft.f_91074_ != null) {
            // When m_5842_ is true the density is left to other handlers.
            if (minecraft.f_91074_.m_5842_()) return;
        }

        Match matchClient = GameManager.getInstance().getClientGame();
        if (matchClient != null) {
            GameMap map = GameMap.findByName(matchClient.getMapName());
            // A map name with no GameMap leaves the fog untouched.
            if (map != null) {
                // Forge applies the density set here only when the event is cancelled. Density
                // falls linearly with rate: 0 gives 192, 0.5 gives 96, 1 gives 0.
                event.setCanceled(true);
                event.setDensity(192.0F - 192.0F * map.rate);
            }
        }
    }

    /**
     * Handles the setting of fog colors for the current environment.
     * This method retrieves the active match and its associated map, then adjusts the fog colors accordingly.
     *
     * @param event The FogColors event containing the fog colors to be modified.
     */
    public void onFogColors(EntityViewRenderEvent.FogColors event) {
        Match matchClient = GameManager.getInstance().getClientGame();
        if (matchClient != null) {
            GameMap map = GameMap.findByName(matchClient.getMapName());
            // Maps without hasColors keep the default fog colour.
            if (map != null && map.hasColors) {
                // secondaryColor is read as packed RGB and alpha is ignored, e.g. 0x336699 yields
                // 0.2, 0.4 and 0.6.
                Color color = new Color(map.secondaryColor);
                event.setRed(color.getRed() / 255.0F);
                event.setGreen(color.getGreen() / 255.0F);
                event.setBlue(color.getBlue() / 255.0F);
            }
        }
    }
}

/*
 * Draws two stacked markers over each entity in the render pass whose score is positive. Players
 * get their score from cached data and bots from their ammo. The score starts at 0, so an entity
 * that is neither a player nor a bot never gets a marker.
 */
package app.render2;

import bf.bot.Bot;
import app.client.events.ClientTickHandler;
import app.client.events.Crosshair;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderLevelLastEvent;

public class EntityIconRenderer extends LevelRenderHandler {

    @Override
    public void render(RenderLevelLastEvent event, Minecraft mc, Iterable<Entity> iterable, Random random) {
        for (Entity entity : iterable) {
            int score = 0;
            if (entity instanceof Player player) {
                // The local player is skipped by matching m_142049_ values. When mc.f_91074_ is
                // null, no player is skipped.
                if (mc.f_91074_ == null || entity.m_142049_() != mc.f_91074_.m_142049_()) {
                    PlayerData playerData = PlayerDataCache.getPlayerData(player);
                    score = playerData.getScore();
                } else {
                    continue;
                }
            }

            // This runs after the player branch, so for a Bot the ammo count replaces any score
            // set there.
            if (entity instanceof Bot bot) {
                score = bot.getAmmo();
            }

            if (score > 0) {
                // Each angle is converted from degrees to radians before the trig call. For
                // example, an m_146908_ of 75 gives (75 + 15) / 180 * π, which is π/2.
                double offsetX = -Mth.m_14031_((entity.m_146908_() + 15.0F) / 180.0F * 3.1415927F);
                double offsetY = -Mth.m_14031_(entity.m_146909_() / 180.0F * 3.1415927F);
                double offsetZ = Mth.m_14089_((entity.m_146908_() + 15.0F) / 180.0F * 3.1415927F);
                DrawUtil.drawMarker(mc, event.getPoseStack(), Crosshair.markerTexture, entity.m_20185_() + offsetX, entity.m_20186_() + entity.m_20192_() + offsetY, entity.m_20189_() + offsetZ, 128.0F);
                // This second marker is drawn at the same point as the size-128 one, after it. Its
                // texture is picked from markerTextures by the current
                // ClientTickHandler.soundTicks value.
                ResourceLocation trophy = (ResourceLocation) Crosshair.markerTextures.get(ClientTickHandler.soundTicks);
                DrawUtil.drawMarker(mc, event.getPoseStack(), trophy, entity.m_20185_() + offsetX, entity.m_20186_() + entity.m_20192_() + offsetY, entity.m_20189_() + offsetZ, 18.0F);
            }
        }
    }
}

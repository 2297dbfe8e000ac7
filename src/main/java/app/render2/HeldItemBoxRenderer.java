/*
 * Outlines the bounds stored in the local player's cached data while the stack returned by
 * m_21205_ holds a SelectionToolItem.
 */
package app.render2;

import app.item.SelectionToolItem;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.RenderLevelLastEvent;

public final class HeldItemBoxRenderer extends LevelRenderHandler {

    @Override
    public void render(final RenderLevelLastEvent event, final Minecraft mc, final Iterable<Entity> iterable, final Random random) {
        // Paired with the pose-stack call at the end, which runs on every path, including when
        // nothing is drawn.
        event.getPoseStack().m_85836_();
        if (mc.f_91074_ != null && !mc.f_91074_.m_21205_().m_41619_()) {
            if (mc.f_91074_.m_21205_().m_41720_() instanceof SelectionToolItem) {
                final AABB bounds = PlayerDataCache.getPlayerData(mc).getBounds();
                // These two RenderSystem calls surround only the drawBox call, so whatever they
                // set applies to the box draw alone.
                RenderSystem.m_69465_();
                DrawUtil.drawBox(mc, event.getPoseStack(), bounds, 1.0f, 1.0f, 0.0f);
                RenderSystem.m_69482_();
            }
        }
        event.getPoseStack().m_85849_();
    }
}

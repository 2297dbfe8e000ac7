package app.tick;

import app.crosshair.CrosshairSettings;
import app.client.events.ClientTickAction;
import app.lobby.PlayerStats;

import com.cyvovia.soldafen.common.player.PlayerData;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.ViewArea;
import net.minecraft.client.renderer.chunk.ChunkRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

/**
 * Tracks entities located inside the renderer's chunks.
 * This system periodically refreshes a list of the IDs of entities
 * whose position lies within the bounds of a render chunk.
 */
public class VisibleEntityTracker extends ClientTickAction {
    /**
     * IDs of entities found inside render chunk bounds.
     */
    public static final IntList visibleEntityIds = new IntArrayList();

    /**
     * How frequently (in ticks) to refresh the list.
     */
    private final int refreshInterval = 80;

    /**
     * Counts down to next refresh. It starts at 0 so the list is filled on the first tick with a
     * world, rather than hiding every entity until the first interval has passed.
     */
    public int refreshCooldown = 0;

    @Override
    public void tick(TickEvent.ClientTickEvent event, Minecraft mc, CrosshairSettings settings, PlayerData playerData, PlayerStats stats) {
        // Post-decrement means a reset to 80 skips 80 ticks, so a refresh happens every 81 ticks.
        // The count pauses while mc.f_91073_ is null.
        if (mc.f_91073_ == null) {
            return;
        } else if (this.refreshCooldown-- > 0) {
            return;
        }
        this.refreshCooldown = this.refreshInterval;

        // Cleared before the lookup, so a null view area leaves the list empty until the next
        // refresh.
        VisibleEntityTracker.visibleEntityIds.clear();
        // Reads the renderer's private field by the name "f_109469_".
        ViewArea viewArea = (ViewArea) ObfuscationReflectionHelper.getPrivateValue(LevelRenderer.class, mc.f_91060_, "f_109469_");
        if (viewArea != null) {
            for (Entity entity : mc.f_91073_.m_104735_()) {
                // There is no break after a match, so an id is added once for every chunk whose
                // bounds contain the entity. The cost is entities × chunks.
                for (ChunkRenderDispatcher.RenderChunk renderChunk : viewArea.f_110843_) {
                    // entity position inside the chunk's bounds
                    if (renderChunk.f_112785_.m_82393_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) {
                        visibleEntityIds.add(entity.m_142049_());
                    }
                }
            }
        }
    }
}

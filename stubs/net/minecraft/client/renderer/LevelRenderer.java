// Stand-in for Minecraft 1.18's LevelRenderer: a view area of render chunks around the camera; rendering a level draws its entities through the dispatcher, asks whether the looked-at block is outlined, and posts RenderLevelLastEvent.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.chunk.ChunkRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.common.MinecraftForge;

public class LevelRenderer {
    /** Render distance in chunks. */
    public static final int RENDER_DISTANCE = 8;
    private final Minecraft minecraft;
    private ViewArea f_109469_;
    public int reloads;
    /** Whether the last frame drew the outline of the looked-at block. */
    public boolean outlineDrawn;

    public LevelRenderer(Minecraft minecraft) { this.minecraft = minecraft; }
    /** Marks every chunk for rebuilding: here it only counts the reloads asked for. */
    public void m_109818_() { reloads++; }
    /** A new level (null: none): its view area is the 16-block sections around the world origin, bottom to top. */
    public void m_109701_(ClientLevel level) {
        if (level == null) { f_109469_ = null; return; }
        int side = 2 * RENDER_DISTANCE + 1, sections = level.m_141928_() / 16;
        f_109469_ = new ViewArea();
        f_109469_.f_110843_ = new ChunkRenderDispatcher.RenderChunk[side * side * sections];
        int i = 0;
        for (int x = -RENDER_DISTANCE; x <= RENDER_DISTANCE; x++) for (int z = -RENDER_DISTANCE; z <= RENDER_DISTANCE; z++) for (int y = 0; y < sections; y++) {
            int bottom = level.m_141937_() + y * 16;
            f_109469_.f_110843_[i++] = new ChunkRenderDispatcher.RenderChunk(new AABB(x * 16, bottom, z * 16, x * 16 + 16, bottom + 16, z * 16 + 16));
        }
    }
    /** Draws the entities (the camera's own one only in third person), the block outline, then the mods' last pass. */
    public void m_109599_(PoseStack stack, float partialTick, long nanos, Camera camera) {
        ClientLevel level = minecraft.f_91073_;
        for (Entity entity : level.m_104735_()) {
            if (entity == camera.m_90592_() && minecraft.f_91066_.m_92176_().m_90612_()) continue;
            minecraft.m_91290_().m_114384_(entity, entity.m_20185_() - camera.m_90583_().f_82479_, entity.m_20186_() - camera.m_90583_().f_82480_,
                    entity.m_20189_() - camera.m_90583_().f_82481_, entity.m_146908_(), partialTick, stack, minecraft.m_91269_().m_110104_(), 0xF000F0);
        }
        HitResult hit = minecraft.f_91077_;
        outlineDrawn = hit instanceof BlockHitResult && hit.m_6662_() == HitResult.Type.BLOCK
                && !MinecraftForge.EVENT_BUS.post(new DrawSelectionEvent.HighlightBlock(camera, hit, partialTick, stack));
        MinecraftForge.EVENT_BUS.post(new RenderLevelLastEvent(this, stack, partialTick, new Matrix4f(), nanos));
    }
}

// Stand-in for Minecraft 1.18's LevelRenderer: a view area of render chunks around the camera; rendering a level draws its entities through the dispatcher and its block entities through their renderers, asks whether the looked-at block is outlined, and posts RenderLevelLastEvent.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.chunk.ChunkRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.common.MinecraftForge;

public class LevelRenderer {
    /** Render distance in chunks. */
    public static final int RENDER_DISTANCE = 8;
    private final Minecraft minecraft;
    private ViewArea f_109469_;
    private int viewX, viewZ;
    /** The block entity renderers, made from the registered providers when first needed (vanilla makes them on resource reload). */
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();
    public int reloads;
    /** Whether the last frame drew the outline of the looked-at block. */
    public boolean outlineDrawn;

    public LevelRenderer(Minecraft minecraft) { this.minecraft = minecraft; }
    /** Marks every chunk for rebuilding: here it only counts the reloads asked for. */
    public void m_109818_() { reloads++; }
    /** A new level (null: none): its view area is placed around the world origin until a frame places it around the camera. */
    public void m_109701_(ClientLevel level) {
        f_109469_ = null;
        if (level != null) repositionCamera(level, 0, 0);
    }
    /** The view area becomes the 16-block sections, bottom to top, of the chunks within the render distance of chunk x, z. */
    private void repositionCamera(ClientLevel level, int chunkX, int chunkZ) {
        int side = 2 * RENDER_DISTANCE + 1, sections = level.m_141928_() / 16;
        f_109469_ = new ViewArea();
        f_109469_.f_110843_ = new ChunkRenderDispatcher.RenderChunk[side * side * sections];
        int i = 0;
        for (int x = chunkX - RENDER_DISTANCE; x <= chunkX + RENDER_DISTANCE; x++) for (int z = chunkZ - RENDER_DISTANCE; z <= chunkZ + RENDER_DISTANCE; z++) for (int y = 0; y < sections; y++) {
            int bottom = level.m_141937_() + y * 16;
            f_109469_.f_110843_[i++] = new ChunkRenderDispatcher.RenderChunk(new AABB(x * 16, bottom, z * 16, x * 16 + 16, bottom + 16, z * 16 + 16));
        }
        viewX = chunkX;
        viewZ = chunkZ;
    }
    /**
     * Places the view area around the camera's chunk, then draws the entities (the camera's own one only in third person), the
     * block entities within their renderer's view distance, the block outline, then the mods' last pass.
     */
    public void m_109599_(PoseStack stack, float partialTick, long nanos, Camera camera) {
        ClientLevel level = minecraft.f_91073_;
        Vec3 eye = camera.m_90583_();
        if (f_109469_ != null && (Mth.m_14107_(eye.f_82479_) >> 4 != viewX || Mth.m_14107_(eye.f_82481_) >> 4 != viewZ))
            repositionCamera(level, Mth.m_14107_(eye.f_82479_) >> 4, Mth.m_14107_(eye.f_82481_) >> 4);
        for (Entity entity : level.m_104735_()) {
            if (entity == camera.m_90592_() && minecraft.f_91066_.m_92176_().m_90612_()) continue;
            minecraft.m_91290_().m_114384_(entity, entity.m_20185_() - camera.m_90583_().f_82479_, entity.m_20186_() - camera.m_90583_().f_82480_,
                    entity.m_20189_() - camera.m_90583_().f_82481_, entity.m_146908_(), partialTick, stack, minecraft.m_91269_().m_110104_(), 0xF000F0);
        }
        for (BlockEntity blockEntity : level.blockEntities()) {
            BlockEntityRenderer<BlockEntity> renderer = blockEntityRenderer(blockEntity.m_58903_());
            BlockPos pos = blockEntity.m_58899_();
            if (renderer == null || new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5).m_82554_(eye) >= renderer.m_142163_()) continue;
            stack.m_85836_();
            stack.m_85837_(pos.m_123341_() - eye.f_82479_, pos.m_123342_() - eye.f_82480_, pos.m_123343_() - eye.f_82481_);
            renderer.m_6922_(blockEntity, partialTick, stack, minecraft.m_91269_().m_110104_(), 0xF000F0, OverlayTexture.f_118083_);
            stack.m_85849_();
        }
        HitResult hit = minecraft.f_91077_;
        outlineDrawn = hit instanceof BlockHitResult && hit.m_6662_() == HitResult.Type.BLOCK
                && !MinecraftForge.EVENT_BUS.post(new DrawSelectionEvent.HighlightBlock(camera, hit, partialTick, stack));
        MinecraftForge.EVENT_BUS.post(new RenderLevelLastEvent(this, stack, partialTick, new Matrix4f(), nanos));
    }

    @SuppressWarnings("unchecked")
    private BlockEntityRenderer<BlockEntity> blockEntityRenderer(BlockEntityType<?> type) {
        BlockEntityRendererProvider<?> provider = BlockEntityRenderers.PROVIDERS.get(type);
        return provider == null ? null : (BlockEntityRenderer<BlockEntity>) blockEntityRenderers.computeIfAbsent(type,
                t -> provider.m_173570_(new BlockEntityRendererProvider.Context(minecraft.m_167973_(), minecraft.f_91062_)));
    }
}

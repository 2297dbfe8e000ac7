/*
 * Draws a scrolling pattern of blocks in world space on each render frame and keeps no per-tick
 * state. renderWorld works out one shared scroll offset from DrawUtil.getTime() and draws four
 * rows through renderRow. renderRow places count groups of three blocks through renderBlockTriple.
 * Each row's placement comes from the m_85837_ calls on the event's pose stack made before it, so
 * the order of those calls decides where later rows appear.
 */
package soldafen.effect;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelLastEvent;

import bf.render.DrawUtil;

public class BlockRowEffect extends BaseEffect {

    /**
     * Gap between neighbouring blocks in a row and also the period of the scroll; a spacing of
     * zero makes the floating-point offset NaN.
     */
    private final int spacing;
    /**
     * Blocks per row; it also sets the size of the centering shift.
     */
    private final int count;
    private final Block block;

    public BlockRowEffect(int spacing, int count, Block block) {
        this.spacing = spacing;
        this.count = count;
        this.block = block;
    }

    /**
     * Nothing advances per tick, because the motion comes only from the render-time offset.
     */
    @Override
    public void tick(Minecraft minecraft, Random random) {
    }

    @Override
    public void renderWorld(Minecraft minecraft, Random random, RenderLevelLastEvent event) {
        // Every drawn block, count times three in each of four rows, uses this one state.
        BlockState state = this.block.m_49966_();
        // For a non-negative time the offset stays in [0, spacing). For example, time 30 and
        // spacing 8 give 30 / 1.5 = 20, and 20 % 8 = 4.
        double offset = DrawUtil.getTime() / 1.5F % this.spacing;
        int zOffset = 250;

        event.getPoseStack().m_85836_();
        event.getPoseStack().m_85845_(Vector3f.f_122225_.m_122240_(45.0F));
        // The shift is half the row's length, so for spacing 10 and count 8 it is -40.
        event.getPoseStack().m_85837_(-(this.spacing * this.count) / 2.0, 0.0, 0.0);
        this.renderRow(event.getPoseStack(), minecraft, offset, state, event.getPartialTick());

        event.getPoseStack().m_85836_();
        // The second row takes this extra shift of 20, -100, 50 on top of the first row's
        // placement.
        event.getPoseStack().m_85837_(20.0F, -100, 50.0F);
        this.renderRow(event.getPoseStack(), minecraft, offset, state, event.getPartialTick());
        event.getPoseStack().m_85849_();

        event.getPoseStack().m_85837_(-120.0F, -20.0F, zOffset);
        this.renderRow(event.getPoseStack(), minecraft, offset, state, event.getPartialTick());
        // With zOffset 250 the shifts are +250 and then -500, a net -250, so the fourth row sits
        // opposite the third.
        event.getPoseStack().m_85837_(0.0F, 0.0F, -(zOffset * 2));
        this.renderRow(event.getPoseStack(), minecraft, offset, state, event.getPartialTick());
        event.getPoseStack().m_85849_();
    }

    @Override
    public void renderDebug(Minecraft minecraft, RenderLevelLastEvent event) {

    }

    /**
     * Reports true even though renderDebug draws nothing.
     */
    @Override
    public boolean showsDebug() {
        return true;
    }

    /**
     * Block i sits at offset + spacing * i, so offset 4 and spacing 8 give 4, 12, 20 and so on.
     * When the offset wraps back to 0, each block jumps into the slot its neighbour has just left,
     * so the scroll looks continuous.
     */
    private void renderRow(PoseStack stack, Minecraft minecraft, double offset, BlockState state, float partialTick) {
        for(int i = 0; i < this.count; ++i) {
            double f = offset + (double)(this.spacing * i);
            // Only f changes between blocks in a row; the y terms from minecraft.f_91073_ and
            // minecraft.f_91074_ are the same for all of them.
            this.renderBlockTriple(minecraft, stack, minecraft.f_91074_.m_20318_(0.0F).m_82520_(f, minecraft.f_91073_.m_141928_(), 0.0).m_82492_(0.0, minecraft.f_91074_.m_20186_(), 0.0), state, partialTick);
        }
    }

    /**
     * The two extra blocks sit at -20, 25 and at ±25 in z, mirrored about the first, and all three
     * get the same angle arguments.
     */
    private void renderBlockTriple(Minecraft minecraft, PoseStack stack, Vec3 vec3, BlockState state, float partialTick) {
        DrawUtil.renderBlockState(minecraft, stack, vec3, state, 0.0F, -90.0F, 0.0F, partialTick);
        DrawUtil.renderBlockState(minecraft, stack, vec3.m_82520_(-20.0, 25.0, 25.0), state, 0.0F, -90.0F, 0.0F, partialTick);
        DrawUtil.renderBlockState(minecraft, stack, vec3.m_82520_(-20.0, 25.0, -25.0), state, 0.0F, -90.0F, 0.0F, partialTick);
    }
}

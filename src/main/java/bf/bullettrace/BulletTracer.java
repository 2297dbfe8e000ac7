/*
 * Models one bullet trail. tick advances its position toward a fixed target and reports whether it
 * should keep living, while render, called each frame, interpolates between the last two
 * positions, triggers a one-off near-miss sound and camera shake, and draws two layered line
 * segments. position and previousPosition are shared by tick, render and drawLine, so the drawn
 * segment spans the most recent tick's movement. Callers must tick it once per game tick and drop
 * it once tick returns false; the setters return this for chaining.
 */
package bf.bullettrace;

import bf.vector.VecUtil;
import app.client.events.Camera;

import bf.render.DrawUtil;

import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Matrix4f;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public final class BulletTracer {
    private static final float DEFAULT_START_WIDTH = 2.5F;
    private static final float DEFAULT_END_WIDTH = 7.525F;
    public final Vec3 target;
    public float startWidth = DEFAULT_START_WIDTH;
    public float endWidth = DEFAULT_END_WIDTH;
    public boolean soundPlayed = false;
    /**
     * hide clears this, which only suppresses the sound and shake in render; the lines are drawn
     * either way.
     */
    public boolean visible = true;
    private Color color = new Color(-32720);
    private Vec3 position;
    private Vec3 previousPosition;
    private int ticks;

    /**
     * A width of zero or below keeps the default start width of 2.5. Setting previousPosition
     * equal to position gives the segment drawn before the first tick zero length.
     */
    public BulletTracer(Vec3 start, Vec3 to, float width) {
        this.previousPosition = this.position = start;
        this.target = to;
        if (width > 0F) {
            this.startWidth = width;
        }
    }

    public BulletTracer setEndWidth(float width) {
        this.endWidth = width;
        return this;
    }

    public BulletTracer hide() {
        this.visible = false;
        return this;
    }

    public boolean tick() {
        this.previousPosition = this.position;
        // endWidth is used only here, as the third argument to VecUtil.moveTowards.
        this.position = VecUtil.moveTowards(this.position, this.target, this.endWidth);
        ++this.ticks;
        // Stays alive while the target is more than 5 away and fewer than 40 ticks have passed:
        // the 40th call raises ticks to 40 and returns false even if the target is still far off.
        return this.target.m_82554_(this.position) > 5.0 && this.ticks < 40;
    }

    public void render(PoseStack stack, Minecraft minecraft, float partialTick) {
        Vec3 interpolatedPosition = this.lerpPosition(partialTick);
        // Near-miss snap/pass sounds and camera shake, played once per tracer
        if (minecraft.f_91074_ != null && !this.soundPlayed && this.visible) {
            float distance = Mth.m_14116_((float)minecraft.f_91074_.m_20238_(interpolatedPosition));
            if (distance <= 8.0F) {
                // soundPlayed is set before the work is handed to m_18707_, so later frames never
                // queue the effects a second time.
                this.soundPlayed = true;
                minecraft.m_18707_(() -> {
                    BlockPos blockPos = new BlockPos(interpolatedPosition);
                    SimpleSoundInstance sound = new SimpleSoundInstance(ModSounds.SOUND_ITEM_GUN_BULLET_SNAP.get(), SoundSource.PLAYERS, 10.0F, 1.0F, blockPos);
                    // With a 40% chance the snap sound instance is passed to m_120367_ three
                    // times.
                    if (Math.random() < 0.4) {
                        minecraft.m_91106_().m_120367_(sound);
                        minecraft.m_91106_().m_120367_(sound);
                        minecraft.m_91106_().m_120367_(sound);
                    }

                    minecraft.f_91073_.m_104677_(blockPos, ModSounds.SOUND_ITEM_GUN_BULLET_PASS.get(), SoundSource.PLAYERS, 1.0F, 1.0F, false);
                    // Since the outer check already requires a distance of at most 8, this branch
                    // always runs and adds (10 - d) / 10 * 2 to the shake: d = 3 adds 1.4, d = 8
                    // adds 0.4, d = 0 adds 2.
                    float range = 10.0F;
                    if ((double)distance <= range) {
                        Camera.shakeIntensity = (float)((double)Camera.shakeIntensity + ((double)range - (double)distance) / (double)range * (double)2.0F);
                    }

                });
            }
        }

        this.drawLine(minecraft, stack, interpolatedPosition, this.startWidth, 150, new Color(-1));
        this.drawLine(minecraft, stack, interpolatedPosition, this.startWidth + 5.0F, 40, this.getColor());
    }

    public void drawLine(Minecraft minecraft, PoseStack stack, Vec3 renderPosition, float lineWidth, int opacity, Color color) {
        stack.m_85836_();
        DrawUtil.translateToWorld(minecraft, stack, renderPosition.m_7096_(), renderPosition.f_82480_, renderPosition.f_82481_);
        RenderSystem.m_69458_(true);
        RenderSystem.m_69464_();
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_69472_();
        RenderSystem.m_157427_(GameRenderer::m_172757_);
        BufferBuilder buffer = RenderSystem.m_69883_().m_85915_();
        buffer.m_166779_(VertexFormat.Mode.LINES, DefaultVertexFormat.f_85815_);
        RenderSystem.m_69832_(lineWidth);
        Matrix4f matrix4f = stack.m_85850_().m_85861_();
        // The segment runs from the translated origin to the offset between position and
        // previousPosition, so its length equals the last tick's movement. In LINES mode the two
        // vertices form one segment, and opacity goes in as each vertex's alpha.
        buffer.m_85982_(matrix4f, 0.0F, 0.0F, 0.0F).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), opacity).m_5752_();
        buffer.m_85982_(matrix4f, (float)(this.position.f_82479_ - this.previousPosition.f_82479_), (float)(this.position.f_82480_ - this.previousPosition.f_82480_), (float)(this.position.f_82481_ - this.previousPosition.f_82481_)).m_6122_(color.getRed(), color.getGreen(), color.getBlue(), opacity).m_5752_();
        buffer.m_85721_();
        BufferUploader.m_85761_(buffer);
        RenderSystem.m_69458_(true);
        RenderSystem.m_69461_();
        RenderSystem.m_69481_();
        RenderSystem.m_69493_();
        stack.m_85849_();
    }

    public int getTicks() {
        return this.ticks;
    }

    public Color getColor() {
        return this.color;
    }

    public BulletTracer setColor(Color color) {
        this.color = color;
        return this;
    }

    public Vec3 getPosition() {
        return this.position;
    }

    public Vec3 lerpPosition(float interpolationFactor) {
        // DrawUtil.lerp returns float, so each coordinate is narrowed to float before being
        // widened back into the Vec3.
        float x = DrawUtil.lerp(this.position.f_82479_, this.previousPosition.f_82479_, interpolationFactor);
        float y = DrawUtil.lerp(this.position.f_82480_, this.previousPosition.f_82480_, interpolationFactor);
        float z = DrawUtil.lerp(this.position.f_82481_, this.previousPosition.f_82481_, interpolationFactor);
        return new Vec3((double)x, (double)y, (double)z);
    }
}

/*
 * A timed text popup. tick is called once per tick to move a progress value that render passes as
 * alpha. Progress fades in while ticksLeft lasts and fades out afterwards, after which the popup
 * marks itself expired.
 */
package renvavik;

import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public final class PopupMessage {

    private final Component text;
    private final int height = 12;
    private int ticksLeft;
    private float progress;
    private float prevProgress = 0.0F;
    private boolean expired = false;

    public PopupMessage(Component text, int ticksLeft) {
        this.text = text;
        this.ticksLeft = ticksLeft;
    }

    /**
     * prevProgress is saved first so render can blend between ticks. While ticksLeft is positive,
     * progress climbs 0.2 per tick to about 1 in five ticks. Afterwards it drops 0.5 per tick, and
     * once it is at or below 0, expire runs and later calls return false. ticksLeft keeps going
     * below zero during the fade-out.
     */
    public boolean tick() {
        this.prevProgress = this.progress;
        if (expired)
            return false;
        if (ticksLeft-- <= 0) {
            if (this.progress > 0.0F) {
                this.progress -= 0.5F;
            } else {
                this.expire();
            }
        } else if (this.progress < 1.0F) {
            this.progress += 0.2F;
        }

        return true;
    }

    @OnlyIn(Dist.CLIENT)
    public void render(Minecraft minecraft, PoseStack poseStack, int x, int y, float partialTicks) {
        poseStack.m_85836_();
        float alpha = DrawUtil.lerp(this.progress, this.prevProgress, partialTicks);
        DrawUtil.drawTextWithAlpha(minecraft, poseStack, this.text, x, y, -1, alpha);
        poseStack.m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlaceholder(int x, int y, float partialTicks) {
    }

    /**
     * The onExpired hook runs before the expired flag is set.
     */
    private void expire() {
        this.onExpired();
        this.expired = true;
    }

    public void onExpired() {
    }

    public Component getText() {
        return this.text;
    }

    public int getTicksLeft() {
        return this.ticksLeft;
    }

    public int getHeight() {
        return this.height;
    }
}

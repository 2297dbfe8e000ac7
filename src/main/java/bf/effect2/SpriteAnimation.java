/*
 * Plays one sprite sequence at a fixed world position, drawn through DrawUtil.drawMarker with
 * width and height both equal to size and one texture per frame. nextFrame moves the counter on
 * and render draws the texture for the current counter, so a caller alternates the two; once the
 * counter reaches the sequence's frame count, render draws nothing and nextFrame returns false.
 */
package bf.effect2;

import bf.render.DrawUtil;

import com.cyvovia.soldafen.SoldaFen;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelLastEvent;

public class SpriteAnimation {

    private final SpriteSequence sequence;
    private final Vec3 sprite;
    private final int size;
    /**
     * The counter starts at 0, so the first render draws frame00.
     */
    private int frame = 0;

    public SpriteAnimation(SpriteSequence sequence, Vec3 sprite, int size) {
        this.sequence = sequence;
        this.sprite = sprite;
        this.size = size;
    }

    /**
     * Compares the old value and then increments: with a frame count of 3, calls return true,
     * true, true, then false, and the counter keeps rising past 3.
     */
    public boolean nextFrame() {
        return frame++ < sequence.getFrameCount();
    }

    public void render(RenderLevelLastEvent event, Minecraft minecraft, Random random) {
        // Frames below frameCount are drawn. From frameCount on, nothing is rendered.
        if (frame >= sequence.getFrameCount()) {
            return;
        }

        // The local string shadows the int field, so this.frame is needed for the number; %02d
        // pads to two digits, so frame 7 gives frame07.png.
        String frame = String.format("%02d", this.frame);
        DrawUtil.drawMarker(minecraft, event.getPoseStack(),
                SoldaFen.resourceLocation(String.format("textures/spriteanimations/%s/frame%s.png", sequence.getName(), frame)),
                sprite.f_82479_, sprite.f_82480_, sprite.f_82481_,
                size, size, 1.0F, true);
    }
}

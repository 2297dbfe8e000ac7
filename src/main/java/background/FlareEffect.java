package background;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.Minecraft;

import bf.effect.FlashSoundEffect;
import bf.screen.BaseMenuScreen;

/**
 * Backdrop layer that now and then lights up the sky of the menus with a distant flash and its
 * sound. The flash is a GUI element of the screen, so the element layer draws and removes it.
 */
public class FlareEffect extends Background {
    private final Random random = new Random();

    @Override
    public void render(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                       final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {
    }

    @Override
    public void tick(final BaseMenuScreen screen, final Minecraft client) {
        // About once in 100 seconds, somewhere in the upper third, only outside a world.
        if (client.f_91073_ == null && this.random.nextFloat() < 0.0005F) {
            screen.addHudElement(client, new FlashSoundEffect(this.random.nextFloat() * screen.f_96543_, this.random.nextFloat() * screen.f_96544_ / 3.0F));
        }
    }
}

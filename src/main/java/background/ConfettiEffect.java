package background;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.client.Minecraft;

import bf.effect.EmberEffect;
import bf.screen.BaseMenuScreen;

/**
 * Backdrop layer that lets slow embers drift up from the bottom edge of the menus. The embers are
 * GUI elements of the screen, so the element layer draws and removes them.
 */
public class ConfettiEffect extends Background {
    private final Random random = new Random();

    @Override
    public void render(final BaseMenuScreen screen, final Minecraft client, final PoseStack poseStack,
                       final int w, final int h, final int mouseX, final int mouseY, final float partialTicks) {
    }

    @Override
    public void tick(final BaseMenuScreen screen, final Minecraft client) {
        // About one ember a second, only outside a world, where the effect layers are drawn.
        if (client.f_91073_ == null && this.random.nextFloat() < 0.05F) {
            screen.addHudElement(client, new EmberEffect(this.random.nextFloat() * screen.f_96543_, screen.f_96544_ + 4.0F));
        }
    }
}

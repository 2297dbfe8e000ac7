package bf.party;

import bf.gui.Panel;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * The lobby's square toggle: a click makes the player's own card step aside, another brings it
 * back. The card follows PartyAnimation.progress, which this button eases toward its state.
 */
public final class ToggleButton extends Panel {
    private static final ResourceLocation ICON = SoldaFen.resourceLocation("textures/gui/menu/icons/toggle.png");

    /**
     * Static, so the state holds when the lobby is reopened.
     */
    private static boolean toggled = false;

    public ToggleButton(int x, int y, int width, int height, Screen screen) {
        super(x, y, width, height, screen);
    }

    @Override
    public void tick(Minecraft minecraft) {
        super.tick(minecraft);
        // A fifth of the remaining way per tick: about a second to settle.
        PartyAnimation.progress = Mth.m_14179_(0.2F, PartyAnimation.progress, toggled ? 1.0F : 0.0F);
    }

    @Override
    protected void renderBackground(Minecraft minecraft, PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(minecraft, stack, mouseX, mouseY, partialTick);
        DrawUtil.fillRect(stack, this.left, this.top, this.width, this.height, this.hovered || toggled ? 0xFFFFFF55 : 0, 0.5F);
        DrawUtil.drawTexture(stack, this.left, this.top, ICON, this.width, this.height);
    }

    @Override
    public boolean mouseClicked(Minecraft minecraft, double mouseX, double mouseY, int button) {
        if (button == 0 && DrawUtil.isMouseInRect(this.left, this.top, this.width, this.height, mouseX, mouseY)) {
            toggled = !toggled;
            minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_BUTTON_PRESS.get(), 1.0F));
            return true;
        }
        return super.mouseClicked(minecraft, mouseX, mouseY, button);
    }
}

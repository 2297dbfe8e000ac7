package bf.party;

import bf.gui.Panel;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;
import bf.settings.SettingsScreen;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * The lobby's square settings button: a click opens the settings menu over the lobby.
 */
public final class SettingsButton extends Panel {
    private static final ResourceLocation ICON = SoldaFen.resourceLocation("textures/gui/menu/icons/settings.png");

    /**
     * The menus' panorama is turned by 45 degrees per step of this index.
     */
    public static int panoramaIndex = 0;

    public SettingsButton(int x, int y, int width, int height, Screen screen) {
        super(x, y, width, height, screen);
    }

    @Override
    protected void renderBackground(Minecraft minecraft, PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(minecraft, stack, mouseX, mouseY, partialTick);
        DrawUtil.fillRect(stack, this.left, this.top, this.width, this.height, this.hovered ? 0xFFFFFF55 : 0, 0.5F);
        DrawUtil.drawTexture(stack, this.left, this.top, ICON, this.width, this.height);
    }

    @Override
    public boolean mouseClicked(Minecraft minecraft, double mouseX, double mouseY, int button) {
        if (button == 0 && this.screen instanceof BaseMenuScreen parent
                && DrawUtil.isMouseInRect(this.left, this.top, this.width, this.height, mouseX, mouseY)) {
            minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_BUTTON_PRESS.get(), 1.0F));
            minecraft.m_91152_(new SettingsScreen(parent));
            return true;
        }
        return super.mouseClicked(minecraft, mouseX, mouseY, button);
    }
}

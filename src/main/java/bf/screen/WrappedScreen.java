/*
 * Shows another Screen with this menu's background, widgets and panels layered over it, keeping
 * the wrapped screen's size in step and forwarding ticks to it. Rendering replaces the base order
 * entirely, so the effect back and front layers are not drawn here.
 */
package bf.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import bf.gui.ActionButton;

public class WrappedScreen extends BaseMenuScreen {
    public final Screen wrappedScreen;
    /**
     * Raised by 0.025 per rendered frame until it reaches 1, about 40 frames from 0.
     */
    protected float fadeProgress = 0.0f;

    public WrappedScreen(Screen wrappedScreen, Component component) {
        super(component);
        this.wrappedScreen = wrappedScreen;
    }

    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        // Copied on every frame so the wrapped screen draws at this screen's current size.
        this.wrappedScreen.f_96543_ = this.f_96543_;
        this.wrappedScreen.f_96544_ = this.f_96544_;

        if (this.fadeProgress < 1.0f) {
            this.fadeProgress += 0.025f;
        }

        // Drawn first, so the background and everything after it are painted over the wrapped
        // screen.
        this.wrappedScreen.m_6305_(pose, mouseX, mouseY, partialTick);

        this.renderBackground(pose, mouseX, mouseY, partialTick);

        this.f_169369_.forEach(e -> e.m_6305_(pose, mouseX, mouseY, partialTick));

        this.render(this.f_96541_, pose, mouseX, mouseY, partialTick);

        this.f_169369_.stream().filter(e -> e instanceof ActionButton).forEach(e -> ((ActionButton) e).renderOverlay(pose, mouseX, mouseY, partialTick));
    }

    @Override
    public void m_96624_() {
        super.m_96624_();

        if (this.wrappedScreen != null) {
            this.wrappedScreen.m_96624_();
        }
    }

    @Override
    public void renderBackground(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(pose, mouseX, mouseY, partialTick);
    }
}

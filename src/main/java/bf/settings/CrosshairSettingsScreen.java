/*
 * Lets the player change crosshair options held in the CrosshairSettings object. Each click
 * handler edits one field of that object and, apart from the custom button, calls saveSettings
 * right away, but labels are only rewritten in m_6305_, which reads the settings again on every
 * call. The custom button instead opens CrosshairDragScreen with this screen as parent. The last
 * two right-column buttons are placeholders.
 */
package bf.settings;

import app.crosshair.CrosshairSettings;
import bf.crosshair.CrosshairDragScreen;
import bf.gui.ActionButton;
import bf.screen.BaseMenuScreen;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class CrosshairSettingsScreen extends BaseSettingsScreen {

    /**
     * Kept as fields so m_6305_ can replace their labels; the placeholder buttons are not kept.
     */
    private ActionButton dotButton;
    private ActionButton staticButton;
    private ActionButton alphaButton;
    private ActionButton customButton;
    private ActionButton linesButton;
    private ActionButton hitmarkerButton;
    private ActionButton scopeSensButton;
    private ActionButton dynamicButton;

    public CrosshairSettingsScreen(BaseMenuScreen parentScreen) {
        super(parentScreen);
    }

    @Override
    @SubscribeEvent
    public void initHudElements() {
        super.initHudElements();

        int x = this.f_96543_ / 2;
        int y = FIRST_ROW_Y;
        // The handlers below capture this reference and change its fields in place.
        final CrosshairSettings settings = CrosshairSettings.get();

        final CrosshairSettingsScreen screen = this;

        // Left column
        this.dotButton = this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.settings.crosshair.dot", settings.dotEnabled), (button) -> {
            // Toggle, then save at once; the label shows the new value only after the next m_6305_
            // call.
            settings.dotEnabled = !settings.dotEnabled;
            settings.saveSettings();
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.crosshair.dot.tip")));

        y += 24;
        this.staticButton = this.m_142416_(new ActionButton( x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.settings.crosshair.static", settings.staticCrosshair), (button) -> {
            settings.staticCrosshair = !settings.staticCrosshair;
            settings.saveSettings();
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.crosshair.static.tip")));

        y += 24;
        this.alphaButton = this.m_142416_(new ActionButton( x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.settings.crosshair.alpha", settings.alpha), (button) -> {
            // nextAlpha takes the current value and returns the one to store; the label shows
            // alpha as it is passed.
            settings.alpha = settings.nextAlpha(settings.alpha);
            settings.saveSettings();
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.crosshair.alpha.tip")));

        y += 24;
        // Opens CrosshairDragScreen with this screen as parent and a position computed from the
        // clicked button's f_93620_, f_93621_ and m_5711_(), with 100 and 15 passed after it;
        // nothing is toggled or saved here, and this button has no tooltip.
        this.customButton = this.m_142416_(new ActionButton( x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.settings.crosshair.custom", settings.crosshair), (button) -> this.f_96541_.m_91152_(new CrosshairDragScreen(screen, button.f_93620_ + button.m_5711_() / 2 + 2 + 10, button.f_93621_ + button.m_5711_() / 2, 100, 15))));

        y += 24;
        this.linesButton = this.m_142416_(new ActionButton( x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.settings.crosshair.lines", settings.linesEnabled), (button) -> {
            settings.linesEnabled = !settings.linesEnabled;
            settings.saveSettings();
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.crosshair.lines.tip")));

        // Right column
        y = FIRST_ROW_Y;
        // The right column restarts at FIRST_ROW_Y, aligned with the left rows.
        this.hitmarkerButton = this.m_142416_(new ActionButton( x + 2, y, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.settings.crosshair.hitmarker", settings.hitmarkerEnabled), (button) -> {
            settings.hitmarkerEnabled = !settings.hitmarkerEnabled;
            settings.saveSettings();
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.crosshair.hitmarker.tip")));

        y += 24;
        // Shown as "%" followed by the truncated percent: 0.75 gives "%75", 0.333 gives "%33". It
        // is stepped with nextAlpha, the same step as the alpha button.
        this.scopeSensButton = this.m_142416_(new ActionButton( x + 2, y, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.settings.crosshair.scope.sens", "%" + (int) (settings.scopeSensitivity * 100)), (button) -> {
            settings.scopeSensitivity = settings.nextAlpha(settings.scopeSensitivity);
            settings.saveSettings();
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.crosshair.scope.sens.tip")));

        y += 24;
        this.dynamicButton = (ActionButton)this.m_142416_(new ActionButton( x + 2, y, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.settings.crosshair.dynamic", settings.dynamicCrosshair), (button) -> {
            settings.dynamicCrosshair = !settings.dynamicCrosshair;
            settings.saveSettings();
        })).withTooltip(I18n.m_118938_("bf.menu.button.settings.crosshair.dynamic.tip"));

        y += 24;
        // Two rows labelled "---" with no action fill the right column to five rows.
        this.m_142416_(new ActionButton( x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton( x + 2, y, BUTTON_WIDTH, 20, "---"));
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float f) {
        super.m_6305_(poseStack, mouseX, mouseY, f);

        // Every kept label is rebuilt from a fresh CrosshairSettings.get() on each call, because
        // the click handlers change settings fields but never button text; without this a label
        // would keep the value read in initHudElements.
        final CrosshairSettings settings = CrosshairSettings.get();
        this.dotButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.crosshair.dot", settings.dotEnabled));
        this.staticButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.crosshair.static", settings.staticCrosshair));
        this.alphaButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.crosshair.alpha", settings.alpha));
        this.customButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.crosshair.custom", settings.crosshair));
        this.linesButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.crosshair.lines", settings.linesEnabled));
        this.hitmarkerButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.crosshair.hitmarker", settings.hitmarkerEnabled));
        // Must build the same "%" text as initHudElements, or the label would change form after
        // the first render.
        this.scopeSensButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.crosshair.scope.sens", "%" + (int) (settings.scopeSensitivity * 100)));
        this.dynamicButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.crosshair.dynamic", settings.dynamicCrosshair));
    }
}

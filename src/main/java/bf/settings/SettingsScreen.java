/*
 * Main settings hub of ten buttons in two columns: seven open another screen and three,
 * performance, rendering and force update, have a label and tooltip but no click action. Each
 * screen it opens is given this screen as parent, so the back button of a BaseSettingsScreen child
 * shows this screen again through goBack.
 */
package bf.settings;

import bf.gui.ActionButton;
import bf.screen.BaseMenuScreen;

import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraftforge.client.gui.ModListScreen;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class SettingsScreen extends BaseSettingsScreen {

    public SettingsScreen(BaseMenuScreen parentScreen) {
        super(parentScreen);
    }

    @Override
    @SubscribeEvent
    public void initHudElements() {
        super.initHudElements();

        int x = this.f_96543_ / 2;
        // Left rows fall at y 48, 72, 96, 120 and 144, 24 apart.
        int y = FIRST_ROW_Y;
        // Captured for the lambdas below and passed as the parent of each opened screen.
        final SettingsScreen screen = this;

        // Left column buttons
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.performance"))
                .withTooltip(I18n.m_118938_("bf.menu.button.settings.performance.tip")));

        y += 24;
        // A new child screen is built on every click and never reused.
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.notifications"),
                (button) -> this.getMinecraft().m_91152_(new NotificationSettingsScreen(screen)))
                .withTooltip(I18n.m_118938_("bf.menu.button.settings.notifications.tip")));

        y += 24;
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.privacy"),
                (button) -> this.getMinecraft().m_91152_(new PrivacySettingsScreen(screen)))
                .withTooltip(I18n.m_118938_("bf.menu.button.settings.privacy.tip")));

        y += 24;
        // No action is passed, like the performance button.
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.rendering"))
                .withTooltip(I18n.m_118938_("bf.menu.button.settings.rendering.tip")));

        y += 24;
        // Opens the game's OptionsScreen with this screen as the screen to return to and
        // f_96541_.f_91066_ passed as its options.
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.minecraft"),
                (button) -> this.getMinecraft().m_91152_(new OptionsScreen(screen, this.f_96541_.f_91066_)))
                .withTooltip(I18n.m_118938_("bf.menu.button.settings.minecraft.tip")));

        // Right column buttons
        y = FIRST_ROW_Y;
        // The right column restarts at FIRST_ROW_Y; force update passes no action.
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.forceupdate"))
                .withTooltip(I18n.m_118938_("bf.menu.button.settings.forceupdate.tip")));

        y += 24;
        // Opens AccountSecurityScreen, whose buttons are all placeholders.
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.account.security"),
                (button) -> this.getMinecraft().m_91152_(new AccountSecurityScreen(screen)))
                .withTooltip(I18n.m_118938_("bf.menu.button.settings.account.security.tip")));

        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.crosshair"),
                (button) -> this.getMinecraft().m_91152_(new CrosshairSettingsScreen(screen)))
                .withTooltip(I18n.m_118938_("bf.menu.button.settings.crosshair.tip")));

        y += 24;
        // Forge's ModListScreen takes this screen as its parent.
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.mods"),
                (button) -> this.getMinecraft().m_91152_(new ModListScreen(screen)))
                .withTooltip(I18n.m_118938_("bf.menu.button.settings.mods.tip")));

        y += 24;
        // Voice chat is the fifth right row, at y 144.
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.vc"),
                (button) -> this.getMinecraft().m_91152_(new VoiceChatSettingsScreen(screen)))
                .withTooltip(I18n.m_118938_("bf.menu.button.settings.vc.tip")));
    }

}

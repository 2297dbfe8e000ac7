/*
 * Builds a settings page of ten buttons labelled "---" with no click action, five in a left column
 * and five in a right column on either side of the midpoint, under the back button added by
 * BaseSettingsScreen.
 */
package bf.settings;

import bf.gui.ActionButton;
import bf.screen.BaseMenuScreen;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class AccountSecurityScreen extends BaseSettingsScreen {

    public AccountSecurityScreen(BaseMenuScreen parentScreen) {
        super(parentScreen);
    }

    @Override
    @SubscribeEvent
    public void initHudElements() {
        super.initHudElements();

        // x is half of f_96543_; left buttons end 2 pixels before it and right buttons start 2
        // pixels after it.
        int x = this.f_96543_ / 2;
        int y = FIRST_ROW_Y;

        // Left column - All empty slots
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, "---"));
        // Each row moves down 24, a 20-high button plus 4 of spacing, so rows sit at y 48, 72, 96,
        // 120 and 144.
        y += 24;
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, "---"));

        // Right column - All empty slots
        y = FIRST_ROW_Y;
        // The right column restarts at FIRST_ROW_Y so its rows line up with the left ones.
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
    }
}

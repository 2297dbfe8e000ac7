/*
 * Base for the settings pages: it titles each page with the "bf.screen.settings.main" key, keeps
 * the screen to return to, and adds a centred back button; subclasses call super.initHudElements()
 * and then place their own buttons from BUTTON_WIDTH and FIRST_ROW_Y.
 */
package bf.settings;

import bf.gui.ActionButton;
import bf.screen.BaseMenuScreen;
import bf.screen.SideMenuScreen;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;

public class BaseSettingsScreen extends BaseMenuScreen {

    protected static final int BUTTON_WIDTH = 160;
    protected static final int FIRST_ROW_Y = 48;

    protected final BaseMenuScreen parentScreen;

    public BaseSettingsScreen(BaseMenuScreen parentScreen) {
        super(new TranslatableComponent("bf.screen.settings.main"));
        this.parentScreen = parentScreen;
    }

    @Override
    public void initHudElements() {
        super.initHudElements();

        int centerX = this.f_96543_ / 2;
        // The back button is 100 wide, so it starts at centerX - 50, and sits at y 174, below the
        // last subclass row that ends at 144 + 20 = 164.
        int buttonWidth = 100;

        // Back Button
        this.m_142416_(new ActionButton(centerX - buttonWidth / 2, 174, buttonWidth, 20,
                I18n.m_118938_("bf.menu.button.back"), (button) -> {
            goBack();
        }));
    }

    public void goBack() {
        // instant is set on a SideMenuScreen parent before it is shown again; any other parent is
        // shown unchanged.
        if (this.parentScreen instanceof SideMenuScreen) {
            ((SideMenuScreen)this.parentScreen).instant = true;
        }
        this.getMinecraft().m_91152_(this.parentScreen);
    }
}

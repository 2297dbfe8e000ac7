/*
 * Shows a rules text in a vertical scroll panel under a bold title and description. postInit
 * builds the panel and adds it as a child, and renderBackground shades the panel's bounds. m_7856_
 * starts fetchRules, which reads lines through RemoteContent on a background thread and queues
 * setRules on f_96541_. setRules fills the panel with the lines, or with two translated failure
 * lines when it is passed null. setRules and renderBackground both dereference rulesList, so
 * postInit must have run before either one does.
 */
package bf.rules;

import bf.gui.ActionButton;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;
import bf.screen.SideMenuScreen;
import gui.screen.ScrollPanel;
import gui.screen.VerticalScrollPanel;
import app.lobby.PlayerStats;
import app.util.RemoteContent;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;

public class RulesScreen extends BaseMenuScreen {

    protected final Screen parent;

    public PlayerStats panel;

    private ScrollPanel rulesList;

    public RulesScreen(Screen parent) {
        super(new TranslatableComponent("rules"));
        this.parent = parent;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // The fetch starts after the parent setup has finished.
        fetchRules();
    }

    @Override
    public void m_96624_() {
        super.m_96624_();
    }

    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float delta) {
        super.m_6305_(matrixStack, mouseX, mouseY, delta);

        int x = f_96543_ / 2;

        // The title and the description are centered on x, at 52 and 47 pixels above the bottom
        // edge, and both are drawn at half scale.
        DrawUtil.drawCenteredText(f_96541_, matrixStack, new TranslatableComponent("bf.menu.rules.title")
                .m_130940_(ChatFormatting.BOLD), x, f_96544_ - 52, 0.5F);
        DrawUtil.drawCenteredText(f_96541_, matrixStack, new TranslatableComponent("bf.menu.rules.description"), x, f_96544_ - 47,
                0.5F);
    }

    @Override
    public void renderBackground(PoseStack matrixStack, int x, int y, float delta) {
        super.renderBackground(matrixStack, x, y, delta);
        // Shades exactly the panel's bounds, so it reads rulesList's current left, top, width and
        // height on each frame.
        DrawUtil.fillRect(matrixStack, rulesList.left, rulesList.top, rulesList.width, rulesList.height, 0xFF030303, 0.5F);
    }

    @Override
    public void initHudElements() {
        ActionButton backButton;
        this.m_142416_(backButton = new ActionButton(5, 18, 20, 20, "", b -> goBack()));
        backButton.setIcon(RETURN_ICON_TEXTURE);
        backButton.setIconSize(20, 20);
        backButton.applyIconSettings();
    }

    @Override
    public void postInit() {
        super.postInit();

        int x = f_96543_ / 2;

        // The division runs before the multiplication, so a 400-wide screen gives 80 * 3 = 240 and
        // positionX = 200 - 120 = 80, while a 101-wide screen gives 20 * 3 = 60.
        int width = f_96543_ / 5 * 3;
        int positionX = x - width / 2;

        rulesList = new VerticalScrollPanel(positionX, 52, width, 134, this)
                .setBackgroundColor(0x77000000);
        // The panel starts hidden, and nothing shown here sets it visible again.
        rulesList.visible = false;

        addChild(rulesList);
    }

    public void goBack() {
        // Sets the instant flag only when the parent is a SideMenuScreen, before the screen
        // switches back to it.
        if (parent instanceof SideMenuScreen) ((SideMenuScreen) parent).instant = true;
        f_96541_.m_91152_(parent);
    }

    // Loads the rules on a separate thread so the screen does not block
    public void fetchRules() {
        new Thread("RulesThread") {
            @Override
            public void run() {
                try {
                    // setRules is handed to the thread that renders the screen.
                    final List<String> lines = RemoteContent.readLines(RemoteContent.RULES_URL);
                    // lines is final so that the queued lambda can capture it.
                    f_96541_.execute(() -> setRules(lines));
                } catch (IOException | RuntimeException e) {
                    // On a failed fetch (readLines also fails unchecked) the list shows the
                    // two-line failure text.
                    e.printStackTrace();
                    f_96541_.execute(() -> setRules(null));
                }
            }
        }.start();
    }

    public void setRules(List<String> lines) {
        if (lines != null) {
            rulesList.setLines(lines);
        } else {
            // Replaces the panel's content with the two failure lines, resolved in the current
            // language at the time of the call.
            rulesList.setLines(ImmutableList.of(
                    I18n.m_118938_("bf.container.news.fail.par1"),
                    I18n.m_118938_("bf.container.news.fail.par2")
            ));
        }
    }

}

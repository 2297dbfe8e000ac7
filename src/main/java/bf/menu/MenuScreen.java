package bf.menu;

import app.armory.ArmoryScreen;
import app.menu.TextToggleButton;
import bf.effect.GuiElement;
import bf.itemshop.CategoryScreen;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;

/**
 * A lobby menu: the navigation bar across the top that switches between the menus, the menu's
 * title and description under it, and a dark panel behind the content. Subclasses fill the content
 * through the hooks initButtons (widgets), initWidgets and initContent (panels).
 */
public class MenuScreen extends BaseMenuScreen {
    private static final int NAV_Y = 8;
    private static final int NAV_HEIGHT = 12;
    private static final int NAV_GAP = 6;

    /**
     * The menu's place in the navigation; the title backdrop slides 50 px per place away from
     * place 2.
     */
    public int navIndex = 0;
    /** Whether the navigation bar is shown. */
    public boolean showTabs = true;
    /** Whether the dark panel is drawn behind the content column. */
    public boolean showPanel = true;
    /** Whether the title and description are drawn under the navigation. */
    public boolean showInfo = true;
    private final String titleKey;
    private final String descriptionKey;

    /**
     * @param navLabel the menu's label in the navigation bar; the bar marks the button whose label
     *                 is this one
     */
    public MenuScreen(Component component, String navLabel, String titleKey, String descriptionKey) {
        super(component, navLabel);
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
    }

    public MenuScreen(Component component, String navLabel) {
        this(component, navLabel, "", "");
    }

    /**
     * The menus of the navigation bar, in bar order: the label each one is built with and how to
     * open it.
     */
    private static List<NavEntry> getNavigation() {
        final List<NavEntry> entries = new ArrayList<>();
        entries.add(new NavEntry(I18n.m_118938_("bf.menu.button.nav.text.lobby"), LobbyMenu::new));
        entries.add(new NavEntry(I18n.m_118938_("bf.menu.button.nav.text.events"), EventsMenu::new));
        entries.add(new NavEntry(I18n.m_118938_("bf.menu.button.nav.text.item_shop"), CategoryScreen::new));
        entries.add(new NavEntry(I18n.m_118938_("bf.menu.button.nav.text.armory", new Object[0]), ArmoryScreen::new));
        entries.add(new NavEntry(I18n.m_118938_("bf.menu.button.nav.text.news"), NewsMenu::new));
        entries.add(new NavEntry(I18n.m_118938_("bf.menu.button.nav.text.store", new Object[0]), StoreScreen::new));
        entries.add(new NavEntry(I18n.m_118938_("bf.menu.button.nav.text.battle_pass"), BattlePassMenu::new));
        return entries;
    }

    /**
     * The GUI effects of this menu. The screen handler hands them on to the next menu, so they keep
     * running across a switch.
     */
    public ObjectList<GuiElement> getEntries() {
        return this.hudElements;
    }

    @Override
    public void initHudElements() {
        super.initHudElements();
        this.initButtons();
    }

    @Override
    public void postInit() {
        super.postInit();
        this.initWidgets();
        this.initContent();
    }

    /**
     * Adds the navigation bar, centred; subclasses add their own buttons after it.
     */
    public void initButtons() {
        if (!this.showTabs) {
            return;
        }
        final List<TextToggleButton> buttons = new ArrayList<>();
        int totalWidth = -NAV_GAP;
        for (NavEntry entry : getNavigation()) {
            final TextToggleButton button = new TextToggleButton(this.f_96541_, 0, NAV_Y, 0, NAV_HEIGHT, entry.label,
                    b -> this.f_96541_.m_91152_(entry.screen.get())).withArrows();
            buttons.add(button);
            totalWidth += button.m_5711_() + NAV_GAP;
        }
        int x = this.f_96543_ / 2 - totalWidth / 2;
        for (TextToggleButton button : buttons) {
            button.f_93620_ = x;
            x += button.m_5711_() + NAV_GAP;
            this.m_142416_(button);
        }
    }

    /**
     * Hook for the panels that frame the content.
     */
    public void initWidgets() {
    }

    /**
     * Hook for the content panels.
     */
    public void initContent() {
    }

    @Override
    public void renderBackground(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(stack, mouseX, mouseY, partialTick);
        if (this.showPanel) {
            DrawUtil.fillRect(stack, this.f_96543_ / 2.0 - 175.0, 50.0, 350.0, 140.0, 0, 0.4F);
        }
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.m_6305_(stack, mouseX, mouseY, partialTick);
        if (this.showInfo && !this.titleKey.isEmpty()) {
            final double centerX = this.f_96543_ / 2.0;
            DrawUtil.drawCenteredText(this.f_96541_, stack, new TranslatableComponent(this.titleKey).m_130940_(ChatFormatting.BOLD), centerX, 28.0);
            DrawUtil.drawCenteredText(this.f_96541_, stack, new TranslatableComponent(this.descriptionKey).m_130940_(ChatFormatting.GRAY), centerX, 39.0, 0.5F);
        }
    }

    private record NavEntry(String label, Supplier<MenuScreen> screen) {
    }
}

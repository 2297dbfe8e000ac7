package bf.party;

import app.armory.ArmoryScreen;
import app.armory.CaseOpenScreen;
import app.lobby.ItemFilters;
import app.lobby.PlayerStats;
import bf.armory.ArmoryItem;
import bf.armory.BoosterItem;
import bf.armory.CapeItem;
import bf.armory.CoinStack;
import bf.armory.CrateItem;
import bf.gui.Panel;
import bf.render.DrawUtil;
import bf.menu.item.BoosterDropdown;
import bf.menu.item.CapeDropdown;
import bf.menu.item.DefaultBoosterDropdown;
import bf.menu.item.ItemDropdown;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;

/**
 * The armory's grid of owned items: one card per item of the current filter, highest tier first,
 * a few rows at a time. The wheel scrolls by rows; a hovered card shows its item's tooltip, and a
 * click on a card opens that item's menu (a crate opens the case screen).
 */
public final class ArmoryPreviewWidget extends Panel {
    private static final int CARD_SIZE = 45;
    private static final int CARD_GAP = 2;
    private static final int MENU_WIDTH = 80;
    private static final int MENU_ROW_HEIGHT = 12;
    private static final int TOOLTIP_WIDTH = 150;

    /**
     * The first row shown. Static, so the place is kept when the armory is reopened from an item
     * screen; a new filter starts again at 0.
     */
    public static int selectedIndex = 0;

    private final ObjectList<PlayerCardWidget> cards = new ObjectArrayList<>();

    public ArmoryPreviewWidget(int x, int y, int width, int height, Screen screen) {
        super(x, y, width, height, screen);
    }

    private int getColumns() {
        return Math.max(1, (this.width + CARD_GAP) / (CARD_SIZE + CARD_GAP));
    }

    private int getVisibleRows() {
        return Math.max(1, (this.height + CARD_GAP) / (CARD_SIZE + CARD_GAP));
    }

    /**
     * The owned items of the current filter, highest tier first.
     */
    private ObjectList<CoinStack> getStacks(PlayerStats stats) {
        // Entries of items this client does not know are left out: they have no card to draw.
        final ObjectList<CoinStack> items = new ObjectArrayList<>();
        stats.getInventory().getItems().stream().filter(stack -> stack.getItem() != null).forEach(items::add);
        final ObjectList<CoinStack> filtered = ArmoryScreen.filter == FilterItemType.ALL ? items : ItemFilters.filterByType(items, ArmoryScreen.filter);
        return ItemFilters.sortByTier(filtered);
    }

    /**
     * Lays the cards of the visible rows out again from the current inventory.
     */
    private void layoutCards(Minecraft minecraft) {
        final PlayerStats stats = PlayerDataCache.getCloudData(minecraft);
        final ObjectList<CoinStack> stacks = this.getStacks(stats);
        final int columns = this.getColumns();
        final int rows = (stacks.size() + columns - 1) / columns;
        selectedIndex = Math.max(0, Math.min(selectedIndex, rows - this.getVisibleRows()));

        this.cards.clear();
        final int first = selectedIndex * columns;
        final int last = Math.min(stacks.size(), first + this.getVisibleRows() * columns);
        for (int i = first; i < last; i++) {
            final int column = (i - first) % columns;
            final int row = (i - first) / columns;
            final CoinStack stack = stacks.get(i);
            final PlayerCardWidget card = new PlayerCardWidget(this.left + column * (CARD_SIZE + CARD_GAP), this.top + row * (CARD_SIZE + CARD_GAP),
                    stack, CARD_SIZE, CARD_SIZE, stats.isDefault(stack));
            this.cards.add(card.setHighlighted(true));
        }
    }

    @Override
    public void init(Minecraft minecraft) {
        super.init(minecraft);
        this.layoutCards(minecraft);
    }

    @Override
    public void tick(Minecraft minecraft) {
        super.tick(minecraft);
        // The inventory and the defaults arrive from the cloud at any time.
        this.layoutCards(minecraft);
        this.cards.forEach(card -> card.trySpawnEffect(minecraft));
    }

    @Override
    public void render(Minecraft minecraft, PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.render(minecraft, stack, mouseX, mouseY, partialTick);
        this.cards.forEach(card -> card.render(minecraft, stack, mouseX, mouseY, partialTick));
    }

    /**
     * The hovered card's tooltip, drawn over every panel: the lines its item gives.
     */
    @Override
    public void renderOverlay(Minecraft minecraft, PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.renderOverlay(minecraft, stack, mouseX, mouseY, partialTick);
        for (PlayerCardWidget card : this.cards) {
            if (!card.contains2(mouseX, mouseY)) {
                continue;
            }
            final ArrayList<String> lines = new ArrayList<>();
            card.getEntry().getItem().appendTooltip(minecraft, card.getEntry(), lines, TOOLTIP_WIDTH);
            stack.m_85836_();
            stack.m_85837_(0.0, 0.0, 300.0);
            DrawUtil.fillRect(stack, mouseX + 8, mouseY + 8, TOOLTIP_WIDTH + 6, lines.size() * 10 + 4, 0, 0.85F);
            for (int i = 0; i < lines.size(); i++) {
                DrawUtil.drawText(minecraft, stack, new TextComponent(lines.get(i)), mouseX + 11, mouseY + 11 + i * 10);
            }
            stack.m_85849_();
            return;
        }
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
        if (this.hovered) {
            selectedIndex = Math.max(0, selectedIndex - (int) Math.signum(delta));
            this.layoutCards(Minecraft.m_91087_());
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, delta);
    }

    @Override
    public boolean mouseClicked(Minecraft minecraft, double mouseX, double mouseY, int button) {
        for (PlayerCardWidget card : this.cards) {
            final ArmoryItem item = card.getEntry().getItem();
            if (item == null || !card.contains2((int) mouseX, (int) mouseY)) {
                continue;
            }
            final CoinStack stack = card.getEntry();
            final int x = (int) mouseX;
            final int y = (int) mouseY;
            if (item instanceof CrateItem) {
                minecraft.m_91152_(new CaseOpenScreen(stack));
            } else if (item instanceof CapeItem) {
                minecraft.m_91152_(new CapeDropdown(this.screen, x, y, MENU_WIDTH, MENU_ROW_HEIGHT, stack));
            } else if (item instanceof BoosterItem) {
                // A booster that is already the default gets the menu that clears it; any other
                // booster the one that activates it.
                final boolean isDefault = PlayerDataCache.getCloudData(minecraft).isDefault(stack);
                minecraft.m_91152_(isDefault ? new DefaultBoosterDropdown(this.screen, x, y, MENU_WIDTH, MENU_ROW_HEIGHT, stack)
                        : new BoosterDropdown(this.screen, x, y, MENU_WIDTH, MENU_ROW_HEIGHT, stack));
            } else {
                minecraft.m_91152_(new ItemDropdown(this.screen, x, y, MENU_WIDTH, MENU_ROW_HEIGHT, stack));
            }
            return true;
        }
        return super.mouseClicked(minecraft, mouseX, mouseY, button);
    }
}

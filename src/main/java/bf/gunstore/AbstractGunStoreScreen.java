package bf.gunstore;

import background.Textures;
import bf.bomb.StatCounter;
import bf.fake.FakePlayer;
import bf.util.NumberFormatter;
import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.gui.ActionButton;
import bf.gun.GunItem;
import game.map.MapMode;
import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import bf.render.TextFormatter;

import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Abstract screen showing a list of weapons for purchase/selection.
 */
public abstract class AbstractGunStoreScreen
extends Screen {
    protected final Match<?, ?, ?> match;
    protected final ObjectList<ItemEntry> entries = new ObjectArrayList<>();
    protected final Screen parent;
    protected final ObjectList<GunItem> items;
    /**
     * Only render assigns this, and never back to null. The preview therefore keeps the last
     * hovered entry after the mouse leaves the list.
     */
    protected ItemEntry selectedEntry = null;
    /**
     * Null hides the balance box and makes each entry draw its translucent background.
     */
    protected StatCounter priceSource;
    /**
     * Checked before the decrement in m_96624_. Starting from 20, the replacement happens on the
     * 21st tick.
     */
    protected int closeTimer = 20;

    protected AbstractGunStoreScreen(Screen parent, ObjectList<GunItem> items, Match<?, ?, ?> match) {
        super(new TranslatableComponent("bf.screen.ingame.gunstore"));
        this.items = items;
        this.parent = parent;
        this.match = match;
    }

    /**
     * Sets the source of the money balance shown on this screen.
     *
     * @param priceSource The stat counter instance.
     * @return This screen instance (for chaining).
     */
    public AbstractGunStoreScreen setPriceSource(StatCounter priceSource) {
        this.priceSource = priceSource;
        return this;
    }

    /**
     * Adds an item entry to the list.
     *
     * @param item        The item to add.
     * @param descriptions Additional description lines.
     */
    public void addEntry(Item item, String[] descriptions) {
        // Position and size stay zero until layoutEntries runs, so a new entry cannot be hovered
        // or clicked before then.
        ItemEntry entry = new ItemEntry(0, 0, item, descriptions, 0, 0);
        this.entries.add(entry);
    }

    /**
     * Initializes the screen by creating a “Back” button and calling {@code layoutEntries()}.
     */
    @Override
    public void m_7856_() {
        super.m_7856_();
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        ActionButton backBtn = new ActionButton(
                centerX - 150, 18, 40, 10,
                "< Back",
                b -> this.f_96541_.m_91152_(this.parent)
        );
        backBtn.applyStyle();
        m_142416_(backBtn);
        // Runs on every call of this method, so entries follow the current f_96543_ and f_96544_.
        this.layoutEntries();
    }

    /**
     * Positions each {@link ItemEntry} in the left column, evenly spaced.
     */
    public void layoutEntries() {
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        // One column starts 140 left of centre and 72 above it, with rows 22 apart (height 20 plus
        // a gap of 2). For example, i = 2 sits at centerY - 28.
        int startX = centerX - 140;
        int startY = centerY - 72;
        int entryWidth = 100;
        int entryHeight = 20;
        int count = this.entries.size();
        for (int i = 0; i < count; ++i) {
            ItemEntry entry = this.entries.get(i);
            entry.setPosX(startX);
            entry.setPosY(startY + i * (entryHeight + 2));
            entry.setWidth(entryWidth);
            entry.setHeight(entryHeight);
        }
    }

    /**
     * Called when a key is pressed; switches back to the parent screen.
     *
     * @param keyCode   The key code.
     * @param scanCode  The scan code.
     * @param modifiers Modifier bits (Shift, Ctrl, etc.).
     * @return Always {@code true} to indicate the key event was handled.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Any key leaves for the parent, and every key is reported as handled.
        Minecraft.m_91087_().m_91152_(this.parent);
        return true;
    }

    /**
     * Called each tick; once the timer runs out, replaces this screen with a fresh {@link GunStoreScreen}.
     */
    @Override
    public void m_96624_() {
        // The replacement keeps the parent and the price source, and it rebuilds its entries from
        // items.
        if (this.closeTimer-- <= 0) {
            this.f_96541_.m_91152_(new GunStoreScreen(this.parent, this.items, this.match).setPriceSource(this.priceSource));
        }
    }

    /**
     * Indicates that this screen should not pause the game.
     *
     * @return {@code false}.
     */
    public boolean m_7043_() {
        return false;
    }

    /**
     * Handles left‐click on an {@link ItemEntry} by firing the abstract {@link #onItemSelected(Item, int)}
     * and playing a click sound.
     *
     * @param mouseX   X coordinate of the click.
     * @param mouseY   Y coordinate of the click.
     * @param button   Mouse button (0=left, 1=right).
     * @return The result of the superclass handler.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int count = this.entries.size();
        // Entries are 22 apart and 20 high, so at most one can be under the cursor. The index
        // passed on is 1-based.
        for (int i = 0; i < count; ++i) {
            ItemEntry entry = this.entries.get(i);
            // Only button 0 selects.
            if (!entry.isMouseOver((int) mouseX, (int) mouseY) || button != 0) {
                continue;
            }
            this.onItemSelected(entry.getItem(), i + 1);
            this.f_96541_.m_91106_().m_120367_(
                    SimpleSoundInstance.m_119752_((SoundEvent)ModSounds.SOUND_GUI_BUTTON_PRESS.get(), 1.0f)
            );
        }
        // super still runs after a selection, so widgets such as the Back button also see the
        // click.
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Renders the entire gun store: a title bar, list of {@link ItemEntry}s, a preview panel
     * with a fake player holding the selected item, and (optionally) the money balance.
     *
     * @param matrices      The {@link PoseStack} for drawing.
     * @param mouseX        Current mouse X.
     * @param mouseY        Current mouse Y.
     * @param partialTicks  Partial ticks for smooth animation.
     */
    @Override
    public void m_6305_(PoseStack matrices, int mouseX, int mouseY, float partialTicks) {
        Minecraft minecraft = this.getMinecraft();
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        DrawUtil.fillRect(matrices, 0.0, 0.0,
                (double) this.f_96543_, 30.0, DrawUtil.getPanelColor());
        DrawUtil.fillRect(matrices, 0.0, (double) (this.f_96544_ - 30),
                (double) this.f_96543_, 30.0, DrawUtil.getPanelColor());

        DrawUtil.drawCenteredText(this.f_96541_, matrices,
                new TranslatableComponent("bf.message.weapon.vendor").m_130940_(ChatFormatting.BOLD),
                centerX, 10.0);

        super.m_6305_(matrices, mouseX, mouseY, partialTicks);

        int listPanelX = centerX - 150;
        int listPanelY = centerY - 80;
        int listPanelWidth = 120;
        // Grows by 22 per entry, matching the row pitch in layoutEntries, plus 15. For example, 5
        // entries give 125.
        int listPanelHeight = this.entries.size() * 22 + 15;
        int bgColor = DrawUtil.getPanelColor();
        DrawUtil.fillRect(matrices, listPanelX, listPanelY,
                listPanelWidth, listPanelHeight, bgColor);

        // Hover is resolved during rendering: selectedEntry follows the last hovered entry in list
        // order.
        this.entries.forEach(entry -> {
            entry.render(this.f_96541_, matrices, mouseX, mouseY, partialTicks, this.priceSource);
            if (entry.isMouseOver(mouseX, mouseY)) {
                this.selectedEntry = entry;
                entry.renderHighlight(matrices, 1);
            }
        });

        int panelX = centerX - 25;
        int panelY = centerY - 80;
        int panelW = 100;
        int panelH = 160;
        DrawUtil.fillRect(matrices, panelX, panelY,
                panelW, panelH, DrawUtil.getPanelColor());

        DrawUtil.drawText(this.f_96541_, matrices,
                new TranslatableComponent("bf.message.selected").m_130940_(ChatFormatting.BOLD),
                (double) (centerX - 20), (double) (centerY - 75));

        int halfW = panelW / 2;
        int halfH = panelH / 2;
        if (this.selectedEntry != null && this.selectedEntry.getItem() != null) {
            int barrelSway = 6;
            int barrelPitch = 6;

            FakePlayer fake = DrawUtil.fakePlayers.getPlayer(this.f_96541_);
            // The held stack is replaced only when it is empty or holds a different item, so the
            // same stack is reused across frames.
            if (fake.m_21205_().m_41619_() || fake.m_21205_().m_41720_() != this.selectedEntry.getItem()) {
                fake.m_21008_(InteractionHand.MAIN_HAND,
                        new ItemStack(this.selectedEntry.getItem()));
            }

            Match<?, ?, ?> game = GameManager.getInstance().getClientGame();
            if (game != null) {
                // Drawing up to disableScissor is clipped to the 100 by 160 preview panel.
                ScissorUtil.enableScissor(minecraft, panelX, panelY, panelW, panelH);
                // The backdrop follows the local player's side: the first team if isOnFirstTeam,
                // otherwise the second.
                MapMode team = game.getGamemode()
                        .getTeamNamed(minecraft.f_91074_.m_6302_()).isAllies()
                                ? game.getAllies() : game.getAxis();
                DrawUtil.drawCenteredTexture(
                        matrices,
                        panelX + halfW,
                        panelY + halfH - 10,
                        team.nation.getBackground(),
                        85.0,
                        85.0,
                        0.0f,
                        0.5f
                );
                DrawUtil.drawCenteredTexture(
                        matrices,
                        panelX + halfW,
                        panelY + halfH + 20,
                        Textures.PLAYER_SHADOW,
                        100.0,
                        100.0,
                        0.0f,
                        1.0f
                );
                DrawUtil.drawCenteredTexture(
                        matrices,
                        panelX + halfW,
                        panelY + halfH + 20,
                        Textures.PLAYER_SHADOW,
                        100.0,
                        100.0,
                        0.0f,
                        1.0f
                );

                int borderColor = DrawUtil.getPanelColor();
                DrawUtil.fillRect(matrices, panelX, panelY, 1.0, panelH, borderColor);
                DrawUtil.fillRect(matrices, panelX + panelW - 1, panelY, 1.0, panelH, borderColor);

                // This call and m_85849_ below enclose the model draw and must stay paired.
                matrices.m_85836_();
                matrices.m_85837_(0.0, 0.0, 100.0);

                // Java's % keeps the sign of hashCode, so sway is 6 times -4..4 (-24..24) and
                // pitch is 6 times -3..3 (-18..18). Each item keeps a fixed pose offset.
                int itemModelSway = barrelSway * (this.selectedEntry.getItem().hashCode() % 5);
                int itemModelPitch = barrelPitch * (this.selectedEntry.getItem().hashCode() % 4);

                // Yaw oscillates by up to 20 around 30 + sway, and pitch by up to 10 around the
                // item pitch.
                float wobble = (float)Math.sin(DrawUtil.getTime() / 50.0F);
                int playerX = panelX + halfW;
                // Anchored 60 below the panel bottom at scale 90. The scissor trims whatever falls
                // outside the panel.
                int playerY = panelY + panelH + 60;
                int scale = 90;
                float modelYaw = 30.0F + itemModelSway + 20.0F * wobble;
                float modelPitch = itemModelPitch + 10.0F * wobble;

                DrawUtil.renderPlayer(matrices,
                        this.f_96541_,
                        playerX, playerY, scale,
                        modelYaw, modelPitch,
                        fake);

                matrices.m_85849_();
                ScissorUtil.disableScissor();

                // Covers the bottom 60 of the 160-high panel, i.e. from panelY + 100.
                int infoPanelHeight = 60;
                DrawUtil.fillGradient(
                        matrices,
                        panelX,
                        panelY + (panelH - infoPanelHeight),
                        panelW,
                        infoPanelHeight,
                        0,
                        -16777216
                );

                DrawUtil.drawText(this.f_96541_, matrices,
                        this.selectedEntry.getItem().m_7626_(this.selectedEntry.getItem().m_7968_()),
                        (double) (centerX - 20), (double) (centerY - 65));

                // Precondition: descriptions must not be null, or Arrays.asList throws a
                // NullPointerException here.
                ArrayList<String> descList = new ArrayList<>(Arrays.asList(this.selectedEntry.getDescriptions()));
                String joined = TextFormatter.joinWords(descList);
                // Lines are drawn at scale 0.5, 5 apart, starting at centerY + 45.
                ObjectList<String> wrapped = TextFormatter.wrapText(this.f_96541_, joined, 190);
                int lineCount = wrapped.size();
                for (int i = 0; i < lineCount; ++i) {
                    String line = wrapped.get(i);
                    DrawUtil.drawScaledText(this.f_96541_, matrices,
                            new TextComponent(line),
                            (double) (centerX - 22), (double) (centerY + 45 + i * 5),
                            0.5f);
                }
            }
        }

        // Shows the local player's value from priceSource, and only when a source is set.
        if (this.priceSource != null) {
            DrawUtil.fillRect(matrices, centerX + 80, centerY - 80, 69.0, 15.0, 0, 0.7F);
            DrawUtil.drawText(this.f_96541_, matrices,
                    new TextComponent("$" + NumberFormatter.format(this.priceSource.getStat(minecraft.f_91074_.m_6302_())))
                            .m_130940_(ChatFormatting.GREEN).m_130940_(ChatFormatting.BOLD),
                    (double) (centerX + 85), (double) (centerY - 76));
        }
        // ActionButtons are drawn last, over every panel.
        for (Object obj : this.f_169369_) {
            if (!(obj instanceof ActionButton)) continue;
            ActionButton button = (ActionButton) obj;
            button.drawButton(matrices, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Called when the user selects an item entry `item` at list index `index`.
     *
     * @param item   The selected item.
     * @param index  List index (1-based).
     */
    public abstract void onItemSelected(Item item, int index);
}

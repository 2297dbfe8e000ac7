package app.loadout;

import app.gamemode.GameUtils;
import app.gamemode.Match;
import app.gamemode.Team2;
import app.point.ClassDefinition;
import bf.bomb.ShopHandler;
import bf.fake.FakePlayer;
import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import game.map.BotClass;

import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

/**
 * The class selection of a match, laid out like the gun store: a column of classes on the left and,
 * on the right, the player model wearing the hovered class's skin (the skin layer reads the active
 * slot while this screen is open). A class whose team limit is reached cannot be picked.
 */
public abstract class SkinSelectScreen extends Screen {
    protected final Screen parent;
    /** The match whose sides hold the classes. */
    protected final Match<?, ?, ?> loadouts;
    /** The team choosing; its name heads each class's tooltip. */
    protected final Team2 category;
    protected final ObjectList<LoadoutSlot> slots = new ObjectArrayList<>();
    /** The team limit of each slot, by slot order; 0 or less is no limit. */
    private final IntList limits = new IntArrayList();
    /**
     * The last hovered slot; it stays after the pointer leaves the list.
     */
    private LoadoutSlot activeSlot = null;

    protected SkinSelectScreen(Screen parent, Team2 team, Match<?, ?, ?> match) {
        super(new TranslatableComponent("bf.screen.ingame.classselect"));
        this.parent = parent;
        this.category = team;
        this.loadouts = match;
    }

    /**
     * Adds a class to the list; the slot gets its place when the screen is laid out.
     */
    public void addSlot(ClassDefinition definition, String[] tooltipLines, int limit) {
        this.slots.add(new LoadoutSlot(0, 0, definition, 0, 0, tooltipLines, this.slots.size()));
        this.limits.add(limit);
    }

    /**
     * Called with the class picked and its 1-based place in the list.
     */
    public abstract void selectItem(ClassDefinition item, int slot);

    public LoadoutSlot getActiveSlot() {
        return this.activeSlot;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The same column as the gun store: 140 left of centre, 72 above it, rows 22 apart.
        final int startX = this.f_96543_ / 2 - 140;
        final int startY = this.f_96544_ / 2 - 72;
        for (int i = 0; i < this.slots.size(); i++) {
            final LoadoutSlot slot = this.slots.get(i);
            slot.setX(startX);
            slot.setY(startY + i * 22);
            slot.setWidth(100);
            slot.setHeight(20);
        }
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * Whether the team has as many players in the slot's class as its limit allows.
     */
    private boolean isFull(int index) {
        final int limit = this.limits.getInt(index);
        final ClassDefinition definition = this.slots.get(index).getItem();
        return limit > 0 && definition != null && GameUtils.countClassMembers(this.loadouts, definition.getName(), this.category) >= limit;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (int i = 0; i < this.slots.size(); i++) {
            final LoadoutSlot slot = this.slots.get(i);
            if (button != 0 || !slot.contains((int) mouseX, (int) mouseY)) {
                continue;
            }
            if (this.isFull(i)) {
                this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_BUTTON_BACK.get(), 1.0F));
                return true;
            }
            this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_BUTTON_PRESS.get(), 1.0F));
            this.selectItem(slot.getItem(), i + 1);
            return true;
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) {
        final int centerX = this.f_96543_ / 2;
        final int centerY = this.f_96544_ / 2;
        DrawUtil.fillRect(stack, 0.0, 0.0, this.f_96543_, 30.0, DrawUtil.getPanelColor());
        DrawUtil.fillRect(stack, 0.0, this.f_96544_ - 30.0, this.f_96543_, 30.0, DrawUtil.getPanelColor());
        DrawUtil.drawCenteredText(this.f_96541_, stack, this.m_96636_().m_6881_().m_130940_(ChatFormatting.BOLD), centerX, 10.0);
        super.m_6305_(stack, mouseX, mouseY, partialTicks);

        DrawUtil.fillRect(stack, centerX - 150, centerY - 80, 120, this.slots.size() * 22 + 15, DrawUtil.getPanelColor());
        for (int i = 0; i < this.slots.size(); i++) {
            final LoadoutSlot slot = this.slots.get(i);
            slot.renderTooltip(this.f_96541_, stack, mouseX, mouseY, partialTicks, null);
            if (this.isFull(i)) {
                DrawUtil.fillRect(stack, centerX - 140, centerY - 72 + i * 22, 100, 20, 0xFF0000, 0.3F);
            }
            if (slot.contains(mouseX, mouseY)) {
                this.activeSlot = slot;
                slot.renderHighlight(stack, 1);
            }
        }

        // The preview: the player model, wearing the hovered class's skin.
        final int panelX = centerX - 25;
        final int panelY = centerY - 80;
        DrawUtil.fillRect(stack, panelX, panelY, 100, 160, DrawUtil.getPanelColor());
        if (this.activeSlot != null && this.activeSlot.getItem() != null) {
            final String[] lines = this.activeSlot.getTooltipLines();
            DrawUtil.drawText(this.f_96541_, stack, new TextComponent(String.join("", lines)), centerX - 20, centerY - 75);
            final FakePlayer fakePlayer = DrawUtil.fakePlayers.getPlayer(this.f_96541_);
            ScissorUtil.enableScissor(this.f_96541_, panelX, panelY, 100, 160);
            final float wobble = (float) Math.sin(DrawUtil.getTime() / 50.0F);
            DrawUtil.renderPlayer(stack, this.f_96541_, panelX + 50, panelY + 160 + 60, 90, 30.0F + 20.0F * wobble, 10.0F * wobble, fakePlayer);
            ScissorUtil.disableScissor();
            // A match with a class shop names the rank a hovered class needs that the player lacks.
            final BotClass botClass = BotClass.findByName(this.activeSlot.getItem().getName());
            if (this.loadouts instanceof ShopHandler shop && botClass != null && !shop.canPurchase(this.f_96541_.f_91074_, botClass) && shop.getRequirementMessage(botClass) != null)
                DrawUtil.drawCenteredText(this.f_96541_, stack, shop.getRequirementMessage(botClass), panelX + 50, panelY + 145);
        }
    }
}

/*
 * Shows one armory stack up close: a background square, a view chosen by the item's type, and the
 * stack's name with any detail below. Card items draw a calling-card image whose path is built
 * from the item name. Gun, melee and coin items render the display stack turned by the mouse
 * position, and any other item renders DrawUtil's fake player. m_96624_ applies small random
 * changes to the cached player data and the fake player each tick, and the return button goes back
 * to ArmoryScreen.
 */
package app.armory;

import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;
import bf.gui.ActionButton;
import bf.fake.FakePlayer;
import bf.gun.GunItem;
import bf.armory.ArmoryItem;
import bf.armory.CardItem;
import bf.armory.CoinItem;
import bf.armory.CoinStack;
import bf.armory.MeleeItem;
import app.text.TextStyles;
import background.Textures;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class InspectScreen extends BaseMenuScreen {
    public static final ResourceLocation panoramaTexture = SoldaFen.resourceLocation("textures/gui/background/panorama/armory/panorama");
    /**
     * Public and static, so the last gun rotation from m_6305_ is shared by all instances; only
     * the gun branch writes them here.
     */
    public static float rotationX = 0.0F;
    public static float rotationY = 0.0F;
    private final CoinStack entry;

    public InspectScreen(CoinStack entry) {
        super(new TranslatableComponent("bf.screen.armory.inspect"));
        this.entry = entry;
        PlayerData data = PlayerDataCache.getPlayerData(this.f_96541_);
        // The cached player data's ammo is set to 60 each time an inspect screen is built.
        data.setAmmo(60);
    }

    @Override
    public void m_96624_() {
        super.m_96624_();
        PlayerData data = PlayerDataCache.getPlayerData(this.f_96541_);
        // About a 1% chance per tick, and only once the timer is at or below 0, so a new 120 never
        // cuts a running one short.
        if (Math.random() < 0.01 && data.getTimer() <= 0) {
            data.setTimer(120);
        }

        FakePlayer fakePlayer = DrawUtil.fakePlayers.getPlayer(this.f_96541_);
        if (Math.random() < 0.01) {
            // A separate 1% roll each tick flips m_20260_ to the opposite of m_6144_.
            fakePlayer.m_20260_(!fakePlayer.m_6144_());
        }

        fakePlayer.f_20924_ = 0.5F;
    }

    @Override
    public void initHudElements() {
        super.initHudElements();
        ItemStack stack = this.entry.getItemStack();
        // The reload sound plays only for a non-empty stack whose item is bf.gun.GunItem; the gun
        // branch in m_6305_ checks bf.armory.GunItem, a different type.
        if (!stack.m_41619_() && stack.m_41720_() instanceof GunItem) {
            this.getMinecraft().m_91106_().m_120367_(SimpleSoundInstance.m_119752_(((GunItem)stack.m_41720_()).getReloadSound(), 1.0F));
        }

        int width = 20;
        int height = 20;
        Button.OnPress onPress = (button) -> {
            this.f_96541_.m_91152_(new ArmoryScreen());
        };
        this.m_142416_(new ActionButton(5, 18, width, height, "", onPress).setIcon(RETURN_ICON_TEXTURE).setIconSize(width, height).build());
    }

    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;
        ArmoryItem item = this.entry.getItem();
        DrawUtil.drawTexture(matrixStack, (double)centerX, (double)centerY, Textures.itemBackground, 200.0, 200.0);
        if (item instanceof CardItem) {
            // E.g. a card named Gold Star gives gold_star and
            // textures/gui/callingcard/gold_star.png; Locale.ROOT makes the lowercasing the same
            // under any system locale.
            String id = item.getName().toLowerCase(Locale.ROOT).replace(" ", "_");
            String pathCard = "textures/gui/callingcard/" + id + ".png";
            // The card is 440x100 scaled by 0.75, i.e. 330x75.
            double width = 440.0 * 0.75;
            double height = 100.0 * 0.75;
            int callingCardX = centerX + 3;
            double callingCardY = 110.0;
            // The backing fill starts at callingCardX - 165, y 72.5, so the 330x75 rectangle is
            // centred on (callingCardX, 110), the point given to drawTexture.
            DrawUtil.fillRect(matrixStack, (double)callingCardX - width / 2.0, callingCardY - height / 2.0, width, height, 0, 0.5F);
            DrawUtil.drawTexture(matrixStack, (double)callingCardX, callingCardY, SoldaFen.resourceLocation(pathCard), width, height);
        } else if (item instanceof bf.armory.GunItem) {
            matrixStack.m_85836_();
            float magnification = 15.0F;
            // Offsets are divided by magnification before rendering; e.g. centerX 240 gives (240 -
            // 68) / 15 = 11.47, cut to 11.
            int goScope2X = (int)((float)(centerX - 68) / magnification);
            int sideY = (int)((float)(this.f_96544_ / 2 - 90) / magnification);
            // The mouse fraction minus 0.5 runs from -0.5 to 0.5, so rotationX spans -12.5 to 12.5
            // and rotationY -32.5 to 32.5.
            float mY = -0.5F + (float)mouseY / (float)this.f_96544_;
            float mX = -0.5F + (float)mouseX / (float)this.f_96543_;
            matrixStack.m_85837_(-45.0, -45.0, 150.0);
            rotationX = 25.0F * mY;
            rotationY = 65.0F * mX;
            DrawUtil.renderItem(this.f_96541_, matrixStack, item.getDisplayStack(), goScope2X, sideY, rotationX, rotationY, magnification);
            matrixStack.m_85849_();
        } else if (item instanceof MeleeItem) {
            matrixStack.m_85836_();
            float magnification = 15.0F;
            int goScope2X = (int)((float)(centerX - 68) / magnification);
            int sideY = (int)((float)(this.f_96544_ / 2 - 90) / magnification);
            // Here the fraction runs from 0 to 1, and atY / 2 - atY * mY = -7.5 + 15 * mY gives
            // -7.5 to 7.5; the mX angle works the same way.
            float mY = (float)mouseY / (float)this.f_96544_;
            float mX = (float)mouseX / (float)this.f_96543_;
            matrixStack.m_85837_(-45.0, -45.0, 0.0);
            float atX = -15.0F;
            float atY = -15.0F;
            // The mouseY-based angle fills the slot that rotationX takes in the gun branch, and
            // the mouseX-based one the rotationY slot.
            DrawUtil.renderItem(this.f_96541_, matrixStack, item.getDisplayStack(), goScope2X, sideY, atY / 2.0F - atY * mY, atX / 2.0F - atX * mX, magnification);
            matrixStack.m_85849_();
        } else if (item instanceof CoinItem) {
            matrixStack.m_85836_();
            // Coins use magnification 7 with offsets 8 and 20, and turn on one axis only: atY = 80
            // * mX spans -40 to 40.
            float magnification = 7.0F;
            int goScope2X = (int)((float)(centerX - 8) / magnification);
            int sideY = (int)((float)(this.f_96544_ / 2 - 20) / magnification);
            float mX = -0.5F + (float)mouseX / (float)this.f_96543_;
            matrixStack.m_85837_(-45.0, -45.0, 0.0);
            float atX = 0.0F;
            float atY = 80.0F * mX;
            DrawUtil.renderItem(this.f_96541_, matrixStack, item.getDisplayStack(), goScope2X, sideY, atX, atY, magnification);
            matrixStack.m_85849_();
        } else {
            matrixStack.m_85836_();
            FakePlayer fakePlayer = DrawUtil.fakePlayers.getPlayer(this.f_96541_);
            // Bobs vertically by up to 1.25 from sin(f_20925_ * 1.35); with the mouse at centerX
            // the first angle given to renderPlayer is 40.
            matrixStack.m_85837_(0.0, (double)((float)Math.sin((double)(fakePlayer.f_20925_ * 1.35F)) * 1.25F), 0.0);
            DrawUtil.renderPlayer(matrixStack, this.f_96541_, centerX, 195.0F, 80, 40.0F - (float)(mouseX - centerX) / 2.0F, -((float)(mouseY - centerY) / 10.0F), fakePlayer, partialTicks);
            matrixStack.m_85849_();
        }

        String suffix = "";
        // The italic detail in parentheses is added only when CoinStack.hasDetail reports one.
        if (CoinStack.hasDetail(this.entry)) {
            suffix = ChatFormatting.ITALIC + " (" + CoinStack.getDetail(this.entry) + ")";
        }

        String prefix = this.entry.getDisplayName() + suffix;
        MutableComponent text = (new TextComponent(this.entry.getItem().getRarity().getColorPrefix() + prefix)).m_130948_(TextStyles.boldStyle);
        // Drawn at scale 1.5 at y this.f_96544_ - 55, after the item view so the name is on top.
        DrawUtil.drawCenteredText(this.f_96541_, matrixStack, text, centerX, this.f_96544_ - 55, 1.5F);
    }

    @Override
    public void renderBackground(PoseStack matrixStack, int i, int j, float f) {
        super.renderBackground(matrixStack, i, j, f);
    }

    /**
     * The field is final, so this returns the same stack for the screen's whole life.
     */
    public CoinStack getEntry() {
        return this.entry;
    }
}

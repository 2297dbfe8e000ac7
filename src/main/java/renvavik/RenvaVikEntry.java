/*
 * One kill-feed row: killer name, weapon, kill-type icons and victim name drawn on a background
 * strip. render computes targetWidth from the text widths and killType, and tick eases
 * currentWidth toward it, so the row slides in over the ticks after it is first drawn.
 * ticksRemaining starts at 900 and counts down to 0, for the holder of the entry to read through
 * getTicksRemaining.
 */
package renvavik;

import bf.render.DrawUtil;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

public final class RenvaVikEntry {

    private static final ResourceLocation headshotTexture = SoldaFen.resourceLocation("textures/gui/renvavik/headshot.png");
    private static final ResourceLocation wallbangTexture = SoldaFen.resourceLocation("textures/gui/renvavik/wallbang.png");
    private static final ResourceLocation burnedTexture = SoldaFen.resourceLocation("textures/gui/renvavik/burned.png");
    private static final ResourceLocation bleedingTexture = SoldaFen.resourceLocation("textures/gui/renvavik/bleeding.png");

    public final Component killerName;
    public final Component victimName;
    public final ItemStack weapon;
    public final int killType;

    private int ticksRemaining = 900;

    private float currentWidth;
    private float prevWidth = 0.0F;
    private int targetWidth = 0;

    public RenvaVikEntry(Component killerName, Component victimName, ItemStack weapon, int type) {
        this.killerName = killerName;
        this.victimName = victimName;
        this.weapon = weapon;
        this.killType = type;
    }

    /**
     * targetWidth is only set in render, so it stays 0 and currentWidth cannot grow until the
     * first render. Each tick then steps currentWidth toward the target with m_14179_ at 0.2 and
     * clamps any overshoot.
     */
    public void tick() {
        if (this.ticksRemaining > 0)
            this.ticksRemaining--;

        this.prevWidth = this.currentWidth;
        if (this.currentWidth < this.targetWidth) {
            this.currentWidth = Mth.m_14179_(0.2F, this.currentWidth, this.targetWidth);
            if (this.currentWidth > this.targetWidth)
                this.currentWidth = this.targetWidth;
        }
    }

    public void render(Minecraft minecraft, PoseStack poseStack, float x, float y, float partialTicks) {
        poseStack.m_85836_();
        int killerWidth = minecraft.f_91062_.m_92852_(this.killerName);
        int victimWidth = minecraft.f_91062_.m_92852_(this.victimName);
        double afterKillerX = x + killerWidth;
        boolean isLocalKiller = minecraft.f_91074_.m_6302_().equalsIgnoreCase(this.killerName.getString());
        // Space between the names is 32 for killType 0, 48 for 1 or 2, and 64 for 3, which has two
        // icons. Types 4 and 5 use 35, and type 4 also hides the weapon. For example, names 40 and
        // 30 wide with killType 3 give a targetWidth of 134.
        byte showWeapon = 1;
        int iconSpace = 32;
        byte entryHeight = 11;
        if (this.killType != 0) {
            iconSpace += 16;
        }
        if (this.killType == 3) {
            iconSpace += 16;
        } else if (this.killType == 4) {
            iconSpace = 35;
            showWeapon = 0;
        } else if (this.killType == 5) {
            iconSpace = 35;
        }
        this.targetWidth = (killerWidth + victimWidth) + iconSpace;
        // smoothWidth blends prevWidth and currentWidth by partialTicks. Shifting by smoothWidth
        // minus targetWidth places the row to the left until the animation reaches the target,
        // after which the shift is 0.
        float smoothWidth = (prevWidth + (this.currentWidth - this.prevWidth) * partialTicks);
        poseStack.m_85837_(-this.targetWidth + smoothWidth, 0.0D, 0.0D);
        // Kills by the local player use a different background value.
        int backgroundColor = isLocalKiller ? DrawUtil.getBackgroundColor() - 570425344 : DrawUtil.getBackgroundColor();
        DrawUtil.fillRect(poseStack, x, y, this.targetWidth, entryHeight, backgroundColor);
        int edgeWidth = 2;
        // Two triangles of width 2 cap both ends of the strip.
        DrawUtil.fillTriangle(poseStack, x + this.targetWidth, y, edgeWidth, entryHeight, backgroundColor, 1);
        DrawUtil.fillTriangle(poseStack, x - edgeWidth, y, edgeWidth, entryHeight, backgroundColor, 3);
        // The weapon is drawn 13 past the end of the killer name and 3 above the row. This happens
        // only when the weapon is present, m_41619_ is false, and showWeapon is set.
        if (this.weapon != null && !this.weapon.m_41619_() && showWeapon != 0) {
            poseStack.m_85836_();
            poseStack.m_85837_(x + killerWidth + 13, y - 3.0F, 0.0D);
            DrawUtil.renderItem(minecraft, poseStack, this.weapon, 0, 0);
            poseStack.m_85849_();
        }

        Component killerText = this.killerName;
        // When the local player is the killer, matched ignoring case, the name is copied and
        // styled white. The victim test below needs an exact match.
        if (isLocalKiller) {
            killerText = this.killerName.m_6879_().m_130940_(ChatFormatting.WHITE);
        }

        DrawUtil.drawText(minecraft, poseStack, killerText, x + 2.0F, y + 2.0F);
        if (this.victimName.getString().equals(minecraft.f_91074_.m_6302_())) {
            DrawUtil.drawText(minecraft, poseStack, (new TextComponent(this.victimName.getString()))
                    .m_130940_(ChatFormatting.WHITE), afterKillerX + iconSpace - 1.0D, y + 2.0F);
        } else {
            DrawUtil.drawText(minecraft, poseStack, this.victimName, afterKillerX + iconSpace - 1.0D, y + 2.0F);
        }

        int iconSize = 12;
        // Icons sit 32 past the killer name for types 1 to 3, with the headshot icon 14 further
        // along for type 3. For types 4 and 5 they sit 12 past the name, and any other type draws
        // no icon.
        switch (this.killType) {
            case 1:
                DrawUtil.drawTexture(poseStack, afterKillerX + 32.0D, y - 1.0F, headshotTexture, iconSize, iconSize);
                break;
            case 2:
                DrawUtil.drawTexture(poseStack, afterKillerX + 32.0D, y - 1.0F, wallbangTexture, iconSize, iconSize);
                break;
            case 3:
                DrawUtil.drawTexture(poseStack, afterKillerX + 32.0D, y - 1.0F, wallbangTexture, iconSize, iconSize);
                DrawUtil.drawTexture(poseStack, afterKillerX + 32.0D + 14.0D, y - 1.0F, headshotTexture, iconSize, iconSize);
                break;
            case 4:
                DrawUtil.drawTexture(poseStack, afterKillerX + iconSize, y - 1.0F, burnedTexture, iconSize, iconSize);
                break;
            case 5:
                DrawUtil.drawTexture(poseStack, afterKillerX + iconSize, y - 1.0F, bleedingTexture, iconSize, iconSize);
        }

        if (this.weapon != null && showWeapon != 0) {
            poseStack.m_85836_();
            poseStack.m_85837_(afterKillerX + 15.0D, y + 10.0F, 10.0D);
            poseStack.m_85849_();
        }

        poseStack.m_85849_();
    }

    public int getTicksRemaining() {
        return this.ticksRemaining;
    }
}

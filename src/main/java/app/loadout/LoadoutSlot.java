/*
 * Holds one clickable loadout entry: its class definition, tooltip lines, fixed index and a
 * mutable rectangle that the owning screen can move or resize through the setters. Rendering draws
 * the icon and name inside that rectangle, and a separate pass draws a pulsing border around it in
 * the viewer's team colour. Hit testing uses the same rectangle, so setters must be called before
 * render or click checks for the new layout to apply.
 */
package app.loadout;

import bf.bomb.StatCounter;
import app.gamemode.GameManager;
import app.gamemode.Match;
import app.point.ClassDefinition;

import bf.render.DrawUtil;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Rectangle;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

public final class LoadoutSlot {

    private final ClassDefinition item;

    private final String[] tooltipLines;
    private final int index;
    private int x;
    private int y;
    private int width;
    private int height;

    public LoadoutSlot(int x, int y, ClassDefinition item, int width, int height, String[] tooltipLines, int index) {
        this.x = x;
        this.y = y;
        this.item = item;
        this.width = width;
        this.height = height;
        this.tooltipLines = tooltipLines;
        this.index = index;
    }

    /**
     * Fills the box with a half-transparent backdrop only when no stat counter is given. The name
     * shown drops " Grenade", so "Frag Grenade" reads "Frag". The icon path swaps spaces for
     * underscores and lowercases, giving "frag_grenade.png".
     */
    public void renderTooltip(Minecraft mc, PoseStack poseStack, int mouseX, int mouseY, float partialTicks, StatCounter statCounter) {
        if (statCounter == null) {
            DrawUtil.fillRect(poseStack, this.x, this.y, this.width, this.height, 0, 0.5F);
        }

        if (this.item != null) {
            // Text sits 20px right of the box edge to clear the 16px icon drawn at a 2px inset.
            DrawUtil.drawText(mc, poseStack, (Component) new TextComponent(this.item.getName().replaceAll(" Grenade", "")), (double) (this.x + 20), (double) (this.y + 7));
            DrawUtil.drawTexture(poseStack, this.x + 2, this.y + 2, SoldaFen.resourceLocation("textures/gui/game/loadout/"
                            + this.item.getName().replace(" ", "_").toLowerCase(Locale.ROOT) + ".png"), 16.0D, 16.0D);
        }

    }

    public void renderHighlight(PoseStack poseStack, int thickness) {
        Minecraft mc = Minecraft.m_91087_();

        if (mc.f_91074_ == null) return;
        Match<?, ?, ?> match = GameManager.getInstance().getClientGame();
        // Fallback border colour, used when no client game is running.
        int hColor = 0xFFBA00;

        if (match != null) {
            // Replaces the fallback with the colour of the team that the local player's name
            // belongs to.
            hColor = match.getGamemode().getTeamNamed(mc.f_91074_.m_6302_()).getStyle().m_131135_().m_131265_();
        }

        // Pulsing alpha for the highlight border
        float f = 1.0F + (float)Math.sin(DrawUtil.getTime() / 10.0F);
        // Alpha is 1 + sin(time / 10), swinging between 0 and 2. The left and right bars cover
        // only the box height. The top and bottom bars add thickness on both sides so the corners
        // are filled.
        DrawUtil.fillRect(poseStack, this.x - thickness, this.y, thickness, this.height, hColor, f);
        DrawUtil.fillRect(poseStack, this.x + this.width, this.y, thickness, this.height, hColor, f);
        DrawUtil.fillRect(poseStack, this.x - thickness, this.y - thickness, this.width + thickness * 2, thickness, hColor, f);
        DrawUtil.fillRect(poseStack, this.x - thickness, this.y + this.height, this.width + thickness * 2, thickness, hColor, f);
    }

    public boolean contains(int x, int y) {
        // Rectangle.contains counts the left and top edges as inside and the right and bottom
        // edges as outside, so a 20px-wide slot at x=10 accepts x from 10 to 29.
        Rectangle rectangle = new Rectangle(this.x, this.y, this.width, this.height);
        return rectangle.contains(x, y);
    }

    public final ClassDefinition getItem() {
        return this.item;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String[] getTooltipLines() {
        return this.tooltipLines;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

package bf.gunstore;

import bf.bomb.StatCounter;
import bf.util.NumberFormatter;
import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.gun.GunItem;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Rectangle;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;

/**
 * Represents a clickable item entry in the gun store UI.
 * Displays the item’s name, ammo capacity, and a highlight when hovered.
 */
public final class ItemEntry {
    /**
     * May be null; render then draws at most the background and no label.
     */
    private final Item item;
    private final String[] descriptions;
    /**
     * Position and size are reassigned through the setters, and isMouseOver and both render
     * methods read the current values. Until they are set to non-zero sizes the hit box is empty.
     */
    private int posX;
    private int posY;
    private int width;
    private int height;

    public ItemEntry(int posX, int posY, Item item, String[] descriptions, int width, int height) {
        this.posX = posX;
        this.posY = posY;
        this.item = item;
        this.descriptions = descriptions;
        this.width = width;
        this.height = height;
    }

    /**
     * Renders this item entry: draws a background rectangle when no stat counter is given, and the item’s name.
     *
     * @param minecraft   The Minecraft instance.
     * @param matrices    The rendering matrix stack.
     * @param mouseX      Current mouse X position.
     * @param mouseY      Current mouse Y position.
     * @param unused      Unused partial tick.
     * @param statCounter The money source of the screen, or {@code null}.
     */
    public void render(Minecraft minecraft, PoseStack matrices, int mouseX, int mouseY, float unused, StatCounter statCounter) {

        // The translucent background appears only when no stat counter is passed. With one, only
        // the label is drawn.
        if (statCounter == null) {
            DrawUtil.fillRect(matrices, this.posX, this.posY, this.width, this.height, 0, 0.5F);
        }

        if (this.item != null) {
            // The label is cut to 12 before the ammo count is appended, so the count itself is
            // never truncated.
            MutableComponent name = new TextComponent(
                    NumberFormatter.truncate(this.item.m_7626_(this.item.m_7968_()).getString(), 12)
            );
            // Only GunItem entries get the green suffix. For example, a capacity of 30 appends "
            // 30".
            if (this.item instanceof GunItem) {
                GunItem gunSource = (GunItem) this.item;
                int ammo = gunSource.ammoCapacity;
                name = name.m_7220_(
                        new TextComponent(" " + ammo).m_130940_(ChatFormatting.GREEN)
                );
            }
            // Text sits 5 right of and 7 below the entry's top-left corner.
            DrawUtil.drawText(minecraft, matrices, name,
                    (double) (this.posX + 5), (double) (this.posY + 7));
        }
    }

    /**
     * Draws a pulsing outline around this entry, colored by the local player's team when a match is active.
     *
     * @param matrices         The rendering matrix stack.
     * @param outlineThickness Thickness of the outline.
     */
    public void renderHighlight(PoseStack matrices, int outlineThickness) {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null) {
            return;
        }

        int highlightColor = 16759296;
        Match clientGame = GameManager.getInstance().getClientGame();
        // With a client game active, the color comes from the local player's team style instead of
        // the default.
        if (clientGame != null) {
            highlightColor = clientGame.getGamemode()
                    .getTeamNamed(minecraft.f_91074_.m_6302_()).getStyle()
                    .m_131135_().m_131265_();
        }

        // sin ranges from -1 to 1, so the value passed to every edge swings between 0 and 2.
        float outlineScale = 1.0F + (float)Math.sin(DrawUtil.getTime() / 10.0F);
        int border = outlineThickness;
        // Side edges span only the entry height. The top and bottom edges are widened by two
        // thicknesses so they also cover the corners. With thickness 1 and width 100, the top bar
        // starts at posX - 1 and is 102 wide.
        DrawUtil.fillRect(matrices,
                this.posX - border, this.posY,
                outlineThickness, this.height,
                highlightColor, outlineScale
        );
        DrawUtil.fillRect(matrices,
                this.posX + this.width, this.posY,
                outlineThickness, this.height,
                highlightColor, outlineScale
        );
        DrawUtil.fillRect(matrices,
                this.posX - outlineThickness, this.posY - outlineThickness,
                this.width + outlineThickness * 2, outlineThickness,
                highlightColor, outlineScale
        );
        DrawUtil.fillRect(matrices,
                this.posX - outlineThickness, this.posY + this.height,
                this.width + outlineThickness * 2, outlineThickness,
                highlightColor, outlineScale
        );
    }

    /**
     * Checks if the given mouse position is inside this entry’s bounding box.
     *
     * @param mouseX Current X position of the mouse.
     * @param mouseY Current Y position of the mouse.
     * @return {@code true} if the mouse is over this entry; {@code false} otherwise.
     */
    public boolean isMouseOver(int mouseX, int mouseY) {
        // Rectangle.contains excludes the right and bottom edges and returns false for zero or
        // negative sizes.
        Rectangle rect = new Rectangle(this.posX, this.posY, this.width, this.height);
        return rect.contains(mouseX, mouseY);
    }

    // Getters and setters

    public Item getItem() {
        return this.item;
    }

    /**
     * Returns the stored array itself, so changes through it show in this entry.
     */
    public String[] getDescriptions() {
        return this.descriptions;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

/*
 * Draws one armory item card for a CoinStack entry at a position that can slide sideways. move
 * records the last horizontal step in deltaX, and render passes posX, deltaX and partialTicks to
 * DrawUtil.interpolateX. render layers the rarity-coloured frame, a bobbing preview (a calling
 * card, a cape texture or a tilted item model), a flag for nation items, and name and subtitle
 * text. For highlighted cards it then adds an outline whose alpha follows a hover progress kept in
 * a static map shared by all cards. trySpawnEffect sometimes adds a shine, bat or snowflake effect
 * to the open BaseMenuScreen.
 */
package bf.party;

import bf.armory.ArmoryItem;
import bf.armory.CapeItem;
import bf.armory.CardItem;
import bf.armory.CoinStack;
import bf.armory.GunItem;
import bf.armory.ItemTier;
import bf.armory.MeleeItem;
import bf.armory.NationItem;
import bf.effect.FlashBatEffect;
import bf.effect.GuiElement;
import bf.effect.ShineEffect;
import bf.effect.SnowflakeEffect;
import app.lobby.PlayerStats;
import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import bf.screen.BaseMenuScreen;
import app.text.TextStyles;
import bf.util.NumberFormatter;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import it.unimi.dsi.fastutil.ints.Int2FloatMap;
import it.unimi.dsi.fastutil.ints.Int2FloatOpenHashMap;

import java.awt.Rectangle;
import java.util.Locale;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public final class PlayerCardWidget {
    /**
     * Shared by all cards and keyed by the entry key's hash, so cards with equal keys share one
     * progress value. render only adds entries here; it never removes them.
     */
    private static final Int2FloatMap PROGRESS_BY_HASH = new Int2FloatOpenHashMap();
    private static final ResourceLocation CHECK_TEXTURE = SoldaFen.resourceLocation("textures/gui/check.png");
    private static final ResourceLocation SHADOW_TEXTURE = SoldaFen.resourceLocation("textures/gui/cornershadow.png");

    public CoinStack entry;
    public int posX;
    /**
     * Holds the start x from the constructor or the last horizontal step from move; render
     * interpolates between it and posX.
     */
    public int deltaX;
    public int posY;
    public int width;
    public int height;
    public boolean hovered = false;
    public boolean highlighted = false;
    private boolean showFlag;

    public PlayerCardWidget(int posX, int posY, CoinStack entry, int width, int height, boolean showFlag) {
        this.entry = entry;
        this.deltaX = posX;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.showFlag = showFlag;
    }

    public PlayerCardWidget setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        return this;
    }

    /**
     * deltaX is overwritten, not summed, so only the latest step is interpolated; move(0, dy) sets
     * it to 0.
     */
    public void move(int dx, int dy) {
        this.deltaX = dx;
        this.posX += dx;
        this.posY += dy;
    }

    public void trySpawnEffect(Minecraft minecraft) {
        final ArmoryItem item = this.entry.getItem();

        if (item == null)
            return;

        final ItemTier tier = item.getRarity();

        GuiElement effect = null;

        // Uses the random source from f_91073_.m_5822_ when f_91073_ is non-null, otherwise a new
        // Random.
        final Random random = minecraft.f_91073_ != null ? minecraft.f_91073_.m_5822_() : new Random();

        final int hw = this.width / 2;
        final int hh = this.height / 2;

        // The offset lies in [-hw, hw). For example, width 60 gives hw 30 and nextInt(60) - 30, so
        // -30..29. A width below 2 makes hw 0, and nextInt(0) throws IllegalArgumentException.
        final int x = -hw + random.nextInt(hw * 2);
        final int y = -hh + random.nextInt(hh * 2);
        // The centre comes from posX, not the interpolated x used by render.
        final int renderX = this.posX + this.width / 2;
        final int renderY = this.posY + this.height / 2;

        final String event = item.getEvent();

        // Tier 5 and 6 take priority over events. Event names are then checked by substring,
        // Halloween before Christmas. Any other item gets no effect.
        if (tier == ItemTier.TIER5 || tier == ItemTier.TIER6)
            effect = new ShineEffect(renderX + x, renderY + y);
        else if (event != null && event.contains("Halloween"))
            effect = new FlashBatEffect(renderX + x, renderY + y);
        else if (event != null && event.contains("Christmas"))
            effect = new SnowflakeEffect(renderX + x, renderY + y);

        if (effect != null && minecraft.f_91080_ instanceof BaseMenuScreen baseMenuScreen) {
            // The effect is built on every call, but the 0.04 roll decides whether it is added,
            // and only while a BaseMenuScreen is open.
            if (Math.random() <= 0.04)
                baseMenuScreen
                        .addHudElement(minecraft, effect);
        }
    }

    public void render(Minecraft minecraft, PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        final double interpolatedX = DrawUtil.interpolateX(this.posX, this.deltaX, partialTicks);

        // Get cloud data.
        final PlayerStats stats = PlayerDataCache.getCloudData(minecraft);
        final int halfWidth = this.width / 2;
        final int halfHeight = this.height / 2;
        final boolean contains = this.contains2(mouseX, mouseY);
        final ArmoryItem item = this.entry.getItem();

        // A stack with no item draws nothing and leaves hovered at its previous value.
        if (item == null)
            return;

        this.hovered = contains;

        int equipped = 0;
        // The sum of the key and variant hashes shifts each card's phase. For example, animY =
        // sin((time + offset / 100) / 30), which stays within -1..1.
        final float animOffset = this.entry.getKey().hashCode() + this.entry.getVariant().hashCode();
        final float animY = (float) Math.sin((DrawUtil.getTime() + animOffset / 100.0) / 30.0d);

        // equipped is a 0/1 flag whose only effect is to turn the name yellow.
        if (stats.isDefault(this.entry))
            equipped = 1;

        final int tierColor = item.getRarity().getColor();

        // A calling card first gets an enlarged copy of its texture (80x30, with arguments 0.3 and
        // 6.0). It is clipped to the top 25 rows inside the border and drawn before the frame,
        // which is layered over it.
        if (item instanceof final CardItem cardItem) {
            poseStack.m_85836_();
            ScissorUtil.enableScissor(minecraft, this.posX + 1, this.posY + 1, this.width - 2, 25);
            final int cardWidth = 40;
            final int cardHeight = 10;
            // The texture name is the subtitle lower-cased with spaces as underscores, for example
            // Gold Rush becomes gold_rush.png.
            final String subtitle = cardItem.getSubtitle().toLowerCase(Locale.ROOT).replace(" ", "_");
            DrawUtil.drawScaledTexture(poseStack, interpolatedX + halfWidth, this.posY + halfHeight - 8,
                    SoldaFen.resourceLocation("textures/gui/callingcard/" + subtitle + ".png"),
                    (cardWidth * 2), (cardHeight * 3), 0.3F, 6.0F);
            ScissorUtil.disableScissor();
            poseStack.m_85849_();
        }

        // Frame layers: a tinted body, a one-unit top line, a gradient down the upper part, then a
        // solid tier-colour strip over the bottom 15 rows that holds the text, darkened in its
        // lower 8 rows.
        DrawUtil.fillRect(poseStack, (int) interpolatedX, this.posY + 1, this.width, this.height - 2,
                item.getRarity().getColor(), 0.4F);

        DrawUtil.fillRect(poseStack, (int) interpolatedX + 1, this.posY + 1, this.width - 2, this.height - 1,
                item.getRarity().getColor(), 0.4F);

        DrawUtil.fillRect(poseStack, (int) interpolatedX + 1, this.posY, this.width - 2, 1.0D,
                item.getRarity().getColor(), 0.3F);

        DrawUtil.fillGradient(poseStack, (int) interpolatedX, this.posY + 1, this.width, this.height - 16,
                0x22000000, tierColor);

        DrawUtil.fillGradient(poseStack, (int) interpolatedX, this.posY + this.height - 19, this.width, 3.0D,
                0x00000000, 0x33000000);

        DrawUtil.fillRect(poseStack, interpolatedX, this.posY + this.height - 15, this.width, 14.0D,
                tierColor, 1.0F);

        DrawUtil.fillRect(poseStack, interpolatedX + 1.0D, this.posY + this.height - 1, this.width - 2, 1.0D,
                tierColor, 1.0F);

        DrawUtil.fillRect(poseStack, (int) interpolatedX, this.posY + this.height - 8, this.width, 7.0D,
                0, 0.2F);

        DrawUtil.fillGradient(poseStack, (int) interpolatedX, this.posY + this.height - 8, this.width, 3.0D,
                0x55000000, 0);

        DrawUtil.fillRect(poseStack, interpolatedX + 1.0D, this.posY + this.height - 1, this.width - 2, 1.0D,
                0, 0.2F);

        DrawUtil.drawTexture(poseStack, this.posX + 1, this.posY + 1, SHADOW_TEXTURE, this.width - 2, this.height - 2);

        poseStack.m_85836_();
        // Everything up to the matching pop near the end is shifted vertically by animY, including
        // the nation flag.
        poseStack.m_85837_(0.0D, animY, 0.0D);

        if (item instanceof final CardItem cardItem) {
            poseStack.m_85836_();
            final int cardWidth = 40;
            final int cardHeight = 10;
            final String subtitle = cardItem.getSubtitle().toLowerCase(Locale.ROOT).replace(" ", "_");

            DrawUtil.fillRectCentered(poseStack, interpolatedX + halfWidth, this.posY + halfHeight - 8, cardWidth, cardHeight, 0, 0.0F);

            DrawUtil.drawCenteredTexture(poseStack, interpolatedX + halfWidth, this.posY + halfHeight - 8,
                    SoldaFen.resourceLocation("textures/gui/callingcard/" + subtitle + ".png"),
                    cardWidth, cardHeight, 0.0F, 1.0F);
            poseStack.m_85849_();
        } else if (item instanceof CapeItem) {
            poseStack.m_85836_();

            DrawUtil.setColor(0xFFFFFF);
            // The cape texture name is the subtitle with spaces as underscores, lower-cased.
            ResourceLocation location = SoldaFen.resourceLocation("textures/models/capes/"
                    + item.getSubtitle()
                    .replace(" ", "_")
                    .toLowerCase(Locale.ROOT) + ".png");

            final int width2 = 10;
            final int height2 = 17;

            RenderSystem.m_157456_(0, location);
            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
            // Passes a 10x17 region and a 64x32 sheet size to GuiComponent.m_93133_, centred
            // horizontally 4 below the top, at posX rather than the interpolated x.
            GuiComponent.m_93133_(poseStack, this.posX + halfWidth - width2 / 2, this.posY + 4, 1.0F, 0.0F, width2, height2, 64, 32);
            poseStack.m_85849_();
        } else {
            poseStack.m_85836_();
            final float scale = 2.0F;
            // The model origin moves 20 left of and 20 above the centre, then everything is scaled
            // by 2.
            poseStack.m_85837_((int) interpolatedX + halfWidth - 20, this.posY + halfHeight - 20, 0.0D);
            poseStack.m_85841_(scale, scale, scale);

            // Guns and melee items get the -15 rotation about Vector3f.f_122227_. Other items are
            // scaled by a further 0.6 (1.2 overall) and shifted by 8.5 and 2 in that scaled space.
            if (item instanceof GunItem || item instanceof MeleeItem) {
                poseStack.m_85845_(new Quaternion(Vector3f.f_122227_.m_122240_(-15.0F)));
            } else {
                poseStack.m_85841_(0.6F, 0.6F, 0.6F);
                poseStack.m_85837_(8.5D, 2.0D, 0.0D);
            }

            // The swing uses its own phase (animOffset / 35) and period (45), so it is not
            // synchronised with the bob. The 25 * rot argument stays within -25..25.
            float rot = (float) Math.sin((DrawUtil.getTime() + animOffset / 35.0f) / 45.0f);

            DrawUtil.renderItem(minecraft, poseStack, this.entry.getItemStack(), 0, 0, 25.0f * rot, 0.0F, 1.0F);
            poseStack.m_85849_();
        }

        if (this.getEntry().getItem() instanceof final NationItem nationItem) {
            final ResourceLocation location = SoldaFen.resourceLocation("textures/misc/flag_" + nationItem.getNation().getId() + ".png");
            DrawUtil.drawTexture(poseStack, this.posX + 2, this.posY + 2, location, 8.0D, 8.0D);
        }

        poseStack.m_85849_();

        ChatFormatting color = ChatFormatting.WHITE;

        if (equipped != 0)
            color = ChatFormatting.YELLOW;

        final String name = item.getName();

        // Default-tier items start with Default as subtitle; later rules below may replace it.
        String subtitle = item.getRarity() == ItemTier.DEFAULT ? "Default" : item.getSubtitle();

        final int stringWidth = minecraft.f_91062_.m_92895_(name);
        final int subtitleWidth = minecraft.f_91062_.m_92895_(subtitle);

        // Text wider than the card is drawn smaller and one unit lower. For example, a 70-wide
        // name on a 60-wide card gets scale 0.55 and offset 1. The test measures the full name,
        // not the truncated one.
        final float scale1 = stringWidth <= this.width ? 0.85F : 0.55F;
        final float scale2 = subtitleWidth <= this.width ? 0.7F : 0.5F;
        final int offset1 = stringWidth <= this.width ? 0 : 1;
        final int offset2 = subtitleWidth <= this.width ? 0 : 1;

        final String word1 = NumberFormatter.truncate(name, 12);

        MutableComponent text1 = new TextComponent(word1)
                .m_130940_(color)
                .m_130948_(TextStyles.boldStyle);

        if (contains)
            text1.m_130940_(ChatFormatting.YELLOW);

        DrawUtil.drawCenteredText(minecraft, poseStack, text1,
                (int) interpolatedX + halfWidth, this.posY + this.height - 15 + offset1, scale1);

        // Order of subtitle rules: none becomes empty, then flagged animated stacks show italic
        // animated text, then calling cards and nation items always use their own subtitle,
        // overriding both earlier rules.
        if (subtitle.equals("none"))
            subtitle = "";

        if (this.entry.isFlagged() && CoinStack.isAnimated(this.entry))
            subtitle = ChatFormatting.ITALIC + CoinStack.getAnimatedText(this.entry);

        if (item instanceof CardItem | item instanceof NationItem)
            subtitle = item.getSubtitle();

        final int length = subtitle.length();
        final int maxLength = 14;

        // Anything over 14 characters is cut to 14 plus "..", so 20 characters become 16. The
        // count includes the italic prefix added above.
        if (length > maxLength)
            subtitle = subtitle.substring(0, maxLength) + "..";

        TextComponent text2 = new TextComponent(subtitle);

        if (contains)
            text2.m_130940_(ChatFormatting.YELLOW);

        DrawUtil.drawCenteredText(
                minecraft,
                poseStack,
                text2,
                (int) interpolatedX + halfWidth,
                this.posY + this.height - 7 + offset2,
                scale2
        );

        if (this.showFlag) {
            // The check mark sits 9.5 in from the right edge at the top, tinted by setColor with
            // the tier colour.
            final double x = interpolatedX + this.width - 10.0D + 0.5D;
            final double y = this.posY;
            DrawUtil.setColor(tierColor);
            DrawUtil.drawTexture(poseStack, x, y, CHECK_TEXTURE, 8.0D, 8.0D);
        }

        // Hover progress is keyed by the key hash alone, while animOffset also adds the variant.
        int key = this.entry.getKey().hashCode();
        if (!PROGRESS_BY_HASH.containsKey(key)) {
            PROGRESS_BY_HASH.put(key, 0.0F);
        }

        float f = PROGRESS_BY_HASH.get(key);
        // Moved with factor 0.15 by Mth.m_14179_ toward 1 while the mouse is inside, otherwise
        // toward 0. It is stored back every frame, even for cards that are not highlighted.
        float progress = Mth.m_14179_(0.15F, f, contains ? 1.0F : 0.0F);
        PROGRESS_BY_HASH.replace(key, progress);

        if (this.highlighted) {
            this.renderOutline(poseStack, 1, progress);
        }
    }

    /**
     * Draws four bars of the given thickness just outside the card. The top and bottom bars extend
     * by the thickness on both sides to close the corners. Uses posX, not the interpolated x.
     */
    public void renderOutline(PoseStack poseStack, int thickness, float alpha) {
        poseStack.m_85836_();
        final int color = -171;
        DrawUtil.fillRect(poseStack, this.posX - thickness, this.posY, thickness, this.height, color, alpha);
        DrawUtil.fillRect(poseStack, this.posX + this.width, this.posY, thickness, this.height, color, alpha);
        DrawUtil.fillRect(poseStack, this.posX - thickness, this.posY - thickness, this.width + thickness * 2, thickness, color, alpha);
        DrawUtil.fillRect(poseStack, this.posX - thickness, this.posY + this.height, this.width + thickness * 2, thickness, color, alpha);
        poseStack.m_85849_();
    }

    /**
     * Tests against posX, so during a slide hit testing follows the target position rather than
     * the drawn one. Rectangle includes the left and top edges but excludes the right and bottom.
     */
    public boolean contains2(int mouseX, int mouseY) {
        return new Rectangle(this.posX, this.posY, this.width, this.height).contains(mouseX, mouseY);
    }

    public boolean isShowingFlag() {
        return showFlag;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public CoinStack getEntry() {
        return entry;
    }
}

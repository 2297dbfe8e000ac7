package app.toast;

import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import bf.render.TextFormatter;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Transformation;
import com.mojang.math.Vector3f;

import it.unimi.dsi.fastutil.objects.ObjectList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Represents a generic notification toast.
 * <p>
 * This makes use of the vanilla toast system, the only difference being the display itself.
 */
@OnlyIn(Dist.CLIENT)
public final class ToastMessage implements Toast {

    private static final ResourceLocation SMOKE_TEXTURE_0 = SoldaFen.resourceLocation("textures/gui/toast/smoke0.png");
    private static final ResourceLocation SMOKE_TEXTURE_1 = SoldaFen.resourceLocation("textures/gui/toast/smoke1.png");

    private final NotificationType style;
    private Component title;
    private Component message;
    private long startTime;
    private boolean dirty;

    public ToastMessage(NotificationType style, Component title, @Nullable Component message) {
        this.style = style;
        this.title = title;
        this.message = message;
    }

    /**
     * Add or update an existing toast.
     *
     * @param component The Toast component.
     * @param type The type of toast.
     * @param title The {@link Component} to show as the main message.
     * @param message The {@link Component} to show as the secondary message.
     */
    public static void addOrUpdate(ToastComponent component, NotificationType type, Component title, @Nullable Component message) {
        // When no toast of this type is found, a new one is queued; otherwise the shown one
        // changes its text in place, so each type is on screen at most once. The lookup matches
        // by the token m_7283_ returns, the type.
        ToastMessage toast = component.m_94926_(ToastMessage.class, type);

        if (toast == null) {
            component.m_94922_(new ToastMessage(type, title, message));
        } else {
            toast.update(title, message);
        }
    }

    /**
     * The timer restart waits for the next render, because the current time is only available
     * there.
     */
    public void update (Component title, @Nullable Component message) {
        this.title = title;
        this.message = message;
        this.dirty = true;
    }

    @Nonnull
    @Override
    public Visibility m_7172_(@Nonnull PoseStack stack, @Nonnull ToastComponent component, long now) {
        // An update restarts the 5 second timer, so a toast that keeps being updated stays
        // visible.
        if (this.dirty) {
            this.startTime = now;
            this.dirty = false;
        }

        final Minecraft minecraft = Minecraft.m_91087_();

        final int borderWidth = 2;
        // Here `dirty` means the toast has expired, not that it was updated. After 5000 ms it is
        // hidden.
        final boolean dirty = now - this.startTime >= 5000L;
        // delta goes from 0 to 1 over the lifetime. For example, after 2500 ms delta is 0.5, the
        // icon slides 2.5 and turns 6 * 0.5 = 3.
        final float delta = dirty ? 1f : (now - this.startTime) / 5000f;

        final int screenWidth = minecraft.m_91268_().m_85443_();

        // Store the current Matrix.
        stack.m_85836_();

        final Transformation transformation = new Transformation(RenderSystem.m_157191_().m_85850_().m_85861_());
        final Vector3f scale = transformation.m_175940_();
        // This reduces to the first component of the vector: screenWidth - (screenWidth - s) = s.
        final int screenX = (int)(screenWidth - (screenWidth - scale.m_122239_()));
        final int screenY = (int)(scale.m_122260_());

        // The scissor must be turned off again before the pose is popped, or it clips everything
        // drawn after the toast.
        ScissorUtil.enableScissor(minecraft, screenX, screenY,  m_7828_(), m_94899_());

        // Render the Toast background.
        this.drawBackground(stack);

        // Render the icon for the Toast.
        final int imageSize = m_94899_() - borderWidth - 4;
        final float xp = m_7828_() - imageSize / 2f - 4 / 2f;
        final float yp = imageSize / 2f + 4 / 2f;
        final float slide = 5f * delta;
        final float imageRotation = 6f * delta;
        // The sway comes from global time rather than delta, so it keeps moving after delta
        // reaches 1.
        final float flag = (float) Math.sin(DrawUtil.getTime() / 20f);

        DrawUtil.drawTexture(stack, xp - slide, yp,
                SoldaFen.resourceLocation("textures/gui/toast/" + this.style.getName() + ".png"),
                imageSize, imageSize, 10f * flag, imageRotation);

        DrawUtil.fillRect(stack, 0, 0, m_7828_(), m_94899_(), 0, 0x77000000);

        final int textX = 3;

        // Render the title of the Toast.
        DrawUtil.drawText(minecraft, stack, this.title, textX, 4, this.style.getColor());

        // Render the message.
        final int messageWidth = (m_7828_() - imageSize) * 2 - (255 - 215);
        final float yAdditive = 20f;
        final String messageText = this.message != null ? this.message.getString() : "";
        // messageWidth is twice the free width because lines are drawn at 0.5 scale. With a width
        // of 160 and imageSize 24, (160 - 24) * 2 - 40 = 232.
        final ObjectList<String> messages = TextFormatter.wrapText(Minecraft.m_91087_(), messageText, messageWidth);
        // The text block moves up 2 per line. With 3 lines the rows sit at y 14, 19 and 24, spaced
        // 5 apart for half-scale text.
        final float y = yAdditive - 2f * messages.size();

        for (int i = 0, len = messages.size(); i < len; i++) {
            DrawUtil.drawScaledText(minecraft, stack, new TextComponent(messages.get(i)), textX, y + 5.0f * i, 0.5f);
        }

        // Render a second border.
        DrawUtil.fillRect(stack, 0, m_94899_() - 2, m_7828_(), borderWidth, 0, 0.5f);

        DrawUtil.fillRect(stack, 0, m_94899_() - 2, m_7828_(), borderWidth, getStyle().getColor(), 0.5f);

        // Render a progression bar for the Toast.
        DrawUtil.fillRect(stack, 0, m_94899_() - 2, m_7828_() * delta, borderWidth, getStyle().getColor(), delta);

        ScissorUtil.disableScissor();

        // Restore the Matrix.
        stack.m_85849_();

        return dirty ? Visibility.HIDE : Visibility.SHOW;
    }

    /**
     * Draws the background for the toast.
     * @param stack The {@link PoseStack} used for rendering.
     */
    public void drawBackground (PoseStack stack) {
        final int halfWidth = m_7828_() / 2;
        final int halfHeight = m_94899_() / 2;

        DrawUtil.drawOutline(stack, 1, 1, m_7828_() - 2, m_94899_() - 4, DrawUtil.getOutlineColor());
        DrawUtil.fillRect(stack, 0, 0, m_7828_(), m_94899_(), this.style.getColor(), 0.15f);
        // hashCode offsets the phase so that stacked toasts do not sway in step. flag is in [-1,
        // 1], so each sprite's x ranges from 0 to the full width.
        final float flag = (float) Math.sin((DrawUtil.getTime() + this.hashCode() / 250f) / 120f);
        DrawUtil.drawScaledTexture(stack, halfWidth + halfWidth * flag, halfHeight, SMOKE_TEXTURE_0,
                m_7828_() * 2, m_94899_(), 1.25f, 0.30f);
        DrawUtil.drawScaledTexture(stack, halfWidth - halfWidth * flag, halfHeight, SMOKE_TEXTURE_1,
                m_7828_() * 2, m_94899_(), 1.25f, 0.30f);
    }

    /**
     * The type is the token addOrUpdate looks a shown toast up by.
     */
    @Override
    public Object m_7283_() {
        return this.style;
    }

    /**
     * @return The style of the toast.
     */
    public NotificationType getStyle() {
        return this.style;
    }
}

/*
 * Segment showing a chat component, sized to its measured text width plus 2 and carried over the
 * network as a component.
 */
package app.renvavik;

import app.gamemode.Match;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

import org.jetbrains.annotations.NotNull;

public class TextEntry extends RenvaVikEntry {

    private Component text;

    public TextEntry(@NotNull Component component) {

        this.text = component;
    }

    /**
     * Used by RenvaVik.read through reflection; read replaces the placeholder text.
     */
    public TextEntry() {

        this.text = new TextComponent("Unknown");
    }

    @Override
    public String getType() {

        return "text";
    }

    @Override
    public void tick(@NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, @NotNull RenvaVik renvaVik) {

    }

    @Override
    public void render(@NotNull PoseStack poseStack, @NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, float partialTicks, @NotNull RenvaVik renvaVik) {

        // Centered in its own width, then shifted 1.5 units left and 2 down: text 40 wide gives a
        // width of 42 and a center at 19.5.
        DrawUtil.drawCenteredText(minecraft, poseStack, this.text, this.getWidth() / 2.0f - 1.5f, 2.0);
    }

    @Override
    public float getWidth() {

        // Measured through Minecraft.m_91087_() on every call, so RenvaVik.getWidth measures it
        // again on each tick and frame.
        return Minecraft.m_91087_().f_91062_.m_92852_(this.text) + 2;
    }

    @Override
    public int getColor() {

        // Opaque blue (0xFF0000FF), used for the per-entry overlay in RenvaVik.render.
        return -16776961;
    }

    @Override
    public void read(@NotNull FriendlyByteBuf buffer) {

        // Must stay in step with write's component format, since the next entry's type string
        // follows right after it.
        this.text = buffer.m_130238_();
    }

    @Override
    public void write(@NotNull FriendlyByteBuf buffer) {

        buffer.m_130083_(this.text);
    }
}

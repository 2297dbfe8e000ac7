/*
 * Segment showing a player name; on the client it also records whether the name matches the
 * client's own, so the row can dim itself.
 */
package app.renvavik;

import app.gamemode.Match;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

import org.jetbrains.annotations.NotNull;

public class UsernameEntry extends RenvaVikEntry {

    private Component name;
    /**
     * Set only by read; entries built with the component constructor always keep false.
     */
    private boolean isLocal = false;

    public UsernameEntry(@NotNull Component name) {

        this.name = name;
    }

    /**
     * Used by RenvaVik.read through reflection; read replaces the placeholder name.
     */
    public UsernameEntry() {

        this.name = new TextComponent("Unknown");
    }

    @Override
    public String getType() {

        return "username";
    }

    @Override
    public void tick(@NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, @NotNull RenvaVik renvaVik) {

    }

    @Override
    public void render(@NotNull PoseStack poseStack, @NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, float partialTicks, @NotNull RenvaVik renvaVik) {

        // This sets dimmed on the whole row, and RenvaVik.getColor then changes the background
        // alpha.
        if (this.isLocal)
            renvaVik.dimmed = true;

        // Centered at half the width with no extra shift, unlike TextEntry's 1.5-unit nudge.
        DrawUtil.drawCenteredText(minecraft, poseStack, this.name, this.getWidth() / 2.0F, 2.0D);
    }

    @Override
    public float getWidth() {

        return Minecraft.m_91087_().f_91062_.m_92852_(this.name) + 2;
    }

    @Override
    public int getColor() {

        // Opaque cyan (0xFF00FFFF), used for the per-entry overlay in RenvaVik.render.
        return -16711681;
    }

    @Override
    public void read(@NotNull FriendlyByteBuf buffer) {

        this.name = buffer.m_130238_();
        // Compares the plain string of the received name with the name from m_91094_().m_92546_();
        // on a match, a copy is restyled WHITE, so the shown name differs from the component read.
        this.isLocal = this.name.getString().equals(Minecraft.m_91087_().m_91094_().m_92546_());
        if (this.isLocal)
            this.name = this.name.m_6881_().m_130940_(ChatFormatting.WHITE);
    }

    @Override
    public void write(@NotNull FriendlyByteBuf buffer) {

        buffer.m_130083_(this.name);
    }
}

package app.renvavik;

import app.gamemode.Match;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;

import org.jetbrains.annotations.NotNull;

public class IconEntry extends RenvaVikEntry {

    private String iconName;

    public IconEntry(@NotNull String iconName) {

        this.iconName = iconName;
    }

    /**
     * Used by RenvaVik.read through reflection; read then replaces the default icon name.
     */
    public IconEntry() {

        this.iconName = "headshot";
    }

    @Override
    public String getType() {

        return "icon";
    }

    @Override
    public void tick(@NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, @NotNull RenvaVik renvaVik) {

    }

    @Override
    public void render(@NotNull PoseStack poseStack, @NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, float partialTicks, @NotNull RenvaVik renvaVik) {

        // Draws textures/gui/renvavik/<iconName>.png at 11×11, matching ENTRY_HEIGHT, 1 px from
        // the left edge.
        DrawUtil.drawTexture(poseStack, 1.0D, 0.0D, SoldaFen.resourceLocation("textures/gui/renvavik/" + this.iconName + ".png"), 11.0D, 11.0D);
    }

    @Override
    public float getWidth() {

        // The 11 px icon plus 1 px on each side.
        return 13.0f;
    }

    @Override
    public int getColor() {

        // Opaque red (0xFFFF0000), used for the per-entry overlay in RenvaVik.render.
        return -65536;
    }

    @Override
    public void read(@NotNull FriendlyByteBuf buffer) {

        this.iconName = buffer.m_130277_();
    }

    @Override
    public void write(@NotNull FriendlyByteBuf buffer) {

        buffer.m_130070_(this.iconName);
    }
}

/*
 * Client-only base for HUD pieces tied to one Match: subclasses advance their state in tick and
 * draw it in render, which is given the screen width and height and the partial tick.
 */
package app.hud;

import app.gamemode.Match;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public abstract class HudElement {

    protected final Match<?, ?, ?> match;

    public HudElement(@NotNull Match<?, ?, ?> match) {

        this.match = match;
    }

    public abstract void tick(@NotNull Minecraft minecraft);

    public abstract void render(@NotNull Minecraft minecraft, @NotNull PoseStack poseStack, int width, int height, float partialTicks);
}

/*
 * Holds a radio marker made of a texture under textures/gui/game/radio, a fixed world position and
 * a countdown. isExpired is polled to decide when to drop it, and render draws it in the viewer's
 * team colour.
 */
package app.point;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import app.gamemode.Team2;
import app.gamemode.Match;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import bf.render.DrawUtil;

public class ChatMessage {
    private static final int SIZE = 32;
    private final ResourceLocation texture;
    private final Vec3 position;
    private int lifetime;

    public ChatMessage(final String texture, final int lifetime, final Vec3 position) {
        this.texture = SoldaFen.resourceLocation("textures/gui/game/radio/" + texture + ".png");
        this.lifetime = lifetime;
        this.position = position;
    }

    public boolean isExpired(final Minecraft minecraft) {
        // The || short-circuits, so the countdown drops only on calls where the first test fails;
        // with lifetime 2 the calls return false, false, then true.
        return Mth.m_14116_((float) minecraft.f_91074_.m_20238_(this.position)) <= 5.0f || this.lifetime-- <= 0;
    }

    public void render(final Minecraft minecraft, final Match<?, ?, ?> match, final PoseStack poseStack) {
        Team2 team = match.getGamemode().getPlayerTeam(minecraft.f_91074_);
        // An m_14116_ value of 20 gives scale 2, so the marker is drawn 64 units wide.
        float scale = 1.0f + Mth.m_14116_((float) minecraft.f_91074_.m_20238_(position)) / 20.0f;
        int colour = team.getStyle().m_131135_().m_131265_();
        // The marker sits 1.5 above the stored position.
        DrawUtil.drawMarker(minecraft, poseStack, getTexture(), getPosition().m_82520_(0.0, 1.5, 0.0), 32.0f * scale, 32.0f * scale, 0.5f, colour, false);
    }

    public ResourceLocation getTexture() {
        return this.texture;
    }

    public Vec3 getPosition() {
        return this.position;
    }
}

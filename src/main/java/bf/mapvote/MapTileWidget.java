/*
 * Draws one map tile for the vote screen and sends the vote when it is clicked. The tile shows a
 * dark backdrop, a preview texture that zooms in with an eased hover factor, and a bottom label
 * bar with the game mode, map id and player count. It also shows a row of overlapping player heads
 * and two nation flags when the map id resolves to a GameMap. Hover progress lives in a static map
 * keyed by map id, so it survives when the screen rebuilds its tiles. It advances only while
 * render runs, and getHoverProgress exposes it to the screen's background.
 */
package bf.mapvote;

import bf.gui.Panel;
import game.map.GameMap;
import app.network.CommandPacket;
import app.network.PacketHandler;
import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import app.vote.MapVoteEntry;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;

/**
 * GUI widget representing a single map option tile on the vote screen.
 * Displays map name, preview image, player count, and flags, and handles vote interaction.
 */
public final class MapTileWidget
        extends Panel {
    private final MapVoteEntry mapInfo;

    /**
     * Shared by every tile in the process and keyed by map id alone, so two entries with the same
     * map id but different game modes share one value.
     */
    private static final HashMap<String, Float> hoverProgress = new HashMap<>();

    public MapTileWidget(int left, int top, int width, int height, Screen parent, MapVoteEntry mapInfo) {
        super(left, top, width, height, parent);
        this.mapInfo = mapInfo;
    }

    @Override
    public void tick(Minecraft minecraft) {
        super.tick(minecraft);
    }

    @Override
    public void render(Minecraft minecraft, PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.render(minecraft, stack, mouseX, mouseY, partialTick);

        ArrayList<String> players = this.mapInfo.getPlayers();
        String name = this.getMapName();
        // These are half-size offsets relative to the tile, not screen coordinates; the preview
        // call adds them to left and top.
        int centerX = this.width / 2;
        int centerY = this.height / 2;
        // The key is seeded first because get() on a missing key returns null, and unboxing that
        // null would throw.
        if (!hoverProgress.containsKey(name)) {
            hoverProgress.put(name, 0.0f);
        }

        // Each frame moves 5% of the remaining distance toward 0.8 when hovered, or toward 0
        // otherwise. Starting at 0 while hovered, it gives 0.04, then 0.078, and so on, so the
        // speed depends on frame rate.
        float hoverFactor = Mth.m_14179_(0.05f, hoverProgress.get(name).floatValue(), this.hovered ? 0.8f : 0.0f);
        hoverProgress.put(name, hoverFactor);

        DrawUtil.fillRect(stack, this.left, this.top, this.width, this.height, -16777216, 0.5F);
        if (this.hovered) {
            // The hover frame is filled one pixel beyond every edge, before the preview, so the
            // preview drawn next can cover its interior.
            DrawUtil.fillRect(stack, this.left - 1, this.top - 1, this.width + 2, this.height + 2, -171, 1.0F);
        }

        // Clipping keeps the zoomed preview inside the tile; at the hover ceiling of 0.8 the scale
        // is 1 + 0.3 × 0.8 = 1.24.
        ScissorUtil.enableScissor(minecraft, this.left, this.top, this.width, this.height);
        DrawUtil.drawScaledTexture(stack, this.left + centerX, this.top + centerY,
                SoldaFen.resourceLocation("textures/gui/maps/" + name.toLowerCase(Locale.ROOT) + ".png"),
                this.width, this.height, 1.0f + 0.3f * hoverFactor);
        ScissorUtil.disableScissor();

        int labelHeight = 12;
        // The label bar takes the bottom 12 pixels of the tile.
        int labelY = this.top + (this.height - labelHeight);

        DrawUtil.fillRect(stack, this.left, labelY, this.width, labelHeight, -16777216, 0.5F);

        ChatFormatting color = this.hovered ? ChatFormatting.YELLOW : ChatFormatting.WHITE;
        MutableComponent nameComponent = new TextComponent(" " + name).m_130940_(color);
        String mapMode = this.getMapTitle().toUpperCase(Locale.ROOT);
        DrawUtil.drawText(minecraft, stack,
                new TextComponent(mapMode).m_130940_(ChatFormatting.GRAY).m_7220_(nameComponent),
                (double) (this.left + 2), (double) (labelY + 2.5F), this.hovered ? -171 : -1);
        String playerCountText = String.valueOf(players.size());
        // The count is right-aligned: its x is the right edge minus the rendered text width minus
        // 1.
        DrawUtil.drawText(minecraft, stack, new TextComponent(playerCountText),
                (double) (this.left + this.width - minecraft.f_91062_.m_92895_(playerCountText) - 1), (double) (labelY + 2.5F), this.hovered ? -171 : -1);

        int avatarSize = 12;
        int avatarCount = players.size();
        int playerIndex = 0;
        while (playerIndex < avatarCount) {
            // Heads step 4 pixels apart while being 12 wide, so they overlap, and odd indexes drop
            // 2 pixels. Index 3, for example, lands at left + 15, top + 5.
            int avatarX = this.left + 3 + 4 * playerIndex;
            int avatarY = this.top + 3 + (playerIndex % 2 == 1 ? 2 : 0);

            DrawUtil.fillRect(stack, avatarX - 1, avatarY - 1, avatarSize + 2, avatarSize + 2, 0, 0.5F);
            // Each player entry must parse as a UUID string, or UUID.fromString throws
            // IllegalArgumentException.
            DrawUtil.drawPlayerHead(minecraft, stack, UUID.fromString(players.get(playerIndex)), "", avatarX, avatarY, avatarSize);
            ++playerIndex;
        }

        GameMap map = GameMap.findByName(this.mapInfo.getMapId());
        if (map != null) {
            int flagSize = 10;
            // The flag of getSecondaryTerrain's nation goes at the far right, and getTerrain's
            // flag sits 2 pixels to its left.
            ResourceLocation terrainPrimaryFlag = SoldaFen.resourceLocation("textures/misc/flag_" + map.getSecondaryTerrain().nation.getId() + ".png");
            ResourceLocation terrainSecondaryFlag = SoldaFen.resourceLocation("textures/misc/flag_" + map.getTerrain().nation.getId() + ".png");
            DrawUtil.drawTexture(stack, this.left + this.width - flagSize - 2, this.top + 2, terrainPrimaryFlag, flagSize, flagSize);
            DrawUtil.drawTexture(stack, this.left + this.width - flagSize * 2 - 4, this.top + 2, terrainSecondaryFlag, flagSize, flagSize);
        }
    }

    @Override
    public boolean mouseClicked(Minecraft minecraft, double mouseX, double mouseY, int button) {
        // Only the hovered state is checked, not which mouse button was pressed.
        if (this.hovered) {
            minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119752_((SoundEvent)ModSounds.SOUND_GUI_BUTTON_PRESS.get(), 1.0f));
            PacketHandler.sendToServer(new CommandPacket(this.getMapName(), this.getMapTitle()));
            return true;
        }
        return false;
    }

    public float getHoverProgress() {
        // This returns 0 for a map that has not been rendered yet.
        return hoverProgress.getOrDefault(this.getMapName(), 0.0f).floatValue();
    }

    public String getMapName() {
        return this.mapInfo.getMapId();
    }

    public String getMapTitle() {
        return this.mapInfo.getGameMode();
    }
}

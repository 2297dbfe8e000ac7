/*
 * Draws the lobby's party view: the signed-in player alone when there is no party, or a staggered
 * row of party members when there is one. render reads the player's cached stats each frame and
 * branches on whether a party exists; both paths draw a backdrop, a 3D player model, a name label
 * with coin and rank icons, and sparkle icons for active effects. PartyAnimation.progress drives
 * the solo card's size, rotation and position. Sparkles are handed to the owning screen as HUD
 * elements, so the panel must sit on a BaseMenuScreen.
 */
package bf.party;

import bf.armory.CoinStack;
import background.Textures;
import bf.effect.SlidingIconEffect;
import bf.fake.FakePlayer;
import bf.gui.Panel;
import app.lobby.ActiveEffect;
import app.lobby.Party;
import app.lobby.PlayerStats;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.cloud.common.player.PlayerRank;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public final class PartyPanel extends Panel {

    private final ResourceLocation backgroundTexture = SoldaFen.resourceLocation("textures/misc/ranks/bg_us.png");
    /**
     * Per-panel generator used only to place sparkle icons; the spawn chance itself comes from
     * Math.random.
     */
    private final Random random;

    public PartyPanel(int x, int y, int width, int height, @NotNull Screen screen) {
        super(x, y, width, height, screen);
        this.random = new Random();
    }

    @Override
    public void init(@NotNull Minecraft mc) {

        super.init(mc);
    }

    @Override
    public void tick(@NotNull Minecraft mc) {
        super.tick(mc);
    }

    @Override
    public void render(@NotNull Minecraft mc, @NotNull PoseStack stack, int mouseX, int mouseY, float partialTicks) {
        super.render(mc, stack, mouseX, mouseY, partialTicks);

        // Every m_85836_ in this class is paired with an m_85849_ before its method returns, so
        // transforms do not leak into other panels.
        stack.m_85836_();

        final PlayerStats stats = PlayerDataCache.getCloudData(mc);
        final Party party = stats.getParty();
        final int baseY = this.top + this.height;

        // A null party means the player is alone, so the solo card is drawn instead of the member
        // row.
        if (party != null) {
            renderPartyMembers(stack, mc, baseY, party, partialTicks);
        } else {
            renderPlayerCard(stack, mc, stats, baseY, partialTicks);
        }

        stack.m_85849_();
    }

    /**
     * Interpolates between two poses using PartyAnimation.progress (scale). At 0 the model is 60
     * px, faces +65 degrees and sits centred. At 1 it is 100 px, faces -65 degrees, shifted 50 px
     * left and 80 px lower.
     */
    public void renderPlayerCard(@NotNull PoseStack stack, @NotNull Minecraft mc, @NotNull PlayerStats stats, int baseY, float partialTicks) {
        final GameProfile profile = mc.m_91094_().m_92548_();
        final FakePlayer player = DrawUtil.fakePlayers.getOrCreatePlayer(mc, profile.getId(), profile.getName());

        final float scale = PartyAnimation.progress;

        final float backgroundX = this.left + (this.width / 2.0f - 50.0f * scale);

        final int playerSize = (int) (60.0f + (40.0f * scale));
        // Bobbing comes from the fake player's tick counter, so it keeps moving while the
        // animation is idle.
        final float bobOffset = (float) Math.sin(player.f_20925_ * 1.35) * 1.25f;

        final float maxRot = 65.0f;
        final float rot = maxRot * (1.0f - scale) + -maxRot * scale;

        stack.m_85836_();
        stack.m_85837_(0, bobOffset, 0);
        DrawUtil.drawCenteredTexture(stack, backgroundX, baseY - 15 - 50, Textures.BACKGROUND, 90.0, 150.0);

        final int y = (int) (baseY + 80.0f * scale);

        DrawUtil.renderPlayer(stack, mc, backgroundX, y - 15, playerSize, rot, 0.0f, player, partialTicks);
        stack.m_85849_();

        // The label and sparkles show only in the first quarter of the animation, while the model
        // is still near its centred pose.
        if (scale <= 0.25f) {
            renderPlayerLabel(mc, stack, backgroundX, y - 40, stats);
            spawnSparkles(mc, stats, backgroundX, y);
        }
    }

    /**
     * Spaces members evenly by integer division of the panel width. Even indexes sit 15 px higher
     * with a smaller model; odd indexes are pushed forward in depth. For example, width 300 with 3
     * members gives spacer 300/5+20 = 80 and member x positions left+70, left+150 and left+230.
     */
    public void renderPartyMembers(@NotNull PoseStack stack, @NotNull Minecraft mc, int baseY, @NotNull Party party, float partialTicks) {
        final int backgroundXOffset = this.left;
        final int spacer = this.width / (2 + party.getMemberIds().size()) + 20;
        final int startX = backgroundXOffset + spacer - 10;

        int elevation = 0;
        final int depth = 50;
        int idx = 0;
        for(String memberName : party.getMemberIds()) {

            // Elevation grows by 50 before use, so the first odd member (idx 1) is raised by 100
            // and idx 3 by 200; even members ignore it.
            elevation += depth;
            final PlayerStats memberStats = PlayerDataCache.getCloudData(memberName);

            final int x = startX + spacer * idx;
            final int y = baseY - 40 - (idx % 2 == 0 ? 15 : 0);

            // Unlike the solo card, this uses getPlayer with the member's cached stats rather than
            // creating a player from a profile.
            final FakePlayer player = DrawUtil.fakePlayers.getPlayer(mc, memberStats);

            stack.m_85836_();

            stack.m_85836_();
            final int length = idx % 2 == 0 ? 0 : 50;
            stack.m_85837_(0, 0, length);
            final float bobOffset = (float) Math.sin(player.f_20925_ * 1.35) * 1.25f;
            stack.m_85837_(0, bobOffset, 0);

            DrawUtil.drawCenteredTexture(stack, startX + spacer * idx, baseY - (idx % 2 == 0 ? 30 : 15) - 50, Textures.BACKGROUND, 70, 120);

            stack.m_85836_();
            stack.m_85837_(0, 0, idx % 2 == 0 ? 0 : elevation);
            RenderSystem.m_69458_(true);
            DrawUtil.renderPlayer(stack, mc, startX + spacer * idx, baseY - (idx % 2 == 0 ? 30 : 15), idx % 2 == 0 ? 50 : 60, 45f, 0.0f, player, partialTicks);
            RenderSystem.m_69458_(true);
            stack.m_85849_();

            spawnSparkles(mc, memberStats, startX + spacer * idx, baseY - (idx % 2 == 0 ? 30 : 15));

            stack.m_85849_();

            // The label is drawn after the model's transforms are popped, so it is not shifted in
            // depth or by the bobbing.
            renderPlayerLabel(mc, stack, x, y, memberStats);
            stack.m_85849_();

            idx++;
        }
    }

    /**
     * Builds the name with a yellow colour for the party host and white otherwise, plus a
     * bracketed tag unless the tag is empty or "NONE". It sizes a text box from the measured
     * widths and decorates it with a half-scale coin to the left, a "Party Leader" caption below
     * and a rank badge above.
     */
    private void renderPlayerLabel(@NotNull Minecraft mc, @NotNull PoseStack stack, float x, float y, @NotNull PlayerStats memberStats) {
        final PlayerStats stats = PlayerDataCache.getCloudData(mc);
        final Party party = stats.getParty();

        String username = memberStats.getName();
        String prefix = party != null && party.isHost(username) ? ChatFormatting.YELLOW.toString() : ChatFormatting.WHITE.toString();
        username = prefix + username;
        String tag = memberStats.tag.length() > 0 && !memberStats.tag.equals("NONE") ? "[" + memberStats.tag + "] " : "";

        // The width includes the colour prefix inside username, and the box is sized from this
        // measured text.
        final int width = mc.f_91062_.m_92895_(username) + mc.f_91062_.m_92895_(tag);

        DrawUtil.drawTextBox(mc, stack, x, y, width, 10, new TextComponent(ChatFormatting.YELLOW + tag + ChatFormatting.WHITE + username));

        if (memberStats.getItemByFilter(FilterItemType.COIN, "-1") != null) {
            CoinStack coinStack = memberStats.getItemByFilter(FilterItemType.COIN, "-1");
            if (coinStack != null) {
                stack.m_85836_();
                stack.m_85837_(x - width / 2.0f - 9, y - 4.5f, 0.0f);
                float halfScale = 0.5f;
                stack.m_85841_(halfScale, halfScale, halfScale);
                DrawUtil.renderItem(mc, stack, coinStack.getItemStack(), 0, 0);
                stack.m_85849_();
            }
        }

        if (party != null && party.isHost(memberStats.getName())) {
            DrawUtil.drawCenteredText(mc, stack, new TextComponent("Party Leader").m_130940_(ChatFormatting.BOLD)
                    .m_130940_(ChatFormatting.AQUA), x, y + 12, (float) 0.5);
        }

        // Badge layers are drawn back to front: a 31 px frame centred on the 16 px icon (offset
        // 7), then the rank backdrop, then the rank icon. For x = 100, the icon starts at x 92 and
        // the frame at x 85.
        PlayerRank rank = PlayerRank.getRankFromEXP(memberStats.getExp());
        if (rank != null) {
            final int iconSize = 16;
            final int iconOffset = iconSize / 2;
            final int frameSize = 15;
            final int frameOffset = frameSize / 2;
            float iconX = x - iconOffset;
            float iconY = y - iconSize - 5;
            final ResourceLocation rankIcon = SoldaFen.resourceLocation("textures/misc/ranks/" + rank.getTexture() + ".png");
            DrawUtil.drawTexture(stack, iconX - frameOffset, iconY - frameOffset, Textures.BACKGROUND, iconSize + frameSize, iconSize + frameSize);
            DrawUtil.drawTexture(stack, iconX, iconY, this.backgroundTexture, iconSize, iconSize);
            DrawUtil.drawTexture(stack, iconX, iconY, rankIcon, iconSize, iconSize);
        }
    }

    /**
     * Runs every render frame, so each active effect has a 3% chance per frame of spawning an
     * icon. nextInt(48)-24 gives x offsets from -24 to 23, and y lands between y-52 and y-29.
     */
    private void spawnSparkles(@NotNull Minecraft mc, @NotNull PlayerStats memberStats, float x, float y) {
        final int w = 24;
        final int h = 12;
        for (Object effect : memberStats.activeEffects) {
            // occasionally spawn an icon at a random spot above the player
            if (((ActiveEffect) effect).isActive() && Math.random() < 0.03) {
                ((BaseMenuScreen)this.screen).addHudElement(mc, new SlidingIconEffect(x + (-w + random.nextInt(w * 2)), y - 40F + (-h + random.nextInt(h * 2))));
            }
        }
    }
}

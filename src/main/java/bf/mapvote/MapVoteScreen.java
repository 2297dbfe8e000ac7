/*
 * Lets the player vote on the next map by showing one MapTileWidget per entry of the match's map
 * vote in a centered row. The row is rebuilt every six ticks so player lists stay current, and the
 * screen closes once the client game reports that voting has ended. Rendering draws the top and
 * bottom bars, a title naming the current map, and a fallback message when there are no vote
 * entries. It then draws a podium of up to three top killers as animated fake player models on
 * their team's nation background. renderBackground draws every tile's "_bg" texture full screen,
 * scaled up further by that tile's hover progress.
 */
package bf.mapvote;

import background.Textures;
import bf.fake.FakePlayer;
import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import bf.gui.Panel;
import game.map.MapMode;
import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import bf.screen.BaseMenuScreen;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

/**
 * Screen that allows players to vote for their preferred map.
 */
public final class MapVoteScreen extends BaseMenuScreen {
    /**
     * This match supplies the vote entries, the map name, the players and their stats. The client
     * game from GameManager is consulted only for the close check.
     */
    private final Match<?, ?, ?> match;
    /**
     * The counter starts at 0, so the first tick already rebuilds the tiles.
     */
    private int tickCounter = 0;

    /**
     * Constructs the MapVoteScreen.
     *
     * @param game The current Game instance whose map list is being used.
     */
    public MapVoteScreen(Match<?, ?, ?> game) {
        super(new TranslatableComponent("bf.screen.ingame.mapvote"));
        this.match = game;
    }

    /**
     * Initializes the menu layout and populates available map options.
     */
    @Override
    public void m_7856_() {
        super.m_7856_();
        this.populateMaps();
    }

    /**
     * Populates the map list and organizes them into widgets.
     */
    public void populateMaps() {
        // The handler list, which renderBackground scans for tiles, is cleared first so tiles from
        // the previous rebuild are dropped.
        this.inputHandlers.clear();

        int centerX = this.f_96543_ / 2;
        int yPos = 40;
        int xSpacing = 5;

        int mapWidth = 128;
        int mapHeight = 72;

        // Each tile is built at centerX with top fixed at 40; its left is reassigned below once
        // the row width is known.
        ArrayList<MapTileWidget> widgets = this.match.getMapVote().getVotes()
                .stream()
                .map(mapInfo -> new MapTileWidget(centerX, yPos, mapWidth, mapHeight, this, mapInfo))
                .collect(Collectors.toCollection(ArrayList::new));

        // The row width counts one 5-pixel gap per tile. For three 128-wide tiles it is 399, so
        // start is centerX - 199.
        int totalSpacing = widgets.stream().mapToInt(block -> block.width + xSpacing).sum();
        int start = centerX - totalSpacing / 2;

        // Half a gap of padding starts the row. With three tiles the lefts become centerX - 197,
        // centerX - 64 and centerX + 69, and the last tile ends at centerX + 197, so the row is
        // centered.
        int offsetX = xSpacing / 2;
        for (MapTileWidget tile : widgets) {
            tile.left = start + offsetX;
            this.addChild(tile);
            offsetX += tile.width + xSpacing;
        }
    }

    /**
     * Ticks the screen and refreshes map population data every few ticks.
     */
    @Override
    public void m_96624_() {
        // The post-decrement checks 0, then 5, 4, 3, 2, 1 before reaching 0 again, so a rebuild
        // happens every sixth tick.
        if (this.tickCounter-- <= 0) {
            this.tickCounter = 5;
            this.populateMaps(); // Refresh UI
        }

        Match<?, ?, ?> game = GameManager.getInstance().getClientGame();
        // With no client game the screen stays open; it closes only when a game exists and its
        // vote is over.
        if (game != null && !game.getMapVote().isVoting()) {
            this.f_96541_.m_91152_(null); // Close screen if voting ends
        }
    }

    /**
     * Determines whether this screen pauses gameplay (no, it doesn't).
     *
     * @return false, voting doesn't pause the game.
     */
    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * Renders the GUI for the map voting screen,
     *
     * @param matrix  The pose stack to apply transformations.
     * @param mouseX  Current mouse X position.
     * @param mouseY  Current mouse Y position.
     * @param partialTicks Tick interpolation for smooth animations.
     */
    @Override
    public void m_6305_(PoseStack matrix, int mouseX, int mouseY, float partialTicks) {
        super.m_6305_(matrix, mouseX, mouseY, partialTicks);

        int x = this.f_96543_ / 2;
        int y = this.f_96544_ / 2;

        String mapName = this.match.getMapName();

        DrawUtil.fillRect(matrix, 0.0, 0.0, this.f_96543_, 30.0, 0, 0.7f);
        DrawUtil.fillRect(matrix, 0.0, this.f_96544_ - 30, this.f_96543_, 30.0, 0, 0.7f);

        // The current map name is passed as the translation argument, with white and bold codes
        // appended after it.
        DrawUtil.drawCenteredText(this.f_96541_, matrix,
                (new TranslatableComponent(
                        "bf.message.map.vote",
                        mapName + ChatFormatting.WHITE + ChatFormatting.BOLD
                ))
                        .m_130940_(ChatFormatting.BOLD),
                x, 10.0
        );

        DrawUtil.drawCenteredText(this.f_96541_, matrix,
                (new TranslatableComponent("bf.message.map.vote.title"))
                        .m_130940_(ChatFormatting.BOLD),
                x, this.f_96544_ - 22, 0.5F
        );

        DrawUtil.drawCenteredText(this.f_96541_, matrix,
                new TranslatableComponent("bf.message.map.vote.tip"),
                x, this.f_96544_ - 12, 0.5F
        );

        DrawUtil.drawCenteredText(this.f_96541_, matrix,
                (new TranslatableComponent("bf.message.map.vote.potm.title"))
                        .m_130940_(ChatFormatting.BOLD),
                x, y + 3, 0.5F
        );

        DrawUtil.drawCenteredText(this.f_96541_, matrix,
                new TranslatableComponent("bf.message.map.vote.potm.par1"),
                x, y + 9, 0.5F
        );

        // If there are no maps available, show alternative messages
        if (this.match.getMapVote().getVotes().isEmpty()) {
            DrawUtil.drawCenteredText(this.f_96541_, matrix,
                    (new TextComponent("No Other Maps Available!"))
                            .m_130940_(ChatFormatting.BOLD),
                    x, y - 35, 1.0F
            );
            DrawUtil.drawCenteredText(this.f_96541_, matrix,
                    (new TextComponent("Match will restart with the current map"))
                            .m_130940_(ChatFormatting.GRAY),
                    x, y - 20, 0.5F
            );
        }

        // This picks the top three names by kills among all player names. Each string is used both
        // as the lookup key for stats, team and cloud data and as the label shown.
        List<String> topUsers = GameUtils.getTopPlayers(this.match, 3, Gamemode.kills, this.match.getGamemode().getAllPlayerNames());

        int avatarSize = 70;
        int yDisplay = 75;
        int spacing = 5;

        // Cards are 70 wide with 5-pixel gaps, so three users need 3 × 75 - 5 = 220 pixels and
        // start at x - 110. With no users the loop never runs.
        int totalWidth = topUsers.size() * (avatarSize + spacing) - spacing;

        int startX = x - totalWidth / 2;

        int i = 0;
        for (String uuid : topUsers) {
            int kills = GameUtils.getStat(this.match, uuid, Gamemode.kills);
            MapMode team = this.match.getGamemode().getTeamNamed(uuid).isAllies() ?
                    this.match.getAllies() :
                    this.match.getAxis();

            int xAvatar = startX + i * (avatarSize + spacing);
            int yAvatar = y + 15;

            int centerX = xAvatar + avatarSize / 2;
            // The vertical centre uses the 75-pixel card height, giving yAvatar + 37 in integer
            // division.
            int centerY = yAvatar + yDisplay / 2;

            FakePlayer fakePlayer = DrawUtil.fakePlayers.getPlayer(this.f_96541_,
                    PlayerDataCache.getCloudData(uuid));

            // The body swings up to 30 degrees each way, and the uuid hash shifts the phase so the
            // players do not turn in step.
            float bodyYaw = 30.0f * (float) Math.sin(
                    (DrawUtil.getTime() + uuid.hashCode() / 50.0) / 60.0
            );

            DrawUtil.fillRect(matrix, xAvatar, yAvatar, avatarSize, yDisplay, 0, 0.5F);

            // Clipping to the card trims the 140-pixel nation background and the model, which is
            // anchored 92 pixels below centre, to the 70 by 75 card.
            ScissorUtil.enableScissor(this.f_96541_, xAvatar, yAvatar, avatarSize, yDisplay);

            float headYaw = (float) Math.sin(
                    (DrawUtil.getTime() + uuid.hashCode() / 50.0) / 150.0
            );

            float headPitch = (float) Math.sin(
                    (DrawUtil.getTime() + uuid.hashCode() / 80.0) / 8.0
            );

            DrawUtil.drawCenteredTexture(matrix, centerX, centerY,
                    team.nation.getBackground(), 140.0, 140.0, 20.0f * headYaw, 0.5F
            );

            DrawUtil.drawCenteredTexture(matrix, centerX, centerY + 30,
                    Textures.PLAYER_SHADOW, 100.0, 100.0
            );

            matrix.m_85836_();
            // The value named headPitch only bobs the model up and down by at most one pixel. The
            // large z offset lifts the model and its gradient above what was drawn before.
            matrix.m_85837_(0.0, headPitch * 1.0f, 1000.0);

            DrawUtil.renderPlayer(
                    matrix,
                    this.f_96541_,
                    centerX, centerY + 92,
                    60,
                    bodyYaw, 0.0f,
                    fakePlayer
            );

            // The gradient starts at the card's middle and runs down, darkening the lower half
            // over the model. It is drawn before the pop so it shares the model's offset.
            DrawUtil.fillGradient(matrix, xAvatar, centerY, avatarSize, yDisplay, 0, -16777216);
            matrix.m_85849_();
            ScissorUtil.disableScissor();

            matrix.m_85836_();
            // The name and kill labels get their own push and pop at z 100, so the earlier
            // translation does not carry over.
            matrix.m_85837_(0.0, 0.0, 100.0);

            DrawUtil.drawCenteredText(this.f_96541_, matrix,
                    (new TextComponent(uuid))
                            .m_130940_(ChatFormatting.YELLOW),
                    xAvatar + avatarSize / 2.0f, yAvatar + 3
            );

            DrawUtil.drawCenteredText(this.f_96541_, matrix,
                    new TranslatableComponent(
                            "bf.message.profile.details.kills",
                            ChatFormatting.GREEN + "" + kills
                    ),
                    centerX, yAvatar + (yDisplay - 12)
            );

            matrix.m_85849_();

            i++;
        }
    }

    /**
     * Renders the background for the screen, with a zoomed-in animated background based on hovered map.
     *
     * @param matrix      The pose stack.
     * @param mouseX      Current mouse X position.
     * @param mouseY      Current mouse Y position.
     * @param partialTick Tick fraction for smoothing.
     */
    @Override
    public void renderBackground(PoseStack matrix, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(matrix, mouseX, mouseY, partialTick);

        int x = this.f_96543_ / 2;
        int y = this.f_96544_ / 2;
        // The base zoom drifts between 1.45 and 1.55 over time; each tile adds up to 0.16 more at
        // its hover ceiling of 0.8.
        float scaleOffset = 1.5f + (float) (Math.sin(DrawUtil.getTime() / 150.0f) / 20.0);

        // Every tile draws its own full-screen background in list order, so later tiles paint over
        // earlier ones. Only the hover progress passed as the last argument tells them apart.
        for (Panel widget : this.inputHandlers) {
            if (!(widget instanceof MapTileWidget)) continue;

            MapTileWidget mapBlock = (MapTileWidget) widget;
            DrawUtil.drawScaledTexture(matrix, x, y,
                    SoldaFen.resourceLocation(
                            "textures/gui/maps/" + mapBlock.getMapName().toLowerCase(Locale.ROOT) + "_bg.png"
                    ),
                    this.f_96543_, this.f_96544_,
                    scaleOffset + 0.2F * mapBlock.getHoverProgress(),
                    mapBlock.getHoverProgress()
            );
        }
    }
}

/*
 * Client HUD for a FreeForAllGame. tick opens the equipment screen while the player has no class
 * and, every fourth call, caches the current phase's remaining timer ticks and the Allies players
 * sorted by kills. The render methods draw from those caches, so the header timer and scoreboard
 * rows can lag a few ticks. Nameplates show only for entities on the viewer's team within 20
 * blocks. Targeting is disabled, free spectating allowed, and the map gets no markers.
 */
package soldafen.gungame.team;

import background.Textures;
import bf.freeforall.FreeForAllGame;
import bf.bot.Bot;
import app.gamemode.GameModeHud;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import bf.render.DrawUtil;
import app.loadout.EquipmentSelectScreen;
import app.text.TextStyles;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.eventbus.api.Event;

public final class ScoreboardGamemode extends GameModeHud<FreeForAllGame> {

    /**
     * Allies player names sorted by kills, drawn one row each by renderHeader.
     */
    private final ArrayList<String> playerNames = new ArrayList<>();
    /**
     * Holds the remaining ticks of the current phase's timer from getPlayerCount, not a player
     * count; formatTime turns it into the shown time.
     */
    private int playerCount = 0;
    /**
     * Counts tick calls between refreshes of the two caches above.
     */
    private int refreshTicks = 0;

    public ScoreboardGamemode(FreeForAllGame gameMode) {
        super(gameMode);
    }

    @Override
    public boolean isPlayerEligible(Player player) {
        return true;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void tick(Minecraft minecraft, Level level, List<String> list) {
        super.tick(minecraft, level, list);

        // delay is set to 20 after the screen opens, so while the class stays unset it is reopened
        // at most once per 20 tick calls.
        if (this.delay > 0) {
            --this.delay;
        }

        String s = "";

        // s stays empty when the classKey tag is missing, which counts as no class chosen.
        if (this.game.getPlayerTag(minecraft).hasTag(Gamemode.classKey)) {
            s = this.game.getPlayerTag(minecraft).getString(Gamemode.classKey);
        }

        // Open the equipment selection while no class has been chosen yet
        if (minecraft.f_91080_ == null && s.isEmpty() && this.delay <= 0) {
            // The screen gets the team looked up by the name from m_91094_().m_92546_().
            minecraft.m_91152_(
                    new EquipmentSelectScreen(
                            null,
                            this.game.getGamemode().getTeamNamed(minecraft.m_91094_().m_92546_()),
                            this.game
                    )
            );
            this.delay = 20;
        }

        // The comparison uses the value before incrementing: calls see 0, 1, 2, 3, and only the
        // one that sees 3 refreshes and resets, so the caches update every fourth call.
        if (this.refreshTicks++ > 2) {
            this.playerCount = this.getPlayerCount();
            this.playerNames.clear();
            // Only the Allies team's players are listed.
            this.playerNames.addAll(GameUtils.sortByStat(this.getGame(), this.getGame().getGamemode().findTeam("Allies").getPlayers(), Gamemode.kills));
            this.refreshTicks = 0;
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerList(Minecraft minecraft, PoseStack poseStack, List<String> list, int i, int i1, int i2, int i3) {
        // A 38-wide dark box centered on i2 holds the mode name, which is the timer text from
        // getModeName.
        DrawUtil.fillRect(poseStack, (double) (i2 - 19), 1.0D, 38.0D, 13.0D, 0, 0.6F);
        DrawUtil.drawCenteredText(minecraft, poseStack, (new TextComponent(this.getModeName())).m_130940_(ChatFormatting.BOLD), (double) (i2 + 1), 4.0D);
        this.renderStatus(poseStack, minecraft, list, i, i1, i2, i3);
        if (this.getActiveView() != null) {
            DrawUtil.drawOverlay(minecraft, poseStack, this.getActiveView());
        }

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHeader(PoseStack poseStack, Minecraft minecraft, int i, int i1) {
        // The panel is 330 wide, centered horizontally and raised 18 above a vertically centered
        // 200-high area. Example: at 640 by 360, k2 is 320 - 165 = 155 and l2 is 180 - 100 - 18 =
        // 62.
        int j = i / 2;
        int k = i1 / 2;
        int i2 = 330;
        int j2 = 200;
        int k2 = j - i2 / 2;
        int l2 = k - j2 / 2 - 18;
        DrawUtil.fillRect(poseStack, k2, l2, i2, 40.0D, 0, 0.8F);
        DrawUtil.fillRect(poseStack, k2, l2 + 3, i2, 34.0D, 16777215, 0.2F);
        DrawUtil.drawTexture(poseStack, k2 + 3, l2 + 5, Textures.LOGO, 140.0D, 23.0D);
        DrawUtil.drawRightText(minecraft, poseStack, (this.game.getDisplayName()).m_130940_(ChatFormatting.BOLD), k2 + i2 - 3, l2 + 9);
        DrawUtil.drawRightText(minecraft, poseStack, (new TranslatableComponent("bf.message.scoreboard.map", new Object[]{this.game.getMapName().toUpperCase(Locale.ROOT)})).m_130940_(ChatFormatting.WHITE).m_130948_(TextStyles.boldStyle), k2 + i2 - 3, l2 + 20);
        DrawUtil.drawTexture(poseStack, (double) k2 + (double) i2 / (double) 2.0F - (double) 8.0F, l2 + 5, stopwatchIcon, 16.0D, 16.0D);
        String s = "" + this.formatTime(this.playerCount);
        DrawUtil.drawCenteredText(minecraft, poseStack, (new TextComponent(s)).m_130940_(ChatFormatting.BOLD), (double) k2 + (double) i2 / (double) 2.0F, l2 + 24);
        // Below the 40-high header the list area starts at l2 + 41, with a column header row of
        // PING, K, A, D.
        DrawUtil.fillRect(poseStack, k2, l2 + 41, i2, 193.0D, 0, 0.5F);
        DrawUtil.drawScoreboardRow(minecraft, poseStack, k2, l2 + 41, i2, 13.0D, 3, "", Style.f_131099_, this.game, "PING", "K", "A", "D");
        int l = this.playerNames.size();

        for (int i3 = 0; i3 < l; ++i3) {
            String s1 = this.playerNames.get(i3);
            FDSTagCompound fdstagcompound = this.game.getPlayerTag(s1);
            String s2 = "" + fdstagcompound.getInteger(Gamemode.kills);
            String s3 = "" + fdstagcompound.getInteger(Gamemode.assists);
            String s4 = "" + fdstagcompound.getInteger(Gamemode.deaths);
            PlayerData playerdata = PlayerDataCache.getPlayerData(s1);
            // Rows start 14 below the column header and step by 11, so row 0 is at l2 + 55 and row
            // 1 at l2 + 66. Every row uses the Allies style; ping comes from PlayerDataCache, the
            // other columns from the player's tag.
            DrawUtil.drawScoreboardRow(minecraft, poseStack, k2, l2 + 55 + i3 * 11, i2, 10.0D, 1, s1, this.game.getGamemode().findTeam("Allies").getStyle(), this.game, "" + playerdata.getPing(), s2, s3, s4);
        }

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean canTarget(Minecraft minecraft, LivingEntity livingEntity) {
        // Always false, so no entity can be targeted.
        return false;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean canSpectateFreely() {
        return true;
    }

    @Override
    public ObjectList<DrawUtil.MapMarker> getPlayerEntries(Minecraft minecraft, List<String> list) {
        return new ObjectArrayList<>();
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean isTeamBased() {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    public int getPlayerCount() {
        int count;
        // IDLE shows 0. Every other phase reads the remaining ticks of its own timer, and the default
        // branch throws.
        switch (this.game.getPhase()) {
            case IDLE -> {
                count = 0;
            }
            case PRE_GAME -> {
                count = ((FreeForAllGame) this.game).preGameTimer.getRemainingTicks();
            }
            case GAME -> {
                count = ((FreeForAllGame) this.game).gameTimer.getRemainingTicks();
            }
            case POST_GAME -> {
                count = ((FreeForAllGame) this.game).postGameTimer.getRemainingTicks();
            }
            default -> throw new IncompatibleClassChangeError();
        }

        return count;
    }

    @Override
    public boolean handleStatUpdate(Minecraft minecraft, short i, String s) {
        return true;
    }

    @Override
    public String getModeName() {
        // The timer turns red and bold when the current phase's timer has under 11 seconds left (pre-
        // and post-game) or below 16 (game). IDLE never does.
        String s = "" + this.formatTime(this.playerCount);
        // Only one phase matches per call, so the red and bold codes are prepended at most once.
        // Example: with 15 seconds left in GAME the time is red, at 16 it is plain.
        if (this.game.getPhase() == GamePhase.PRE_GAME) {
            if (((FreeForAllGame) this.game).preGameTimer.getRemainingSeconds() < 11) {
                s = "" + ChatFormatting.RED + ChatFormatting.BOLD + s;
            }
        }

        if (this.game.getPhase() == GamePhase.GAME) {
            if (((FreeForAllGame) this.game).gameTimer.getRemainingSeconds() < 16) {
                s = "" + ChatFormatting.RED + ChatFormatting.BOLD + s;
            }
        }

        if (this.game.getPhase() == GamePhase.POST_GAME && ((FreeForAllGame) this.game).postGameTimer.getRemainingSeconds() < 11) {
            s = "" + ChatFormatting.RED + ChatFormatting.BOLD + s;
        }

        return s;
    }

    @Override
    protected boolean shouldLookAtKiller() {
        return true;
    }

    @Override
    public void renderNameplate(Minecraft minecraft, RenderNameplateEvent renderNameplateEvent) {
        // The viewer's team comes from the name of minecraft.f_91074_, the target's team from its
        // player name, or from Bot.getTeam, which takes precedence when the entity is a Bot.
        String s = minecraft.f_91074_.m_6302_();
        String s1 = null;
        Team2 team2 = this.game.getGamemode().getTeamNamed(s);
        if (renderNameplateEvent.getEntity() instanceof Player) {
            String s2 = ((Player) renderNameplateEvent.getEntity()).m_6302_();
            Team2 team21 = this.game.getGamemode().getTeamNamed(s2);
            if (team21 != null) {
                s1 = team21.getName();
            }
        }

        if (renderNameplateEvent.getEntity() instanceof Bot) {
            s1 = ((Bot) renderNameplateEvent.getEntity()).getTeam();
        }

        // Denied when either team is unknown, the names differ (compared case-sensitively here),
        // or the entity is more than 20 away by m_20270_; a teammate 25 away gets no nameplate.
        if (s1 == null || team2 == null || !s1.equals(team2.getName()) || minecraft.f_91074_.m_20270_(renderNameplateEvent.getEntity()) > 20.0F) {
            renderNameplateEvent.setResult(Event.Result.DENY);
            return;
        }

        // Only a same-team entity within 20 reaches the explicit ALLOW.
        renderNameplateEvent.setResult(Event.Result.ALLOW);
    }
}

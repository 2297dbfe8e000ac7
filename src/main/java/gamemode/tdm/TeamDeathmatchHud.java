/*
 * Client-side HUD for team deathmatch. tick keeps a cache of both teams' scores, kill-sorted
 * rosters and the remaining time of the current phase, and reopens the equipment screen while the
 * player has no class; renderPlayerList and renderHeader draw only from that cache. canTarget,
 * renderNameplate and getPlayerEntries each compare the local player's team with another entity's
 * team to decide targeting, nameplates and map markers. getStateTimer maps the game phase to the
 * matching MatchTimer of TeamDeathmatchMode, and getModeName formats the cached time, turning it
 * red and bold near the end of a phase.
 */
package gamemode.tdm;

import app.gamemode.Gamemode;
import app.gamemode.GamePhase;
import app.gamemode.Team2;
import app.gamemode.GameModeHud;
import app.gamemode.GameUtils;
import app.hud.MapBanner;
import bf.bot.Bot;
import bf.render.DrawUtil;
import app.loadout.EquipmentSelectScreen;
import background.Textures;
import app.text.TextStyles;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.eventbus.api.Event;

/**
 * HUD for Team Deathmatch.
 */
public final class TeamDeathmatchHud extends GameModeHud<TeamDeathmatchMode> {


    /**
     * These are cached rosters, scores and remaining ticks, rebuilt in tick. renderPlayerList and
     * renderHeader read these caches, not the live teams.
     */
    private final ArrayList<String> axisNames = new ArrayList<>();
    private final ArrayList<String> alliedNames = new ArrayList<>();
    private int axisScore = 0;
    private int alliedScore = 0;
    /**
     * Remaining ticks of the current phase, as returned by getStateTimer at the last refresh.
     */
    private int timeLeft = 0;
    /**
     * Ticks since the last cache refresh. tick post-increments it and refreshes when the old value
     * exceeds 2, then sets it back to 0. Trace: the old values 0, 1 and 2 fail the test and the
     * fourth call sees 3, so caches update every fourth tick and hold their zero or empty defaults
     * for the first three.
     */
    private int refreshTicks = 0;


    /**
     * renderer is a field of GameModeHud; here it is set to a MapBanner built from the same game.
     */
    public TeamDeathmatchHud(@Nonnull TeamDeathmatchMode game) {
        super(game);

        // setup renderer
        this.renderer = new MapBanner(game);
    }

    /**
     * Every player qualifies for this HUD, whatever their team or state.
     */
    @Override
    public boolean isPlayerEligible(@Nonnull Player player) { return true; }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void tick(@Nonnull Minecraft mc, @Nonnull Level level, @Nonnull List<String> players) {
        super.tick(mc, level, players);

        // decrement delay
        if (this.delay > 0) this.delay--;

        // read the selected class
        String className = "";
        // className stays empty when the player tag has no classKey entry, and an empty class is
        // what reopens the equipment screen below.
        if (game.getPlayerTag(mc).hasTag(Gamemode.classKey)) className = game.getPlayerTag(mc).getString(Gamemode.classKey);

        // open the equipment screen when no screen is open and no class is selected
        if (mc.f_91080_ == null && className.isEmpty() && this.delay <= 0) {
            mc.m_91152_(new EquipmentSelectScreen(null, game.getTeams().getTeamNamed(mc.m_91094_().m_92546_()), game));
            // delay is decremented once per tick above, so setting it to 20 keeps the screen from
            // being reopened for the next 20 ticks even if it is closed without a class being
            // chosen.
            this.delay = 20;
        }

        // refresh cached scores, timer and player lists every few ticks
        if (this.refreshTicks++ > 2) {
            // TeamDeathmatchMode.getGamemode returns getTeams(), so these read the scorePopup
            // score of the same Axis and Allies teams the renderers style from.
            this.axisScore = this.getGame().getGamemode().findTeam("Axis").getScore(Gamemode.scorePopup);
            this.alliedScore = this.getGame().getGamemode().findTeam("Allies").getScore(Gamemode.scorePopup);
            this.timeLeft = this.getStateTimer();

            // Refresh axis players
            this.axisNames.clear();
            // GameUtils.sortByStat orders each roster by the kills stat, and that order becomes
            // the row order in renderEntries and renderHeader.
            this.axisNames.addAll(GameUtils.sortByStat(this.getGame(), this.getGame().getGamemode().findTeam("Axis").getPlayers(), Gamemode.kills));

            // Refresh allies players
            this.alliedNames.clear();
            this.alliedNames.addAll(GameUtils.sortByStat(this.getGame(), this.getGame().getGamemode().findTeam("Allies").getPlayers(), Gamemode.kills));


            this.refreshTicks = 0;
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerList(@Nonnull Minecraft mc, @Nonnull PoseStack poseStack, @Nonnull List<String> players, int width, int height, int centerX, int centerY) {
        float scale = 0.6f;

        // Scores come from the cache, so they can trail the live score by up to three ticks; each
        // is coloured with its team's Style.
        final MutableComponent axisScoreText = new TextComponent(String.valueOf(this.axisScore)).m_6270_(this.game.getTeams().findTeam("Axis").getStyle());
        final MutableComponent allyScoreText = new TextComponent(String.valueOf(this.alliedScore)).m_6270_(this.game.getTeams().findTeam("Allies").getStyle());

        // draw scoreboard
        DrawUtil.fillRect(poseStack, centerX - 19, 15, 18, 11, 0, scale);
        // Axis sits left of centre, in a box from centerX-19 to centerX-1 with its score centred
        // at centerX-9; Allies mirrors it from centerX+1 to centerX+19 with the score at
        // centerX+10.
        DrawUtil.drawCenteredText(mc, poseStack, axisScoreText, centerX - 9, 17);

        DrawUtil.fillRect(poseStack, centerX + 1, 15, 18, 11, 0, scale);
        DrawUtil.drawCenteredText(mc, poseStack, allyScoreText, centerX + 10, 17);

        // draw time left
        DrawUtil.fillRect(poseStack, centerX - 19, 1, 38, 13, 0, scale);
        // The 38-wide time box above spans both score boxes; getModeName supplies its text, which
        // may already carry red and bold codes.
        DrawUtil.drawCenteredText(mc, poseStack, new TextComponent(this.getModeName()).m_130940_(ChatFormatting.BOLD), centerX + 1, 4);

        // draw default elements.
        this.renderStatus(poseStack, mc, players, width, height, centerX, centerY);

        // draw team player lists
        this.renderEntries(mc, poseStack, width, height, centerX, centerY, axisNames, alliedNames);

        // render perks
        if(this.getActiveView() != null)
            DrawUtil.drawOverlay(mc, poseStack, this.getActiveView());

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderLevel(@Nonnull Minecraft minecraft, @Nonnull RenderLevelLastEvent event) {
        // Markers are drawn after the base level rendering, with the event's pose stack and
        // partial tick.
        super.renderLevel(minecraft, event);

        // draw markers
        DrawUtil.renderMarkers(this.game, minecraft, event.getPoseStack(), event.getPartialTick());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHeader(@Nonnull PoseStack poseStack, @Nonnull Minecraft mc, int width, int height) {
        final int midwayWidth = width / 2;
        final int midwayHeight = height / 2;
        final int scoreboardWidth = 330;
        final int scoreboardHeight = 200;
        final int startX = midwayWidth - (scoreboardWidth / 2);
        // The 330 by 200 panel is centred and then lifted 18 pixels: for a 1000 by 480 screen,
        // startX is 500 - 165 = 335 and startY is 240 - 100 - 18 = 122.
        final int startY = midwayHeight - (scoreboardHeight / 2) - 18;

        // draw header
        DrawUtil.fillRect(poseStack, startX, startY, scoreboardWidth, 40, 0, 0.8f);
        // A white band at 0.2, inset 3 pixels and 34 high, is laid over the 40-high colour-0
        // header.
        DrawUtil.fillRect(poseStack, startX, startY + 3, scoreboardWidth, 34, 0xFFFFFF, 0.2f);

        // draw game information
        DrawUtil.drawTexture(poseStack, startX + 3, startY + 5, Textures.LOGO, 280 / 2, 46 / 2);

        // Mode name and map name are right-aligned 3 pixels inside the panel's right edge; the map
        // name is upper-cased with Locale.ROOT so the result does not vary with the system locale.
        DrawUtil.drawRightText(mc, poseStack, this.game.getDisplayName().m_130940_(ChatFormatting.BOLD), startX + scoreboardWidth - 3, startY + 9);
        DrawUtil.drawRightText(mc, poseStack, new TranslatableComponent("bf.message.scoreboard.map", new Object[]{this.game.getMapName().toUpperCase(Locale.ROOT)}).m_130940_(ChatFormatting.WHITE).m_130948_(TextStyles.boldStyle), startX + scoreboardWidth - 3, startY + 20);

        // The 16-pixel stopwatch starts 8 pixels left of the panel centre so it sits centred, with
        // the time text centred under it at startY+24.
        DrawUtil.drawTexture(poseStack, startX + ((scoreboardWidth) / 2d) - 8, startY + 5, stopwatchIcon, 16, 16);
        final String timeLeftStr = "" + this.formatTime(this.timeLeft);
        DrawUtil.drawCenteredText(mc, poseStack, new TextComponent(timeLeftStr).m_130940_(ChatFormatting.BOLD), startX + ((scoreboardWidth) / 2d), startY + 24);

        // draw players
        DrawUtil.fillRect(poseStack, startX, startY + 41, scoreboardWidth, 193, 0, 0.5f);
        // The header row labels the columns PING, K, A and D; each player row passes its values in
        // that same order.
        DrawUtil.drawScoreboardRow(mc, poseStack, startX, startY + 41, scoreboardWidth, 13, 3, "", Style.f_131099_, this.game, "PING", "K", "A", "D");

        // draw allies
        int alliedPlayers = this.alliedNames.size();
        Style alliedStyle = this.game.getTeams().findTeam("Allies").getStyle();

        // Allied row i is drawn at startY+55+11i; the row at i=7 ends at startY+142, just above
        // the separator at startY+144, and the axis block starts at startY+147.
        for (int i = 0; i < alliedPlayers; i++) {
            String playerName = this.alliedNames.get(i);
            FDSTagCompound playerTag = this.game.getPlayerTag(playerName);
            String kills = "" + playerTag.getInteger(Gamemode.kills);
            String assists = "" + playerTag.getInteger(Gamemode.assists);
            String deaths = "" + playerTag.getInteger(Gamemode.deaths);
            // Ping comes from PlayerDataCache for the same name, while kills, assists and deaths
            // come from the game's player tag.
            PlayerData playerData = PlayerDataCache.getPlayerData(playerName);
            DrawUtil.drawScoreboardRow(mc, poseStack, startX, (startY + 55) + (i * 11), scoreboardWidth, 10, 1, playerName, alliedStyle, this.game, "" + playerData.getPing(), kills, assists, deaths);
        }

        // draw axis
        int axisPlayers = this.axisNames.size();
        Style axisStyle = this.game.getTeams().findTeam("Axis").getStyle();

        // Axis rows use the same columns and 11-pixel step as the allied rows, starting at
        // startY+147.
        for (int i = 0; i < axisPlayers; i++) {
            String playerName = this.axisNames.get(i);
            FDSTagCompound playerTag = this.game.getPlayerTag(playerName);
            String kills = "" + playerTag.getInteger(Gamemode.kills);
            String assists = "" + playerTag.getInteger(Gamemode.assists);
            String deaths = "" + playerTag.getInteger(Gamemode.deaths);
            PlayerData playerData = PlayerDataCache.getPlayerData(playerName);
            DrawUtil.drawScoreboardRow(mc, poseStack, startX, (startY + 147) + (i * 11), scoreboardWidth, 10, 1, playerName, axisStyle, this.game, "" + playerData.getPing(), kills, assists, deaths);
        }

        // main separator
        DrawUtil.fillRect(poseStack, startX + 4, startY + 144, scoreboardWidth - 8, 1, 0xFFFFFF, 0.5f);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean canTarget(@Nonnull Minecraft minecraft, @Nonnull LivingEntity target) {
        // Returns true only when the local player's team and the target's team are both known and
        // their names match ignoring case; any other entity type, or an unknown team on either
        // side, gives false.
        Team2 team = this.game.getTeams().getPlayerTeam(minecraft.f_91074_);
        String targetTeamName = null;

        if (target instanceof Player entityPlayer) {
            Team2 targetTeam = this.game.getTeams().getPlayerTeam(entityPlayer);
            if (targetTeam != null) targetTeamName = targetTeam.getName();
        }

        // A Bot's team name comes from the bot itself and, being assigned last, replaces any name
        // found by the Player check.
        if (target instanceof Bot bot) {
            targetTeamName = bot.getTeam();
        }

        if(team != null) {
            if (targetTeamName != null) {
                return team.getName().equalsIgnoreCase(targetTeamName);
            }
        }
        return false;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean canSpectateFreely() { return true; }

    @Override
    public ObjectList<DrawUtil.MapMarker> getPlayerEntries(@Nonnull Minecraft minecraft, @Nonnull List<String> playerList) {
        // Builds one marker per listed player in the client level. Players missing from
        // playerList, and the local player (matched by m_6302_ value), get no marker.
        Team2 team = this.game.getTeams().getPlayerTeam(minecraft.f_91074_);
        ObjectList<DrawUtil.MapMarker> markers = new ObjectArrayList<>();

        for (AbstractClientPlayer clientPlayer : minecraft.f_91073_.m_6907_()) {
            if (!playerList.contains(clientPlayer.m_6302_())) continue;
            if (clientPlayer.m_6302_().equals(minecraft.f_91074_.m_6302_())) continue;

            boolean render = true;
            // A player counts as a teammate when the local player's team lists its m_6302_ value;
            // with no local team, every player is treated as an enemy.
            boolean isOnSameTeam = team != null && team.getPlayers().contains(clientPlayer.m_6302_());
            ResourceLocation iconLoc = isOnSameTeam ? DrawUtil.MapMarker.ALLY_ICON : DrawUtil.MapMarker.ENEMY_ICON;

            // hide enemies whose reveal time has run out
            if (!isOnSameTeam) {
                PlayerData clientData = PlayerDataCache.getPlayerData(clientPlayer);
                // An enemy marker is dropped when PlayerDataCache reports 0 points or fewer for
                // that player; teammates are never filtered this way.
                if (clientData.getPoints() <= 0) render = false;
            }

            if (render) {
                // Marker coordinates come from DrawUtil.lerp over m_20185_/f_19790_ and
                // m_20189_/f_19792_ with m_91297_, and the marker is rotated by m_146908_ minus
                // 180.
                float posX = DrawUtil.lerp(clientPlayer.m_20185_(), clientPlayer.f_19790_, minecraft.m_91297_());
                float posZ = DrawUtil.lerp(clientPlayer.m_20189_(), clientPlayer.f_19792_, minecraft.m_91297_());
                float yaw = clientPlayer.m_146908_() - 180;

                markers.add(new DrawUtil.MapMarker(posX, posZ, iconLoc).setScale(4.0).setRotation(yaw));
            }
        }
        return markers;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean isTeamBased() { return false; }

    @OnlyIn(Dist.CLIENT)
    public int getStateTimer() {
        // Gives the remaining ticks of the timer that belongs to the current phase, and 0 for IDLE
        // or any other phase; tick stores the result in timeLeft.
        switch(this.game.getPhase()) {
            case IDLE: return 0;
            case PRE_GAME: return this.game.pregameTimer.getRemainingTicks();
            case GAME: return this.game.gameTimer.getRemainingTicks();
            case POST_GAME: return this.game.postgameTimer.getRemainingTicks();
            default: return 0;
        }
    }

    @Override
    public boolean handleStatUpdate(@Nonnull Minecraft minecraft, short type, @Nonnull String statName) {
        // Every stat update is reported as handled, whatever its type or name.
        return true;
    }

    @Override
    public String getModeName() {
        // The digits come from the cached timeLeft while the red tests below read the live timers,
        // so colour and digits can be up to three ticks apart. Only one phase test can match, so
        // at most one prefix is added: PRE_GAME and POST_GAME under 11 seconds, GAME under 16
        // (e.g. GAME with 15 seconds left turns red and bold).
        String timer = "" + formatTime(this.timeLeft);

        // flash timer red if game state is pregame and timer is critical.
        if (this.game.getPhase() == GamePhase.PRE_GAME && this.game.pregameTimer.getRemainingSeconds() < 11)
            timer = "" + ChatFormatting.RED + ChatFormatting.BOLD + timer;

        // flash timer red if game state is game and timer is critical.
        if (this.game.getPhase() == GamePhase.GAME && this.game.gameTimer.getRemainingSeconds() < 16)
            timer = "" + ChatFormatting.RED + ChatFormatting.BOLD + timer;

        // flash timer red if game state is postgame and timer is critical.
        if (this.game.getPhase() == GamePhase.POST_GAME && this.game.postgameTimer.getRemainingSeconds() < 11)
            timer = "" + ChatFormatting.RED + ChatFormatting.BOLD + timer;

        return timer;
    }

    @Override
    public void renderNameplate(@Nonnull Minecraft mc, @Nonnull RenderNameplateEvent event) {
        // Unlike canTarget, team names here compare case-sensitively. Everything that is not a known
        // teammate gets DENY, as does any case where the local player's team is unknown.
        String playerId = mc.f_91074_.m_6302_();
        String teamID = null;
        // Teams are looked up with getTeamNamed on the m_6302_ value here, whereas canTarget uses
        // getPlayerTeam.
        Team2 team = this.game.getTeams().getTeamNamed(playerId);

        // check if player is allied or not.
        if (event.getEntity() instanceof Player entityPlayer) {
            String targetId = entityPlayer.m_6302_();
            Team2 targetTeam = this.game.getTeams().getTeamNamed(targetId);
            if (targetTeam != null) teamID = targetTeam.getName();
        }

        if (event.getEntity() instanceof Bot bot) {
            teamID = bot.getTeam();
        }

        // show nameplates of visible teammates within 20 blocks
        if (        teamID != null && team != null && teamID.equals(team.getName())
                &&  mc.f_91074_.m_142582_(event.getEntity()) && mc.f_91074_.m_20270_(event.getEntity()) <= 20) {
            event.setResult(Event.Result.ALLOW);
        } else {
            event.setResult(Event.Result.DENY);
        }
    }

    @Override
    protected boolean shouldLookAtKiller() {
        return true;
    }
}

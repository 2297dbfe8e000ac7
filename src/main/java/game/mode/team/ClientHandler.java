package game.mode.team;

import app.gamemode.GameModeHud;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.MatchTimer;
import app.gamemode.Team2;
import app.hud.MapBanner;
import app.loadout.EquipmentSelectScreen;
import app.text.TextStyles;
import background.Textures;
import bf.bot.Bot;
import bf.render.DrawUtil;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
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
 * HUD of a {@link DominationMode}: team scores towards {@link DominationMode#WIN_SCORE}, the
 * timer, a box per capture point in its owner's colour, the scoreboard, minimap markers for
 * teammates, revealed enemies and the capture points, and teammates' nameplates. Like the Team
 * Deathmatch HUD it opens the class selection while no class is chosen.
 */
public final class ClientHandler extends GameModeHud<DominationMode> {

    private final ArrayList<String> axisNames = new ArrayList<>();
    private final ArrayList<String> alliedNames = new ArrayList<>();
    private int axisScore;
    private int alliedScore;
    private int timeLeft;
    private int refreshTicks;

    public ClientHandler(DominationMode game) {
        super(game);
        this.renderer = new MapBanner(game);
    }

    private MatchTimer getPhaseTimer() {
        return switch (this.game.getPhase()) {
            case PRE_GAME -> this.game.preGameTimer;
            case GAME -> this.game.gameTimer;
            case POST_GAME -> this.game.postGameTimer;
            default -> null;
        };
    }

    @Override
    public boolean isPlayerEligible(Player player) {
        return true;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void tick(Minecraft mc, Level level, List<String> players) {
        super.tick(mc, level, players);
        if (this.delay > 0)
            this.delay--;

        String className = this.game.getPlayerTag(mc).hasTag(Gamemode.classKey) ? this.game.getPlayerTag(mc).getString(Gamemode.classKey) : "";
        if (mc.f_91080_ == null && className.isEmpty() && this.delay <= 0) {
            mc.m_91152_(new EquipmentSelectScreen(null, this.game.getGamemode().getTeamNamed(mc.m_91094_().m_92546_()), this.game));
            this.delay = 20;
        }

        // The caches are rebuilt every fourth tick.
        if (this.refreshTicks++ > 2) {
            this.axisScore = this.game.getGamemode().findTeam("Axis").getScore(Gamemode.scorePopup);
            this.alliedScore = this.game.getGamemode().findTeam("Allies").getScore(Gamemode.scorePopup);
            MatchTimer timer = this.getPhaseTimer();
            this.timeLeft = timer == null ? 0 : timer.getRemainingTicks();
            this.axisNames.clear();
            this.axisNames.addAll(GameUtils.sortByStat(this.game, this.game.getGamemode().findTeam("Axis").getPlayers(), Gamemode.scorePopup));
            this.alliedNames.clear();
            this.alliedNames.addAll(GameUtils.sortByStat(this.game, this.game.getGamemode().findTeam("Allies").getPlayers(), Gamemode.scorePopup));
            this.refreshTicks = 0;
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerList(Minecraft mc, PoseStack poseStack, List<String> players, int width, int height, int centerX, int centerY) {
        Team2 axis = this.game.getGamemode().findTeam("Axis");
        Team2 allies = this.game.getGamemode().findTeam("Allies");

        // timer, then the two scores below it
        DrawUtil.fillRect(poseStack, centerX - 19, 1, 38, 13, 0, 0.6F);
        DrawUtil.drawCenteredText(mc, poseStack, new TextComponent(this.getModeName()).m_130940_(ChatFormatting.BOLD), centerX + 1, 4);
        DrawUtil.fillRect(poseStack, centerX - 19, 15, 18, 11, 0, 0.6F);
        DrawUtil.drawCenteredText(mc, poseStack, new TextComponent(String.valueOf(this.axisScore)).m_6270_(axis.getStyle()), centerX - 9, 17);
        DrawUtil.fillRect(poseStack, centerX + 1, 15, 18, 11, 0, 0.6F);
        DrawUtil.drawCenteredText(mc, poseStack, new TextComponent(String.valueOf(this.alliedScore)).m_6270_(allies.getStyle()), centerX + 10, 17);

        // one box per capture point, in the colour of its owner
        int count = this.game.capturePoints.size();
        int x = centerX - (count * 14 - 2) / 2;
        for (RouteNode node : this.game.capturePoints) {
            Team2 owner = node.owner.isEmpty() ? null : this.game.getGamemode().findTeam(node.owner);
            int colour = owner == null ? 0x808080 : owner.getStyle().m_131135_().m_131265_();
            DrawUtil.fillRect(poseStack, x, 28, 12, 12, colour, 0.8F);
            DrawUtil.drawCenteredText(mc, poseStack, new TextComponent(node.getName()).m_130940_(ChatFormatting.BOLD), x + 6, 30);
            x += 14;
        }

        this.renderStatus(poseStack, mc, players, width, height, centerX, centerY);
        this.renderEntries(mc, poseStack, width, height, centerX, centerY, this.axisNames, this.alliedNames);
        if (this.getActiveView() != null)
            DrawUtil.drawOverlay(mc, poseStack, this.getActiveView());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderLevel(Minecraft mc, RenderLevelLastEvent event) {
        super.renderLevel(mc, event);
        DrawUtil.renderMarkers(this.game, mc, event.getPoseStack(), event.getPartialTick());
    }

    /**
     * The scoreboard: map, timer, and each team's players with ping, kills, deaths and score.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHeader(PoseStack poseStack, Minecraft mc, int width, int height) {
        final int boardWidth = 330;
        final int startX = width / 2 - boardWidth / 2;
        final int startY = height / 2 - 100 - 18;
        DrawUtil.fillRect(poseStack, startX, startY, boardWidth, 40, 0, 0.8F);
        DrawUtil.fillRect(poseStack, startX, startY + 3, boardWidth, 34, 0xFFFFFF, 0.2F);
        DrawUtil.drawTexture(poseStack, startX + 3, startY + 5, Textures.LOGO, 140, 23);
        DrawUtil.drawRightText(mc, poseStack, this.game.getDisplayName().m_130940_(ChatFormatting.BOLD), startX + boardWidth - 3, startY + 9);
        DrawUtil.drawRightText(mc, poseStack, new TranslatableComponent("bf.message.scoreboard.map", this.game.getMapName().toUpperCase(Locale.ROOT)).m_130940_(ChatFormatting.WHITE).m_130948_(TextStyles.boldStyle), startX + boardWidth - 3, startY + 20);
        DrawUtil.drawTexture(poseStack, startX + boardWidth / 2D - 8, startY + 5, stopwatchIcon, 16, 16);
        DrawUtil.drawCenteredText(mc, poseStack, new TextComponent(formatTime(this.timeLeft)).m_130940_(ChatFormatting.BOLD), startX + boardWidth / 2D, startY + 24);

        DrawUtil.fillRect(poseStack, startX, startY + 41, boardWidth, 193, 0, 0.5F);
        DrawUtil.drawScoreboardRow(mc, poseStack, startX, startY + 41, boardWidth, 13, 3, "", Style.f_131099_, this.game, "PING", "K", "D", "SCORE");
        this.renderRows(mc, poseStack, startX, startY + 55, boardWidth, this.alliedNames, this.game.getGamemode().findTeam("Allies").getStyle());
        this.renderRows(mc, poseStack, startX, startY + 147, boardWidth, this.axisNames, this.game.getGamemode().findTeam("Axis").getStyle());
        DrawUtil.fillRect(poseStack, startX + 4, startY + 144, boardWidth - 8, 1, 0xFFFFFF, 0.5F);
    }

    private void renderRows(Minecraft mc, PoseStack poseStack, int x, int y, int width, List<String> names, Style style) {
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            FDSTagCompound tag = this.game.getPlayerTag(name);
            DrawUtil.drawScoreboardRow(mc, poseStack, x, y + i * 11, width, 10, 1, name, style, this.game, "" + PlayerDataCache.getPlayerData(name).getPing(),
                    "" + tag.getInteger(Gamemode.kills), "" + tag.getInteger(Gamemode.deaths), "" + tag.getInteger(Gamemode.scorePopup));
        }
    }

    @Override
    protected boolean shouldLookAtKiller() {
        return true;
    }

    @Override
    public boolean isTeamBased() {
        return true;
    }

    /**
     * Whether the entity, a player or a bot, is on the local player's team.
     */
    @Override
    public boolean canTarget(Minecraft mc, LivingEntity entity) {
        Team2 team = this.game.getGamemode().getPlayerTeam(mc.f_91074_);
        String targetTeam = null;
        if (entity instanceof Player player) {
            Team2 playerTeam = this.game.getGamemode().getPlayerTeam(player);
            if (playerTeam != null)
                targetTeam = playerTeam.getName();
        }
        if (entity instanceof Bot bot)
            targetTeam = bot.getTeam();
        return team != null && targetTeam != null && team.getName().equalsIgnoreCase(targetTeam);
    }

    @Override
    public boolean canSpectateFreely() {
        return true;
    }

    /**
     * Teammates always, enemies while revealed, and every capture point.
     */
    @Override
    public ObjectList<DrawUtil.MapMarker> getPlayerEntries(Minecraft mc, List<String> players) {
        ObjectList<DrawUtil.MapMarker> markers = new ObjectArrayList<>();
        Team2 team = this.game.getGamemode().getPlayerTeam(mc.f_91074_);
        for (AbstractClientPlayer player : mc.f_91073_.m_6907_()) {
            if (team == null || !players.contains(player.m_6302_()) || player.m_6302_().equals(mc.f_91074_.m_6302_()))
                continue;
            boolean teammate = team.getPlayers().contains(player.m_6302_());
            if (!teammate && PlayerDataCache.getPlayerData(player).getPoints() <= 0)
                continue;
            float x = DrawUtil.lerp(player.m_20185_(), player.f_19790_, mc.m_91297_());
            float z = DrawUtil.lerp(player.m_20189_(), player.f_19792_, mc.m_91297_());
            markers.add(new DrawUtil.MapMarker(x, z, teammate ? DrawUtil.MapMarker.ALLY_ICON : DrawUtil.MapMarker.ENEMY_ICON).setScale(4.0).setRotation(player.m_146908_() - 180));
        }
        for (RouteNode node : this.game.capturePoints) {
            ResourceLocation icon = SoldaFen.resourceLocation("textures/misc/waypoints/" + node.getName().toLowerCase(Locale.ROOT) + ".png");
            markers.add(new DrawUtil.MapMarker(node.getPosition().f_82479_, node.getPosition().f_82481_, icon).setScale(6.0));
        }
        return markers;
    }

    @Override
    public boolean handleStatUpdate(Minecraft mc, short id, String playerName) {
        return true;
    }

    /**
     * The timer text, red in the last seconds of each phase.
     */
    @Override
    public String getModeName() {
        String timer = formatTime(this.timeLeft);
        MatchTimer phaseTimer = this.getPhaseTimer();
        int warning = this.game.getPhase() == GamePhase.GAME ? DominationMode.MATCH_TICK_WARNING : 11;
        if (phaseTimer != null && phaseTimer.getRemainingSeconds() < warning)
            timer = "" + ChatFormatting.RED + ChatFormatting.BOLD + timer;
        return timer;
    }

    /**
     * Nameplates of teammates in sight within 20 blocks; all others are hidden.
     */
    @Override
    public void renderNameplate(Minecraft mc, RenderNameplateEvent event) {
        Team2 team = this.game.getGamemode().getTeamNamed(mc.f_91074_.m_6302_());
        String targetTeam = null;
        if (event.getEntity() instanceof Player player) {
            Team2 playerTeam = this.game.getGamemode().getTeamNamed(player.m_6302_());
            if (playerTeam != null)
                targetTeam = playerTeam.getName();
        }
        if (event.getEntity() instanceof Bot bot)
            targetTeam = bot.getTeam();
        boolean show = team != null && targetTeam != null && targetTeam.equals(team.getName())
                && mc.f_91074_.m_142582_(event.getEntity()) && mc.f_91074_.m_20270_(event.getEntity()) <= 20;
        event.setResult(show ? Event.Result.ALLOW : Event.Result.DENY);
    }
}

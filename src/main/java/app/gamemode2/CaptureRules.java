package app.gamemode2;

import app.gamemode.GameModeHud;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import bf.bot.Bot;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.eventbus.api.Event;

/**
 * HUD of a {@link CaptureGamemode}: the two team scores, teammates and revealed enemies on the
 * minimap, and teammates' nameplates.
 */
public final class CaptureRules extends GameModeHud<CaptureGamemode> {

    public CaptureRules(CaptureGamemode game) {
        super(game);
    }

    @Override
    public boolean isPlayerEligible(Player player) {
        return true;
    }

    @Override
    public void renderPlayerList(Minecraft mc, PoseStack poseStack, List<String> players, int width, int height, int centerX, int centerY) {
        Team2 axis = this.game.getGamemode().findTeam("Axis");
        Team2 allies = this.game.getGamemode().findTeam("Allies");
        DrawUtil.fillRect(poseStack, centerX - 19, 1, 18, 11, 0, 0.6F);
        DrawUtil.drawCenteredText(mc, poseStack, new TextComponent(String.valueOf(axis.getScore(Gamemode.scorePopup))).m_6270_(axis.getStyle()), centerX - 9, 3);
        DrawUtil.fillRect(poseStack, centerX + 1, 1, 18, 11, 0, 0.6F);
        DrawUtil.drawCenteredText(mc, poseStack, new TextComponent(String.valueOf(allies.getScore(Gamemode.scorePopup))).m_6270_(allies.getStyle()), centerX + 10, 3);
        this.renderStatus(poseStack, mc, players, width, height, centerX, centerY);
    }

    @Override
    protected boolean shouldLookAtKiller() {
        return true;
    }

    @Override
    public void renderHeader(PoseStack poseStack, Minecraft mc, int width, int height) {
        this.renderTeamBar(poseStack, mc, width, height);
    }

    @Override
    public boolean isTeamBased() {
        return true;
    }

    @Override
    public boolean canTarget(Minecraft mc, LivingEntity entity) {
        Team2 team = this.game.getGamemode().getPlayerTeam(mc.f_91074_);
        String targetTeam = null;
        if (entity instanceof Player player && this.game.getGamemode().getPlayerTeam(player) != null)
            targetTeam = this.game.getGamemode().getPlayerTeam(player).getName();
        if (entity instanceof Bot bot)
            targetTeam = bot.getTeam();
        return team != null && targetTeam != null && team.getName().equalsIgnoreCase(targetTeam);
    }

    @Override
    public boolean canSpectateFreely() {
        return true;
    }

    @Override
    public ObjectList<DrawUtil.MapMarker> getPlayerEntries(Minecraft mc, List<String> players) {
        ObjectList<DrawUtil.MapMarker> markers = new ObjectArrayList<>();
        Team2 team = this.game.getGamemode().getPlayerTeam(mc.f_91074_);
        for (AbstractClientPlayer player : mc.f_91073_.m_6907_()) {
            if (team == null || !players.contains(player.m_6302_()) || player.m_6302_().equals(mc.f_91074_.m_6302_()))
                continue;
            boolean teammate = team.getPlayers().contains(player.m_6302_());
            if (teammate || PlayerDataCache.getPlayerData(player).getPoints() > 0)
                markers.add(new DrawUtil.MapMarker(player.m_20185_(), player.m_20189_(), teammate ? DrawUtil.MapMarker.ALLY_ICON : DrawUtil.MapMarker.ENEMY_ICON).setScale(4.0).setRotation(player.m_146908_() - 180));
        }
        return markers;
    }

    @Override
    public boolean handleStatUpdate(Minecraft mc, short id, String playerName) {
        return true;
    }

    @Override
    public String getModeName() {
        return this.game.getDisplayName().getString();
    }

    @Override
    public void renderNameplate(Minecraft mc, RenderNameplateEvent event) {
        event.setResult(event.getEntity() instanceof LivingEntity living && this.canTarget(mc, living)
                && mc.f_91074_.m_142582_(event.getEntity()) && mc.f_91074_.m_20270_(event.getEntity()) <= 20 ? Event.Result.ALLOW : Event.Result.DENY);
    }
}

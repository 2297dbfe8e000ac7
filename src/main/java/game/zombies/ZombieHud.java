package game.zombies;

import app.gamemode.GameModeHud;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.hud.MapBanner;
import app.text.TextStyles;
import background.Textures;
import bf.render.DrawUtil;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.eventbus.api.Event;

/**
 * Client HUD of an Infection game: the timer with the wave, a scoreboard of the players by
 * infected kills with their points, team mates on the map and their nameplates up to 20 blocks.
 */
public final class ZombieHud extends GameModeHud<InfectionGame> {

    private final ArrayList<String> playerNames = new ArrayList<>();
    private int remainingTime = 0;
    private int tickCounter = 0;

    public ZombieHud(InfectionGame game) {
        super(game);
        this.renderer = new MapBanner(game);
    }

    @Override
    public boolean isPlayerEligible(Player player) {
        return false;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void tick(Minecraft minecraft, Level level, List<String> players) {
        super.tick(minecraft, level, players);
        // The timer and the sorted names are refreshed every fourth tick.
        if (this.tickCounter++ > 2) {
            this.remainingTime = switch (this.game.getPhase()) {
                case IDLE -> 0;
                case PRE_GAME -> this.game.preGameTimer.getRemainingTicks();
                case GAME -> this.game.gameTimer.getRemainingTicks();
                case POST_GAME -> this.game.postGameTimer.getRemainingTicks();
            };
            this.playerNames.clear();
            this.playerNames.addAll(GameUtils.sortByStat(this.game, this.game.getGamemode().findTeam(Gamemode.ALLIES_NAME).getPlayers(), Gamemode.infectedKills));
            this.tickCounter = 0;
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerList(Minecraft minecraft, PoseStack poseStack, List<String> players, int x, int y, int width, int height) {
        DrawUtil.fillRect(poseStack, width - 19, 1.0, 38.0, 13.0, 0, 0.6F);
        DrawUtil.drawCenteredText(minecraft, poseStack, new TextComponent(this.getModeName()).m_130940_(ChatFormatting.BOLD), width + 1, 4.0);
        if (this.game.getPhase() == GamePhase.GAME) {
            DrawUtil.drawCenteredText(minecraft, poseStack, new TextComponent("Wave " + this.game.wave).m_130940_(ChatFormatting.RED), width + 1, 16.0);
        }
        this.renderStatus(poseStack, minecraft, players, x, y, width, height);
        if (this.getActiveView() != null) {
            DrawUtil.drawOverlay(minecraft, poseStack, this.getActiveView());
        }
    }

    /**
     * A 330 by 200 panel, centred and lifted 18 pixels, as in the other modes.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHeader(PoseStack poseStack, Minecraft minecraft, int maxX, int maxY) {
        int width = 330;
        int x = maxX / 2 - width / 2;
        int y = maxY / 2 - 100 - 18;
        DrawUtil.fillRect(poseStack, x, y, width, 40.0, 0, 0.8F);
        DrawUtil.fillRect(poseStack, x, y + 3, width, 34.0, 16777215, 0.2F);
        DrawUtil.drawTexture(poseStack, x + 3, y + 5, Textures.LOGO, 140.0, 23.0);
        DrawUtil.drawRightText(minecraft, poseStack, this.game.getDisplayName().m_130940_(ChatFormatting.BOLD), x + width - 3, y + 9);
        DrawUtil.drawRightText(minecraft, poseStack, new TranslatableComponent("bf.message.scoreboard.map", this.game.getMapName().toUpperCase(Locale.ROOT))
                .m_130940_(ChatFormatting.WHITE).m_130948_(TextStyles.boldStyle), x + width - 3, y + 20);
        DrawUtil.drawTexture(poseStack, x + width / 2.0 - 8.0, y + 5, stopwatchIcon, 16.0, 16.0);
        DrawUtil.drawCenteredText(minecraft, poseStack, new TextComponent(formatTime(this.remainingTime)).m_130940_(ChatFormatting.BOLD), x + width / 2.0, y + 24);
        DrawUtil.fillRect(poseStack, x, y + 41, width, 193.0, 0, 0.5F);
        DrawUtil.drawScoreboardRow(minecraft, poseStack, x, y + 41, width, 13.0, 3, "", Style.f_131099_, this.game, "PING", "K", "P", "D");
        for (int i = 0; i < this.playerNames.size(); ++i) {
            String name = this.playerNames.get(i);
            FDSTagCompound stats = this.game.getPlayerTag(name);
            DrawUtil.drawScoreboardRow(minecraft, poseStack, x, y + 55 + i * 11, width, 10.0, 1, name, this.game.getGamemode().findTeam(Gamemode.ALLIES_NAME).getStyle(), this.game,
                    "" + PlayerDataCache.getPlayerData(name).getPing(), "" + stats.getInteger(Gamemode.infectedKills), "" + stats.getInteger(Gamemode.points), "" + stats.getInteger(Gamemode.deaths));
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean canTarget(Minecraft minecraft, LivingEntity entity) {
        return false;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean canSpectateFreely() {
        return true;
    }

    /**
     * Every other player of the game is a team mate and marked.
     */
    @Override
    public ObjectList<DrawUtil.MapMarker> getPlayerEntries(Minecraft minecraft, List<String> players) {
        ObjectList<DrawUtil.MapMarker> list = new ObjectArrayList<>();
        for (AbstractClientPlayer player : minecraft.f_91073_.m_6907_()) {
            if (players.contains(player.m_6302_()) && !player.m_6302_().equals(minecraft.f_91074_.m_6302_())) {
                float x = DrawUtil.lerp(player.m_20185_(), player.f_19790_, minecraft.m_91297_());
                float z = DrawUtil.lerp(player.m_20189_(), player.f_19792_, minecraft.m_91297_());
                list.add(new DrawUtil.MapMarker(x, z, DrawUtil.MapMarker.ALLY_ICON).setScale(4.0).setRotation(player.m_146908_() - 180.0F));
            }
        }
        return list;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean isTeamBased() {
        return false;
    }

    @Override
    public boolean handleStatUpdate(Minecraft minecraft, short id, String playerName) {
        return true;
    }

    /**
     * The remaining time, red during the last seconds of a phase.
     */
    @Override
    public String getModeName() {
        String display = formatTime(this.remainingTime);
        if (this.game.getPhase() != GamePhase.IDLE && this.remainingTime < (this.game.getPhase() == GamePhase.GAME ? 16 : 11) * 20) {
            display = "" + ChatFormatting.RED + ChatFormatting.BOLD + display;
        }
        return display;
    }

    @Override
    public void renderNameplate(Minecraft minecraft, RenderNameplateEvent event) {
        boolean teamMate = event.getEntity() instanceof Player player && this.game.getGamemode().isOnTeam(player);
        event.setResult(teamMate && minecraft.f_91074_.m_20270_(event.getEntity()) <= 20.0F ? Event.Result.ALLOW : Event.Result.DENY);
    }

    @Override
    protected boolean shouldLookAtKiller() {
        return true;
    }
}

/*
 * Client-side HUD for a gun-progression mode. tick refreshes cached state on every fourth call:
 * both team scores, the active phase timer and each team's player names sorted by kills. The
 * render methods read those cached fields rather than querying the game on each frame. The
 * player-list view draws the timer title, status and entries, and during GAME it also draws three
 * slots for the local player's previous, current and next gun. The header draws a scoreboard with
 * allied rows above a divider and axis rows below it. Targeting and nameplates compare the local
 * player's team name with that of another player or Bot.
 */
package app.game;

import background.Textures;
import bf.bot.Bot;
import app.gamemode.GameModeHud;
import app.gamemode.GamePhase;
import app.gamemode.Team2;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import bf.gun.GunItem;
import app.hud.MapBanner;
import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import app.text.TextStyles;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.eventbus.api.Event;

/**
 * HUD implementation for the GunGame gamemode.
 */
public final class GameHud extends GameModeHud<GunGame> {
    /**
     * Name lists refilled by tick; renderHeader and renderEntries read these same instances
     * between refreshes.
     */
    private final ArrayList<String> axisNames = new ArrayList<>();
    private final ArrayList<String> alliedNames = new ArrayList<>();
    private int axisScore = 0;
    private int alliedScore = 0;
    /**
     * Remaining ticks from getTickets at the last refresh, formatted for both the title and the
     * header timer.
     */
    private int ticketCount = 0;
    /**
     * Counts tick calls so the refresh in tick runs only on every fourth call.
     */
    private int refreshCounter = 0;

    public GameHud(GunGame game) {
        super(game);
        // Replaces the inherited renderer with a MapBanner bound to this game.
        this.renderer = new MapBanner(game);
    }

    // Draws the previous, current and next gun of the local player's progression.
    public void renderSpawnSlots(Minecraft minecraft, PoseStack poseStack, int height, int width, float partialTick) {
        // With width 320 the current slot sits at x=140, the previous slot at 140-40-5=95 and the
        // next at 185; slotY = height-45.
        int spacing = 5;
        int slotWidth = 40;
        int slotHeight = 40;
        int centerX = width / 2;
        int slotY = height - (slotHeight + 5);
        // The local player's kill count picks the progression step, kept within the ladder; a null
        // gun for the first or last step skips that slot.
        int rank = this.game.getGamemode().getGunIndex(minecraft.f_91074_.m_6302_());
        GunItem previousGun = this.game.getPreviousGun(rank);
        GunItem currentGun = this.game.getGun(rank);
        GunItem nextGun = this.game.getNextGun(rank);
        if (previousGun != null) {
            // Side slots are drawn 5 lower and 10 shorter, so their bottom is at height-10 against
            // height-5 for the current slot.
            this.renderSpawnSlot(minecraft, poseStack, previousGun, 0, centerX - slotWidth / 2 - slotWidth - spacing, slotY + 5, partialTick);
        }

        if (currentGun != null) {
            this.renderSpawnSlot(minecraft, poseStack, currentGun, 1, centerX - slotWidth / 2, slotY, partialTick);
        }

        if (nextGun != null) {
            this.renderSpawnSlot(minecraft, poseStack, nextGun, 2, centerX - slotWidth / 2 + slotWidth + spacing, slotY + 5, partialTick);
        }
    }

    /**
     * slot 0, 1 or 2 picks the label and styling; only slot 1 keeps the full 40 height, gets the
     * highlight and starburst and has its item lowered by 5; any other value draws no label.
     */
    public void renderSpawnSlot(Minecraft minecraft, PoseStack poseStack, GunItem gun, int slot, int x, int y, float partialTick) {
        poseStack.m_85836_();
        int slotWidth = 40;
        int slotHeight = 40;
        if (slot != 1) {
            slotHeight -= 10;
        }

        String label = switch (slot) {
            case 0 -> "Prev";
            case 1 -> "Current";
            case 2 -> "Next";
            default -> "";
        };
        float itemOffsetY = 0.0F;
        if (slot == 1) {
            itemOffsetY += 5.0F;
        }

        // Base fill for every slot; the current slot gets a second fill layered on top.
        DrawUtil.fillRect(poseStack, x, y, slotWidth, slotHeight, -12303292);
        if (slot == 1) {
            DrawUtil.fillRect(poseStack, x, y, slotWidth, slotHeight, 2013265664);
        }

        // Shadow texture is inset by 1 pixel, matching the interior that the borders leave.
        DrawUtil.drawTexture(poseStack, x + 1, y + 1, SoldaFen.resourceLocation("textures/gui/shadoweffect.png"), slotWidth - 2, slotHeight - 2);
        // Four 1-pixel borders; the side lines start at y+1 and run slotHeight-2, so they do not
        // overlap the top and bottom lines.
        DrawUtil.fillRect(poseStack, x, y, slotWidth, 1.0, 1996488704);
        DrawUtil.fillRect(poseStack, x, y + slotHeight - 1, slotWidth, 1.0, 1996488704);
        DrawUtil.fillRect(poseStack, x, y + 1, 1.0, slotHeight - 2, 1996488704);
        DrawUtil.fillRect(poseStack, x + slotWidth - 1, y + 1, 1.0, slotHeight - 2, 1996488704);
        if (slot == 1) {
            // Scissor clips the rotating starburst to the slot interior and is disabled right
            // after, so later draws are not clipped; the angle comes from DrawUtil.getTime()/3, so
            // it turns over time.
            ScissorUtil.enableScissor(minecraft, x + 1, y + 1, slotWidth - 2, slotHeight - 2);
            DrawUtil.drawCenteredTexture(poseStack, x + slotWidth / 2.0F, y + slotHeight / 2.0F - 6.0F, SoldaFen.resourceLocation("textures/gui/effects/starburst.png"), 45.0, 45.0, DrawUtil.getTime() / 3.0F, 1.0F);
            ScissorUtil.disableScissor();
        }

        poseStack.m_85836_();
        if (!label.isEmpty()) {
            int labelHeight = 8;
            // labelY = y + slotHeight - 13, giving y+27 for the current slot and y+17 for a side
            // slot.
            int labelY = y + slotHeight - labelHeight - 5;
            // Black on the highlighted current slot and white elsewhere, bold, centred at 0.75
            // scale.
            DrawUtil.drawScaledText(minecraft, poseStack, new TextComponent(label).m_130940_(slot == 1 ? ChatFormatting.BLACK : ChatFormatting.WHITE).m_130940_(ChatFormatting.BOLD), x + slotWidth / 2.0F, labelY + 1.5F, 0.75F);
            int fadeHeight = 5;
            // Two gradients fade in above the label band and out below it.
            DrawUtil.fillGradient(poseStack, x + 1, labelY - fadeHeight, slotWidth - 2, fadeHeight, 0, 1140850688);
            DrawUtil.fillGradient(poseStack, x + 1, labelY + labelHeight, slotWidth - 2, fadeHeight, 1140850688, 0);
        }

        poseStack.m_85849_();
        // Subtracting 8 centres a 16-pixel item in the 40-wide slot.
        DrawUtil.renderItem(minecraft, poseStack, new ItemStack(gun), x + slotWidth / 2 - 8, (int) (y + itemOffsetY));
        poseStack.m_85849_();
    }

    @Override
    public boolean isPlayerEligible(Player player) {
        return true;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void tick(Minecraft minecraft, Level level, List<String> players) {
        super.tick(minecraft, level, players);
        // The post-increment reads 0, 1, 2 and then 3; only 3 passes the check, so the refresh
        // fires on every fourth call and resets the counter.
        if (this.refreshCounter++ > 2) {
            // findTeam results are dereferenced directly, so both the "Axis" and "Allies" teams
            // must exist.
            this.axisScore = this.getGame().getGamemode().findTeam("Axis").getScore(Gamemode.scorePopup);
            this.alliedScore = this.getGame().getGamemode().findTeam("Allies").getScore(Gamemode.scorePopup);
            this.ticketCount = this.getTickets();
            this.axisNames.clear();
            // The lists are cleared and refilled rather than replaced, so readers keep the same
            // list objects.
            this.axisNames.addAll(GameUtils.sortByStat(this.getGame(), this.getGame().getGamemode().findTeam("Axis").getPlayers(), Gamemode.kills));
            this.alliedNames.clear();
            this.alliedNames.addAll(GameUtils.sortByStat(this.getGame(), this.getGame().getGamemode().findTeam("Allies").getPlayers(), Gamemode.kills));
            this.refreshCounter = 0;
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerList(Minecraft minecraft, PoseStack poseStack, List<String> players, int width, int height, int centerX, int centerY) {
        // 38-wide title box centred on centerX; getModeName supplies the timer text shown in it.
        DrawUtil.fillRect(poseStack, centerX - 19, 1.0, 38.0, 13.0, 0, 0.6F);
        DrawUtil.drawText(minecraft, poseStack, new TextComponent(this.getModeName()).m_130940_(ChatFormatting.BOLD), centerX + 1, 4.0);
        this.renderStatus(poseStack, minecraft, players, width, height, centerX, centerY);
        this.renderEntries(minecraft, poseStack, width, height, centerX, centerY, this.axisNames, this.alliedNames);
        if (this.getActiveView() != null) {
            DrawUtil.drawOverlay(minecraft, poseStack, this.getActiveView());
        }

        // Spawn slots appear only during GAME and are drawn with partialTick 0.
        if (this.game.getPhase() == GamePhase.GAME) {
            this.renderSpawnSlots(minecraft, poseStack, height, width, 0.0F);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderLevel(Minecraft minecraft, RenderLevelLastEvent event) {
        super.renderLevel(minecraft, event);
        // Map markers are drawn after the superclass pass, using the event's pose stack and
        // partial tick.
        DrawUtil.renderMarkers(this.game, minecraft, event.getPoseStack(), event.getPartialTick());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderHeader(PoseStack poseStack, Minecraft minecraft, int width, int height) {
        // With a 480x270 screen, left = 240-165 = 75 and top = 135-100-18 = 17; the title band
        // fills the first 40 rows and the body starts at top+41.
        int centerX = width / 2;
        int centerY = height / 2;
        int panelWidth = 330;
        int panelHeight = 200;
        int left = centerX - panelWidth / 2;
        int top = centerY - panelHeight / 2 - 18;
        DrawUtil.fillRect(poseStack, left, top, panelWidth, 40.0, 0, 0.8F);
        DrawUtil.fillRect(poseStack, left, top + 3, panelWidth, 34.0, 16777215, 0.2F);
        DrawUtil.drawTexture(poseStack, left + 3, top + 5, Textures.LOGO, 140.0, 23.0);
        DrawUtil.drawRightText(minecraft, poseStack, this.game.getDisplayName().m_130940_(ChatFormatting.BOLD), left + panelWidth - 3, top + 9);
        DrawUtil.drawRightText(minecraft, poseStack, new TranslatableComponent("bf.message.scoreboard.map", new Object[]{this.game.getMapName().toUpperCase(Locale.ROOT)}).m_130940_(ChatFormatting.WHITE).m_130948_(TextStyles.boldStyle), left + panelWidth - 3, top + 20);
        DrawUtil.drawTexture(poseStack, left + panelWidth / 2.0 - 8.0, top + 5, this.stopwatchIcon, 16.0, 16.0);
        // Uses the cached ticketCount, so the header timer changes only on refresh.
        String time = "" + this.formatTime(this.ticketCount);
        DrawUtil.drawText(minecraft, poseStack, new TextComponent(time).m_130940_(ChatFormatting.BOLD), left + panelWidth / 2.0, top + 24);
        DrawUtil.fillRect(poseStack, left, top + 41, panelWidth, 193.0, 0, 0.5F);
        // Column header row at top+41; player rows start 14 below it.
        DrawUtil.drawScoreboardRow(minecraft, poseStack, left, top + 41, panelWidth, 13.0, 3, "", Style.f_131099_, this.game, "PING", "K", "A", "D");
        int alliedCount = this.alliedNames.size();
        Style alliedStyle = this.game.getGamemode().findTeam("Allies").getStyle();

        // Allied row i sits at top+55+11i with height 10, so rows 0 to 7 end by top+142, above the
        // divider at top+144.
        for (int i = 0; i < alliedCount; ++i) {
            String name = this.alliedNames.get(i);
            // Kills, assists and deaths come from the game's per-player tag; ping comes from
            // PlayerDataCache.
            FDSTagCompound stats = this.game.getPlayerTag(name);
            PlayerData playerData = PlayerDataCache.getPlayerData(name);
            String kills = "" + stats.getInteger(Gamemode.kills);
            String assists = "" + stats.getInteger(Gamemode.assists);
            String deaths = "" + stats.getInteger(Gamemode.deaths);
            DrawUtil.drawScoreboardRow(minecraft, poseStack, left, top + 55 + i * 11, panelWidth, 10.0, 1, name, alliedStyle, this.game, "" + playerData.getPing(), kills, assists, deaths);
        }

        int axisCount = this.axisNames.size();
        Style axisStyle = this.game.getGamemode().findTeam("Axis").getStyle();

        // Axis rows start at top+147, just under the divider, with the same 11-pixel step.
        for (int i = 0; i < axisCount; ++i) {
            String name = this.axisNames.get(i);
            FDSTagCompound stats = this.game.getPlayerTag(name);
            PlayerData playerData = PlayerDataCache.getPlayerData(name);
            String kills = "" + stats.getInteger(Gamemode.kills);
            String assists = "" + stats.getInteger(Gamemode.assists);
            String deaths = "" + stats.getInteger(Gamemode.deaths);
            DrawUtil.drawScoreboardRow(minecraft, poseStack, left, top + 147 + i * 11, panelWidth, 10.0, 1, name, axisStyle, this.game, "" + playerData.getPing(), kills, assists, deaths);
        }

        DrawUtil.fillRect(poseStack, left + 4, top + 144, panelWidth - 8, 1.0, 16777215, 0.5F);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean canTarget(Minecraft minecraft, LivingEntity entity) {
        // Returns true only when both team names are known and equal ignoring case; a Bot's team
        // is read after the Player check.
        Team2 ownTeam = this.game.getGamemode().getPlayerTeam(minecraft.f_91074_);
        String targetTeam = null;
        if (entity instanceof Player) {
            Player player = (Player) entity;
            Team2 team = this.game.getGamemode().getPlayerTeam(player);
            if (team != null) {
                targetTeam = team.getName();
            }
        }

        if (entity instanceof Bot) {
            Bot bot = (Bot) entity;
            targetTeam = bot.getTeam();
        }

        return ownTeam != null && targetTeam != null ? ownTeam.getName().equalsIgnoreCase(targetTeam) : false;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean canSpectateFreely() {
        return true;
    }

    @Override
    public ObjectList<DrawUtil.MapMarker> getPlayerEntries(Minecraft minecraft, List<String> players) {
        // Builds markers for listed players other than the local player; each marker is scaled by
        // 4 and rotated by yaw minus 180.
        Team2 ownTeam = this.game.getGamemode().getPlayerTeam(minecraft.f_91074_);
        ObjectList<DrawUtil.MapMarker> markers = new ObjectArrayList<>();

        for (AbstractClientPlayer player : minecraft.f_91073_.m_6907_()) {
            if (players.contains(player.m_6302_()) && !player.m_6302_().equals(minecraft.f_91074_.m_6302_())) {
                boolean visible = true;
                boolean teammate = ownTeam != null && ownTeam.getPlayers().contains(player.m_6302_());
                ResourceLocation icon = teammate ? DrawUtil.MapMarker.ALLY_ICON : DrawUtil.MapMarker.ENEMY_ICON;
                // Teammates always get a marker; an enemy is hidden while its cached points are
                // zero or below.
                if (!teammate && PlayerDataCache.getPlayerData(player).getPoints() <= 0) {
                    visible = false;
                }

                if (visible) {
                    // x and z each come from DrawUtil.lerp over two position fields of the player,
                    // with a factor taken from the client.
                    float x = DrawUtil.lerp(player.m_20185_(), player.f_19790_, minecraft.m_91297_());
                    float z = DrawUtil.lerp(player.m_20189_(), player.f_19792_, minecraft.m_91297_());
                    float yaw = player.m_146908_() - 180.0F;
                    markers.add(new DrawUtil.MapMarker(x, z, icon).setScale(4.0).setRotation(yaw));
                }
            }
        }

        return markers;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean isTeamBased() {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    public int getTickets() {
        // Each running phase reports its own timer's remaining ticks; IDLE and any other phase
        // give 0.
        GamePhase phase = this.game.getPhase();
        return switch (phase) {
            case IDLE -> 0;
            default -> 0;
            case PRE_GAME -> ((GunGame) this.game).preGameTimer.getRemainingTicks();
            case GAME -> ((GunGame) this.game).gameTimer.getRemainingTicks();
            case POST_GAME -> ((GunGame) this.game).postGameTimer.getRemainingTicks();
        };
    }

    @Override
    public boolean handleStatUpdate(Minecraft minecraft, short statId, String playerName) {
        return true;
    }

    @Override
    public String getModeName() {
        // Text comes from the cached ticketCount, but the red-bold threshold reads the live timer:
        // under 11 seconds in PRE_GAME and POST_GAME, under 16 in GAME. For example, 15 seconds
        // left in GAME turns it red, while 16 does not.
        String time = "" + this.formatTime(this.ticketCount);
        if (this.game.getPhase() == GamePhase.PRE_GAME && ((GunGame) this.game).preGameTimer.getRemainingSeconds() < 11) {
            time = ChatFormatting.RED + "" + ChatFormatting.BOLD + time;
        }

        if (this.game.getPhase() == GamePhase.GAME && ((GunGame) this.game).gameTimer.getRemainingSeconds() < 16) {
            time = ChatFormatting.RED + "" + ChatFormatting.BOLD + time;
        }

        if (this.game.getPhase() == GamePhase.POST_GAME && ((GunGame) this.game).postGameTimer.getRemainingSeconds() < 11) {
            time = ChatFormatting.RED + "" + ChatFormatting.BOLD + time;
        }

        return time;
    }

    @Override
    public void renderNameplate(Minecraft minecraft, RenderNameplateEvent event) {
        // Team lookups here go by name through getTeamNamed; team names must match exactly, with
        // case.
        String localName = minecraft.f_91074_.m_6302_();
        String targetTeam = null;
        Team2 ownTeam = this.game.getGamemode().getTeamNamed(localName);
        if (event.getEntity() instanceof Player player) {
            String name = player.m_6302_();
            Team2 team = this.game.getGamemode().getTeamNamed(name);
            if (team != null) {
                targetTeam = team.getName();
            }
        }

        if (event.getEntity() instanceof Bot bot) {
            targetTeam = bot.getTeam();
        }

        // Denies the nameplate when either team is unknown, when the teams differ, or when either
        // of the two local-player checks against the entity fails (the second must not exceed 20).
        if (targetTeam == null || ownTeam == null || !targetTeam.equals(ownTeam.getName()) || !minecraft.f_91074_.m_142582_(event.getEntity()) || minecraft.f_91074_.m_20270_(event.getEntity()) > 20.0F) {
            event.setResult(Event.Result.DENY);
            return;
        }

        event.setResult(Event.Result.ALLOW);
    }

    @Override
    protected boolean shouldLookAtKiller() {
        return true;
    }
}

/*
 * Client-side base for a match's heads-up display, bound to one match for its lifetime. Each tick
 * opens the map-vote screen when needed, rebuilds the marker list from the subclass's
 * getPlayerEntries, runs the crosshair tracker and spawn playback, prunes expired tasks, ticks the
 * map and renderer, periodically requests cloud player data, and simulates a 0 to 20 stamina pool.
 * Render methods then draw from that state: renderWorld rewrites biome fog colors from the map and
 * points the camera at the killer, while the rest draw status text, the team bar, markers and team
 * icons. Subclasses supply the mode's rules through the abstract methods.
 */
package app.gamemode;

import com.cyvovia.bflib.cloud.RequestType;
import com.cyvovia.bflib.fds.MathHelperBF;
import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import background.Textures;
import bf.ambience.IndoorOutdoorSoundMixer;
import app.hud.HudElement;
import bf.hud.HudOverlay;
import app.point.ChatMessage;
import app.core.ScreenshotSession;
import app.text.TextStyles;
import app.crosshair.ClientContext;
import bf.crosshair.CrosshairTracker;
import app.lobby.PlayerStats;
import app.client.events.FogHandler;
import bf.mapvote.MapVoteScreen;
import bf.cloud.stats.RequestPacket;
import game.map.GameMap;
import game.map.MapMode;
import renvavik.KillInfo;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

public abstract class GameModeHud<G extends Match<?, ?, ? extends GameModeHud<G>>> {

    protected static final ResourceLocation stopwatchIcon = SoldaFen.resourceLocation("textures/misc/stopwatch.png");
    protected static final ResourceLocation whiteIcon = SoldaFen.resourceLocation("textures/misc/whiteicon.png");
    protected static final ResourceLocation deadIcon = SoldaFen.resourceLocation("textures/gui/dead.png");

    public final G game;
    public final IndoorOutdoorSoundMixer statTracker;
    /**
     * Marker snapshot, replaced wholesale by tick from getPlayerEntries and drawn as-is by
     * renderMarkers, so between rebuilds it still shows the previous result.
     */
    public final ObjectList<DrawUtil.MapMarker> entries = new ObjectArrayList<>();
    public final Object2ObjectMap<String, ScreenshotSession> customStats = new Object2ObjectOpenHashMap<>();
    protected final int refreshPeriod = 80;
    /**
     * Tasks drawn by renderLevel each frame and dropped in tick as soon as isExpired returns true.
     */
    private final ObjectList<ChatMessage> activeTasks = new ObjectArrayList<>();
    private final CrosshairTracker tracker;
    /**
     * Countdown to the next marker rebuild; because it is public, setting it to 0 or less forces a
     * rebuild on the next tick.
     */
    public int refreshCountdown = 0;
    public int delay = 0;
    protected int requestTicks = 0;
    /**
     * Left null here for subclasses to assign; tick checks for null before ticking it.
     */
    protected HudElement renderer;
    /**
     * Ticks until the next spawn playback in updateSpawns; it starts at 0, so the first tick plays
     * immediately.
     */
    private int spawnTimer = 0;
    private HudOverlay activeView;
    /**
     * lastStamina is copied from stamina just before tick changes it, so the pair spans one tick
     * for getInterpolatedStamina.
     */
    private float stamina = 20F;
    private float lastStamina = 20F;

    public GameModeHud(@NotNull G game) {

        this.game = game;
        this.statTracker = new IndoorOutdoorSoundMixer();
        this.tracker = new CrosshairTracker();
    }

    /**
     * Ticks are taken at 20 per second. Example: 2500 ticks is 125 seconds, so 2 minutes and 5
     * seconds, printed 2:05; seconds under 10 get a leading zero, minutes never do.
     */
    public static String formatTime(int ticks) {

        int mins = (ticks / 20) / 60;
        int secs = (ticks / 20) % 60;
        return mins + ":" + (secs < 10 ? "0" : "") + secs;
    }

    public abstract boolean isPlayerEligible(@NotNull Player player);

    public float getStamina() {

        return this.stamina;
    }

    public float getInterpolatedStamina(float partialTicks) {

        return DrawUtil.lerp(this.stamina, this.lastStamina, partialTicks);
    }

    /**
     * Clamped at 0 only; a negative argument raises stamina, and tick's regeneration branch trims
     * anything above 20 on a later non-sprinting tick.
     */
    public void drainStamina(float stamina) {

        this.stamina -= stamina;
        if (this.stamina < 0F) this.stamina = 0F;
    }

    @OnlyIn(Dist.CLIENT)
    public void tick(@NotNull Minecraft mc, @NotNull Level level, @NotNull List<String> players) {

        // Opens only while mc.f_91080_ is null, so an already open screen is not replaced; if the
        // vote screen is closed while voting continues, it opens again on the next tick.
        if (this.game.getMapVote().isVoting()) {
            if (mc.f_91080_ == null) {
                mc.m_91152_(new MapVoteScreen(this.game));
            }
        }

        // refresh entries
        if (this.refreshCountdown-- <= 0) {
            // The check sees the value before decrementing: after the reset to 10 it sees 10 down
            // to 0, so entries rebuild every 11 ticks, starting on the very first tick.
            this.refreshCountdown = 10;
            this.entries.clear();
            this.entries.addAll(this.getPlayerEntries(mc, players));
        }

        this.tracker.update(this, mc);
        this.updateSpawns(mc, level);

        // clear out any inactive tasks.
        this.activeTasks.removeIf(task -> task.isExpired(mc));

        // map stuff
        GameMap map = GameMap.findByName(this.game.getMapName());
        // An unknown or unset map name skips map ticking and ambience updates, but the rest of
        // tick still runs.
        if (map != null) {
            map.tickClient(mc, this.game);

            this.statTracker.updateAmbience(mc, map);
        }

        HudElement renderer = this.getRenderer();
        if (renderer != null) renderer.tick(mc);

        // The comparison sees the value before incrementing and fires at 81, so requests for every
        // listed name go out once every 82 ticks.
        if (this.requestTicks++ > 80) {
            players.forEach(s -> RequestPacket.send(RequestType.PLAYER_DATA, s));
            this.requestTicks = 0;
        }

        // cache last stamina cache
        this.lastStamina = this.stamina;

        // Stamina only runs for a local player the gamemode reports as on a team; otherwise it is
        // pinned at 20 and m_38705_ is called with 20 every tick.
        if (mc.f_91074_ != null
                && this.game.getGamemode().isOnTeam(mc.f_91074_)) {

            // ensure hunger never changes, and freeze sprinting if needed.
            if (this.stamina <= 0F) {
                // At 0 or below, sprint is turned off and m_38705_ gets 1; it gets 20 again only
                // once stamina exceeds 5, so between 0 and 5 the previous value is left as it was.
                mc.f_91074_.m_6858_(false);
                mc.f_91074_.m_36324_().m_38705_(1);
            } else if (this.stamina > 5F)
                mc.f_91074_.m_36324_().m_38705_(20);

            // Sprinting drains 0.1 per tick, about 200 ticks from full; otherwise stamina regains
            // 0.3 per tick, or 0.4 when m_6144_ is true, refilling from 0 in 67 or 50 ticks.
            // Overshoot such as 19.9 + 0.3 = 20.2 is cut back to 20 on the next non-sprinting
            // tick.
            if (mc.f_91074_.m_20142_()) {
                if (this.stamina > 0F)
                    this.stamina -= 0.1F;
            } else if (this.stamina < 20D)
                this.stamina += mc.f_91074_.m_6144_() ? 0.4D : 0.3D;
            else if (this.stamina > 20D)
                this.stamina = 20F;
        } else {
            this.stamina = 20F;
            if (mc.f_91074_ != null) {
                mc.f_91074_.m_36324_().m_38705_(20);
            }
        }
    }

    public abstract void renderPlayerList(@NotNull Minecraft mc,
                                          @NotNull PoseStack poseStack,
                                          @NotNull List<String> players,
                                          int x,
                                          int y,
                                          int w,
                                          int h);

    /**
     * Called when the hud object is asked to render the world.
     *
     * @param poseStack   the {@link PoseStack} instance.
     * @param mc          the {@link Minecraft} instance.
     * @param width       the width of the game window.
     * @param height      the height of the game window.
     * @param partialTick the weight of the previous tick.
     */
    public void renderWorld(@NotNull PoseStack poseStack, @NotNull Minecraft mc, int width, int height, float partialTick) {

        ClientContext context = ClientContext.getInstance();
        PlayerData playerData = PlayerDataCache.getPlayerData(mc);

        // All of renderWorld's work needs both the level and the local player; if either is null,
        // nothing is changed.
        if (mc.f_91073_ != null
                && mc.f_91074_ != null) {

            Biome biome = mc.f_91073_.m_46857_(mc.f_91074_.m_142538_());
            GameMap map = GameMap.findByName(this.game.getMapName());
            if (map != null) {
                // The biome at the player's position is looked up again each frame, so moving into
                // another biome applies the map colors there too.
                if (map.hasColors) {
                    BiomeSpecialEffects fog = biome.m_47557_();
                    boolean dirty = false;

                    // biome color
                    if (fog.m_47978_() != map.primaryColor) {
                        String key = biome.toString();
                        // Only the first value seen per biome key is stored, so FogHandler keeps
                        // the pre-map value even though later frames read the overwritten one.
                        if (!FogHandler.colorsByKey.containsKey(key)) {
                            FogHandler.colorsByKey.put(key, fog.m_47978_());
                        }

                        dirty = true;
                        // The field is private, so it is written by reflection using its runtime
                        // field name; that string must match the field in the running game.
                        ObfuscationReflectionHelper.setPrivateValue(BiomeSpecialEffects.class, fog, map.primaryColor, "f_47930_");
                    }

                    // density color
                    if (map.hasColor && fog.m_47972_() != map.color) {
                        // The second value is replaced only when map.hasColor is also true, and
                        // its original is saved per biome key in the same way.
                        String key = biome.toString();
                        if (!FogHandler.densitiesByKey.containsKey(key))
                            FogHandler.densitiesByKey.put(key, fog.m_47972_());

                        dirty = true;
                        ObfuscationReflectionHelper.setPrivateValue(BiomeSpecialEffects.class, fog, map.color, "f_47928_");
                    }

                    // update chunks.
                    if (dirty) {
                        // A single m_109818_ call covers both edits, and it runs only when a value
                        // actually differed, so frames where the biome already holds the map's
                        // values skip it.
                        mc.f_91060_.m_109818_();
                    }
                }
            }

            // close debug hitbox.
            if (!mc.f_91074_.m_7500_()
                    && mc.m_91290_().m_114377_()) {
                // When m_7500_ is false and m_114377_ reports the debug hitbox display on, the
                // player gets a red chat notice and the display is switched off in the same frame.
                mc.f_91074_.m_6352_(new TranslatableComponent("bf.message.debug.hitbox")
                        .m_130940_(ChatFormatting.RED), Util.f_137441_);

                mc.m_91290_().m_114473_(false);
            }

            // Every player's m_146915_ flag is cleared first each frame, so only the killer picked
            // below can end the frame with it set.
            mc.f_91073_.m_6907_().forEach(player -> player.m_146915_(false));
            if (this.shouldLookAtKiller()) {

                // get kill info.
                KillInfo killInfo = context.getKillInfo();
                if (killInfo != null) {

                    // is there a target who killed us?
                    String targetName = killInfo.getTargetName();
                    // No turning happens when the kill info names the local player, or when the
                    // local player is not frozen.
                    if (targetName != null
                            && !mc.f_91074_.m_6302_().equals(targetName)) {

                        // check if we're frozen.
                        if (playerData.isFrozen()) {
                            // The filter also clears the flag as a side effect, and findFirst
                            // stops at the first name match, which then has the flag set to true.
                            mc.f_91073_.m_6907_()
                                    .stream().filter(player -> {
                                        player.m_146915_(false);
                                        return player.m_6302_().equals(targetName);
                                    }).findFirst().ifPresent(player -> {

                                        // get the target's interpolated position.
                                        float x = DrawUtil.lerp(player.m_20185_(), player.f_19790_, partialTick);
                                        // The killer's position is interpolated with partialTick,
                                        // and y is lowered by 0.5 when m_6144_ is true or by 0.2
                                        // otherwise, before the camera entity turns toward it with
                                        // the FEET anchor.
                                        float y = DrawUtil.lerp(player.m_20186_(), player.f_19791_, partialTick) + (player.m_6144_() ? -0.5F : -0.2F);
                                        float z = DrawUtil.lerp(player.m_20189_(), player.f_19792_, partialTick);

                                        player.m_146915_(true);
                                        if (mc.m_91288_() != null) mc.m_91288_().m_7618_(EntityAnchorArgument.Anchor.FEET, new Vec3(x, y, z));
                                    });
                        }
                    }
                }
            }
        }
    }

    public ObjectList<ChatMessage> getActiveTasks() {

        return this.activeTasks;
    }

    protected abstract boolean shouldLookAtKiller();

    public void renderStatus(@NotNull PoseStack ps, @NotNull Minecraft mc, @NotNull List<String> players, int x, int y, int w, int h) {

        String title = "";
        String subtitle = "";
        // The local player and the team found by its name are dereferenced without checks, so both
        // must exist; the team's side chooses which MapMode supplies the nation icon.
        Team2 team = this.game.getGamemode().getTeamNamed(mc.f_91074_.m_6302_());
        MapMode mapTeam = team.isAllies() ? this.game.getAllies() : this.game.getAxis();
        int centerY = h / 2;
        // Only PRE_GAME and POST_GAME set a title; in other phases both strings stay empty and
        // nothing is drawn. Example: 3 listed players with a limit of 8 shows the subtitle 3 / 8.
        switch (this.game.getPhase()) {
            case PRE_GAME:
                title = I18n.m_118938_("bf.message.match.title.waiting", new Object[0]);
                subtitle = "" + ChatFormatting.WHITE + players.size() + ChatFormatting.RESET + " / " + ChatFormatting.WHITE
                        + this.game.getGamemode().getPlayerLimit() + ChatFormatting.RESET;
                break;
            case POST_GAME:
                title = ChatFormatting.WHITE + I18n.m_118938_("bf.message.match.title.gameover", new Object[0]);
                break;
            default:
                break;
        }

        if (!title.isEmpty()) {
            // w serves as the horizontal center and h / 2 as the vertical one, while x and y are
            // not used: the 100-wide bar spans w - 50 to w + 50 at centerY + 5, with the
            // team-colored icon and the nation icon centered on it.
            DrawUtil.drawCenteredTexture(ps, w, centerY + 7, Textures.SHADOW, 120.0, 50.0, 0.0F, 0.5F);
            float barWidth = 100.0F;
            int iconSize = 18;
            DrawUtil.fillRect(ps, w - barWidth / 2.0F, centerY + 5, barWidth, 1.0, team.getStyle().m_131135_().m_131265_(), 1.0F);
            DrawUtil.fillRect(ps, w - barWidth / 2.0F + 1.0F, centerY + 6, barWidth - 2.0F, 1.0, DrawUtil.getPanelColor());
            DrawUtil.drawCenteredTexture(ps, w, centerY + 6, Textures.SHADOW, 25.0, 25.0, 0.0F, 0.5F);
            DrawUtil.drawTexture(ps, w - iconSize / 2.0F, centerY + 6 - iconSize / 2.0F, whiteIcon, iconSize, iconSize, 0.0F, 1.0F,
                    team.getStyle().m_131135_().m_131265_());
            DrawUtil.drawCenteredTexture(ps, w, centerY + 6, mapTeam.nation.getIcon(), iconSize - 2, iconSize - 2);
            // The title sits 15 above center and the subtitle 20 below it, both in the team's
            // style.
            DrawUtil.drawCenteredText(mc, ps, new TextComponent(title).m_6270_(team.getStyle()).m_130948_(TextStyles.boldStyle), w, centerY - 15, 1.0F);
        }

        if (!subtitle.isEmpty()) {
            DrawUtil.drawCenteredText(mc, ps, new TextComponent(subtitle).m_6270_(team.getStyle()), w, centerY + 20, 1.0F);
        }
    }

    public abstract void renderHeader(@NotNull PoseStack poseStack, @NotNull Minecraft mc, int x, int y);

    public void renderTeamBar(@NotNull PoseStack poseStack, @NotNull Minecraft mc, int width, int height) {

        // get center.
        int centerX = width / 2;
        int centerY = height / 2;

        // draw background.
        int cardWidth = 325;
        int cardHeight = 175;
        // The 325 by 175 card is centered horizontally and raised 20 above center; on a 640 by 360
        // window it spans x 158 to 483 and y 73 to 248.
        int cardX = centerX - (cardWidth / 2);
        int cardY = centerY - (cardHeight / 2) - 20;
        int headerHeight = 30;
        DrawUtil.fillRect(poseStack, cardX, cardY, cardWidth, cardHeight, 1996488704);
        DrawUtil.fillRect(poseStack, cardX, cardY, cardWidth, headerHeight, 1996488704);
        DrawUtil.fillRect(poseStack, cardX, cardY + headerHeight + 10, cardWidth, cardHeight - headerHeight - 10, 1996488704);

        // Scissoring clips the full-window smoke textures to the 30-pixel header strip; it must be
        // disabled before the fills below, or they would be clipped too.
        ScissorUtil.enableScissor(mc, cardX, cardY, cardWidth, headerHeight);

        // draw misc
        float smokeScale = (float) Math.sin(DrawUtil.getTime() / 250F);
        int centerYBoxSize = 35;
        float centerYBoxX = ((cardX + (cardWidth / 2F)) - (centerYBoxSize / 2F));
        int smokeSize = (headerHeight - 4);
        float halfCardWidth = (cardWidth / 2F);
        int clockSize = 16;
        int clockX = (cardX + (cardWidth / 2));
        int clockY = (cardY + 10);
        // The sine of time over 250 swings between -1 and 1, sliding the two smoke layers in
        // opposite directions from centerX by up to centerX.
        DrawUtil.drawScaledTexture(poseStack, (float) centerX + (float) (centerX) * smokeScale, centerY, SoldaFen.resourceLocation("textures/gui/background/smoke.png"),
                width, height, 2F, 0.55F);
        DrawUtil.drawScaledTexture(poseStack, (float) centerX - (float) (centerX * smokeScale), centerY, SoldaFen.resourceLocation("textures/gui/background/smoke2.png"),
                width, height, 2F, 0.55F);

        ScissorUtil.disableScissor();

        // draw gradient overlays and borders.
        DrawUtil.fillRect(poseStack, cardX,
                cardY, halfCardWidth,
                headerHeight, 7633224, 0.15F);
        DrawUtil.fillRect(poseStack, cardX + halfCardWidth,
                cardY, halfCardWidth,
                headerHeight, 8271921, 0.15F);
        float halfCenterY = centerYBoxSize / 2F;
        // The two inner panels stop 17.5 short of the middle on each side, leaving room for the
        // 35-wide black clock box drawn after the flags.
        DrawUtil.fillRect(poseStack, cardX + 1, cardY + 1, halfCardWidth - halfCenterY - 2F,
                headerHeight - 2, 1140850688);
        DrawUtil.fillRect(poseStack, cardX + 1 + halfCardWidth + halfCenterY, cardY + 1,
                halfCardWidth - halfCenterY - 2F, headerHeight - 2,
                1140850688);

        // render flags and clock.
        final ResourceLocation alliesIcon = SoldaFen.resourceLocation("textures/misc/bfalliesicon.png");
        final ResourceLocation axisIcon = SoldaFen.resourceLocation("textures/misc/bfaxisicon.png");
        DrawUtil.drawTexture(poseStack, cardX + 2, cardY + 2, alliesIcon, smokeSize, smokeSize);
        DrawUtil.drawTexture(poseStack, cardX + cardWidth - smokeSize - 2,
                cardY + 2, axisIcon, smokeSize, smokeSize);
        DrawUtil.fillRect(poseStack, centerYBoxX, cardY, centerYBoxSize, headerHeight, -16777216);
        DrawUtil.drawCenteredTexture(poseStack, clockX,
                clockY, SoldaFen.resourceLocation("textures/misc/stopwatch.png"), clockSize, clockSize);
        DrawUtil.drawText(mc, poseStack, new TextComponent("00:00"), clockX,
                clockY + 10);
    }

    public void renderLevel(@NotNull Minecraft mc, @NotNull RenderLevelLastEvent event) {

        GameMap map = GameMap.findByName(this.game.getMapName());
        // With no resolvable map, active tasks are neither drawn nor removed here; only tick
        // removes them.
        if (map != null) {
            map.renderDebug(this.game, event, mc);
            for (ChatMessage task : this.getActiveTasks()) {
                task.render(mc, this.game, event.getPoseStack());
            }
        }
    }

    public abstract boolean isTeamBased();

    public abstract boolean canTarget(@NotNull Minecraft mc, @NotNull LivingEntity entity);

    public abstract boolean canSpectateFreely();

    @Nullable
    protected PlayerInfo findPlayerInfo(@NotNull Minecraft mc, @NotNull String scoreboardName) {

        // A linear scan of the connection's player list that returns the first entry whose
        // m_105312_().getName() equals the name exactly, or null when none does.
        for (PlayerInfo info : mc.m_91403_().m_105142_()) {
            if (info.m_105312_().getName().equals(scoreboardName)) {
                return info;
            }
        }

        return null;
    }

    /**
     * Is the hud enabled or not?
     *
     * @return {@code true} if enabled, {@code false} otherwise.
     */
    public boolean isHudEnabled() {

        return true;
    }

    @NotNull
    public Match<?, ?, ?> getGame() {

        return this.game;
    }

    public HudOverlay getActiveView() {

        return this.activeView;
    }

    public void setActiveView(HudOverlay activeView) {

        this.activeView = activeView;
    }

    public void renderMarkers(@NotNull PoseStack poseStack,
                              int x,
                              int y,
                              int width,
                              int height,
                              @NotNull Minecraft mc) {

        DrawUtil.drawMarkers(mc, poseStack, x, y, width, height, this.entries);
    }

    public abstract ObjectList<DrawUtil.MapMarker> getPlayerEntries(@NotNull Minecraft mc, @NotNull List<String> players);

    public void renderEntries(@NotNull Minecraft mc,
                              @NotNull PoseStack poseStack,
                              int width,
                              int height,
                              int centerX,
                              int centerY,
                              @Nullable ArrayList<String> team1,
                              @org.jetbrains.annotations.Nullable ArrayList<String> team2) {

        // Pushed here and popped at the end so the pose stack stays balanced for later rendering.
        poseStack.m_85836_();

        final int renderIconSize = 11;
        final int miniMapIconMarginY = 2;
        int offsetIconX;

        int iterator2;
        String name;
        PlayerData playerData;
        PlayerStats cached;

        // draw allies icons.
        if (team1 != null) {

            // loop through players.
            int playersInTeam1 = team1.size();
            // team1 icons grow leftward from centerX - 32 in 14-pixel steps (11 for the icon plus
            // a gap of 3), so index 2 sits at centerX - 60; each icon gets a 1-pixel panel border.
            for (iterator2 = 0; iterator2 < playersInTeam1; iterator2++) {

                // get name and cached data.
                name = team1.get(iterator2);
                playerData = PlayerDataCache.getPlayerData(name);
                cached = PlayerDataCache.getCloudData(name);

                // calculate X offset icon
                offsetIconX = (centerX - 32) - iterator2 * (renderIconSize + 3);

                // draw icon background.
                DrawUtil.fillRect(poseStack, offsetIconX - 1, miniMapIconMarginY - 1, renderIconSize + 2, renderIconSize + 2, DrawUtil.getPanelColor());

                // draw icon depending on player state.
                if (playerData.isFrozen()) {
                    DrawUtil.drawTexture(poseStack, offsetIconX, miniMapIconMarginY, deadIcon, renderIconSize, renderIconSize);
                } else {
                    DrawUtil.drawPlayerHead(mc, poseStack, cached.getUuid(), name, offsetIconX, miniMapIconMarginY, renderIconSize);
                }
            }
        }

        // draw axis icons.
        if (team2 != null) {

            // loop through players.
            int playersInTeam2 = team2.size();
            // team2 icons mirror this to the right, starting at centerX + 21 in the same steps, so
            // index 2 sits at centerX + 49.
            for (iterator2 = 0; iterator2 < playersInTeam2; iterator2++) {

                // get name and cached data.
                name = team2.get(iterator2);
                playerData = PlayerDataCache.getPlayerData(name);
                cached = PlayerDataCache.getCloudData(name);

                // calculate X offset icon
                offsetIconX = (centerX + 21) + (iterator2 * (renderIconSize + 3));

                // draw icon background.
                DrawUtil.fillRect(poseStack, offsetIconX - 1, miniMapIconMarginY - 1, renderIconSize + 2, renderIconSize + 2, DrawUtil.getPanelColor());

                // draw icon depending on player state.
                if (playerData.isFrozen()) {
                    DrawUtil.drawTexture(poseStack, offsetIconX, miniMapIconMarginY, deadIcon, renderIconSize, renderIconSize);
                } else {
                    DrawUtil.drawPlayerHead(mc, poseStack, cached.getUuid(), name, offsetIconX, miniMapIconMarginY, renderIconSize);
                }
            }
        }

        // end rendering state.
        poseStack.m_85849_();
    }

    public abstract boolean handleStatUpdate(@NotNull Minecraft mc, short id, String playerName);

    public abstract String getModeName();

    public Object2ObjectMap<String, ScreenshotSession> getCustomStats() {

        return this.customStats;
    }

    /**
     * Periodically updates the game's spawn system for the given level.
     */
    public void updateSpawns(@NotNull Minecraft mc, @NotNull Level level) {

        // spawn timer.
        if (this.spawnTimer-- <= 0) {
            // Rearmed to 20 times a random number from the helper with bounds 1 and 3, drawn from
            // the level's random source, so the time between playbacks varies.
            this.spawnTimer = 20 * MathHelperBF.getRandomNumberInRange(level.f_46441_, 1, 3);
            this.game.getSpawnSystem().forLevel(level).play(mc, mc.f_91073_);
        }
    }

    public abstract void renderNameplate(@NotNull Minecraft mc, @NotNull RenderNameplateEvent event);

    public MutableComponent getDeadCountdownMessage(@NotNull Minecraft mc, @NotNull PlayerData playerData) {

        // getRound is treated as ticks: 59 gives 2 seconds by integer division, while anything
        // below 20, including negatives, gives 0 or less and switches to the prepare message.
        int seconds = playerData.getRound() / 20;

        TranslatableComponent text = new TranslatableComponent("bf.message.dead.countdown", seconds);
        if (seconds <= 0) {
            text = new TranslatableComponent("bf.message.dead.countdown.prepare");
        }

        return text;
    }

    public HudElement getRenderer() {

        return this.renderer;
    }
}

/*
 * Runs the client's per-tick game logic. On every tick it forces fabulous graphics down to fast
 * and re-sets a key binding. In the END phase it paces a cooldown packet while the player's timer
 * is running, then runs the fixed list of ClientTickAction steps, the chunk map cache, the fake
 * players and the menu music. After that it either clears game state when there is no level or
 * player, or walks the level's entities and ticks the active match's HUD, post effect and map
 * weather. The tickCounter state persists between ticks to pace the packet.
 */
package app.client.events;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.platform.InputConstants;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import bf.ambience.WeatherParticleEffect;
import bf.bullettrace.BulletTracer;
import bf.callbacks.ClientCallback;
import app.crosshair.CrosshairSettings;
import bf.effect2.ExplosionEffects;
import bf.fake.FakePlayer;
import app.gamemode.GameManager;
import app.gamemode.Match;
import app.lobby.PlayerStats;
import game.map.GameEnvironment;
import game.map.GameMap;
import bf.menu.MenuScreen;
import app.network.PacketHandler;
import app.network.PlayerCooldownPacket;
import bf.party.ClientState;
import bf.render.ChunkMapCache;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;
import app.tick.ClientTickUpdater;
import app.tick.ExpiredEntryTick;
import app.tick.HealthTracker;
import app.tick.HeartbeatHandler;
import app.tick.PeriodicRefreshTick;
import app.tick.ViewBobHandler;
import app.tick.VisibleEntityTracker;
import app.tick.WeaponSpeedTick;
import net.minecraft.Util;
import net.minecraft.client.GraphicsStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.VideoSettingsScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public final class ClientTickHandler extends BaseClientHandler {
    public static final ObjectList<BulletTracer> hudElements = new ObjectArrayList<>();
    /**
     * Gap, in END ticks, before the cooldown packet is resent. The check uses a post-increment, so
     * one packet goes out every 11 ticks.
     */
    public static final int TICK_INTERVAL = 10;
    /**
     * The lambda adds eight steps. The loop in onClientTick calls them in this list order every
     * END tick, so a step that depends on another's result must come after it.
     */
    private static final ObjectList<ClientTickAction> tickActions = Util.m_137469_(new ObjectArrayList<>(), list -> {
        list.add(new ClientTickUpdater());
        list.add(new PeriodicRefreshTick());
        list.add(new ViewBobHandler());
        list.add(new HeartbeatHandler());
        list.add(new HealthTracker());
        list.add(new WeaponSpeedTick());
        list.add(new ExpiredEntryTick());
        list.add(new VisibleEntityTracker());
    });
    public static int idleTicks = 0;
    public static int soundTicks = 0;
    public static float volumeScale;
    public static float fadeProgress = 0.0F;
    /**
     * Starts at TICK_INTERVAL, so the first END tick with a running timer sends a packet at once.
     */
    public static int tickCounter = TICK_INTERVAL;

    @Override
    public void onClientTick(final TickEvent.ClientTickEvent ev) {
        final @NotNull GameManager manager = GameManager.getInstance();
        final @Nullable Match clientGame = manager.getClientGame();
        // Fabulous graphics are not supported, fall back to fast
        if (minecraft.f_91066_.f_92115_ == GraphicsStatus.FABULOUS) {
            minecraft.f_91066_.f_92115_ = GraphicsStatus.FAST;
            minecraft.f_91066_.m_92169_();
            // The option is also reset while the video settings screen is open, so that screen is
            // passed back to the client along with the change.
            if (minecraft.f_91080_ instanceof VideoSettingsScreen) {
                minecraft.m_91152_(minecraft.f_91080_);
            }
        }

        // This runs in both phases of every tick, before the phase check, so the binding is set
        // again on each tick.
        minecraft.f_91066_.f_92093_.m_90848_(InputConstants.f_84822_);

        // The graphics and key work above runs in both phases; everything below runs only once per
        // tick, in the END phase.
        if (ev.phase == TickEvent.Phase.END) {
            final @NotNull PlayerData playerData = PlayerDataCache.getPlayerData(minecraft);
            final @NotNull PlayerStats playerStats = PlayerDataCache.getCloudData(minecraft);

            // With the counter at 0 after a send, the values 0 through 9 fail the check and the
            // value 10 sends, so the gap is 11 ticks. When the timer is 0 the check short-circuits
            // and the counter stays where it is.
            if (playerData.getTimer() > 0 && tickCounter++ >= TICK_INTERVAL) {
                tickCounter = 0;
                PacketHandler.sendToServer(new PlayerCooldownPacket());
            }

            // Read once and shared by every action in this tick.
            final CrosshairSettings crosshairSettings = CrosshairSettings.get();

            for (final ClientTickAction action : tickActions) {
                action.tick(ev, minecraft, crosshairSettings, playerData, playerStats);
            }

            // These three calls run before the level/player check, so they also run on menus with
            // no world loaded.
            ChunkMapCache.tick(minecraft);
            DrawUtil.fakePlayers.players.values().forEach(FakePlayer::m_8119_);
            this.updateMusic(playerData);

            // With no level or player loaded, any match state from the last world is dropped and
            // the entity and HUD work below is skipped. clientGame was read at the top of the
            // tick, so it still holds the match being cleared.
            if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) {
                manager.setSpectatorGame(null);
                if (clientGame != null) {
                    manager.setClientGame(minecraft, null);
                    manager.setMapName(null);
                    ExplosionEffects.activeEffects.clear();
                    playerData.setVisible(false);
                }
                return;
            }

            if (!minecraft.f_91074_.m_7500_()) {
                manager.setSpectatorGame(null);
            }

            try {
                // Iteration is done while holding the lock on the entity iterable. Falling blocks
                // are only collected here and passed to m_146870_ after the loop, so that call
                // never runs while the same collection is being iterated.
                synchronized (minecraft.f_91073_.m_104735_()) {
                    final List<FallingBlockEntity> fallingBlockList = new ArrayList<>();
                    for (final Entity item : minecraft.f_91073_.m_104735_()) {
                        if (item instanceof ClientCallback callback) {
                            callback.onClient(minecraft);
                        }

                        if (item instanceof FallingBlockEntity fallingBlock && fallingBlock.m_20096_()) {
                            fallingBlockList.add(fallingBlock);
                        }
                    }

                    for (final Entity item : fallingBlockList) {
                        item.m_146870_();
                    }
                }
            } catch (IndexOutOfBoundsException ignored) {
            }

            if (clientGame != null) {
                final ObjectList settings = clientGame.getGamemode().getActivePlayerNames();
                // An active client match always clears any spectator match.
                manager.setSpectatorGame(null);
                clientGame.getHud().tick(minecraft, minecraft.f_91073_, settings);
                GameManager.getInstance().updateClientPostEffect(clientGame);

                // A map name with no GameMap has no weather.
                final GameMap map = GameMap.findByName(clientGame.getMapName());
                if (Minecraft.m_91405_() && map != null) {
                    for (final WeatherParticleEffect effect : map.hooks) {
                        effect.onUpdate(minecraft, new Random(), minecraft.f_91074_.m_142538_());
                    }
                }
            }
        }
    }

    /**
     * Any open screen marks the player not aiming and refreshes the fake player cache. Music is
     * only managed on a MenuScreen.
     */
    private void updateMusic(final @NotNull PlayerData playerData) {
        // Uses SoundManager's m_120403_ (is playing), m_120399_ (stop) and m_120367_ (play). Each
        // branch checks first, so a sound is never started twice or stopped when idle.
        final @NotNull SoundManager soundManager = minecraft.m_91106_();

        if (minecraft.f_91080_ != null) {
            playerData.setAiming(false);
            DrawUtil.fakePlayers.tick(minecraft);

            if (minecraft.f_91080_ instanceof MenuScreen menuScreen) {
                if (ClientState.menuTheme != null && ClientState.menuTheme.getScreenCallback() != null) {
                    ClientState.menuTheme.getScreenCallback().onScreen(minecraft, menuScreen);
                }

                // A theme with music replaces the intro. A new theme music instance is stored in
                // GameEnvironment.menuMusic only when the old one is no longer playing.
                if (ClientState.menuTheme != null && ClientState.menuTheme.getMusic() != null) {
                    if (soundManager.m_120403_(BaseMenuScreen.getIntroMusic())) {
                        soundManager.m_120399_(BaseMenuScreen.getIntroMusic());
                    }

                    if (!soundManager.m_120403_(GameEnvironment.menuMusic)) {
                        GameEnvironment.menuMusic = SimpleSoundInstance.m_119745_((SoundEvent) ClientState.menuTheme.getMusic().get());
                        soundManager.m_120367_(GameEnvironment.menuMusic);
                    }
                    return;
                }

                // Without theme music, stale theme music is stopped and the intro is started
                // unless it is already playing.
                if (soundManager.m_120403_(GameEnvironment.menuMusic)) {
                    soundManager.m_120399_(GameEnvironment.menuMusic);
                }

                if (soundManager.m_120403_(BaseMenuScreen.getIntroMusic())) {
                    return;
                }

                soundManager.m_120367_(BaseMenuScreen.getIntroMusic());
            }
        } else {
            // With no screen open only the intro is stopped; theme music is handled solely inside
            // the MenuScreen branch.
            if (soundManager.m_120403_(BaseMenuScreen.getIntroMusic())) {
                soundManager.m_120399_(BaseMenuScreen.getIntroMusic());
            }
        }
    }
}

/*
 * Draws a pulsing marker near the head of each other player who is not on a team with the local
 * player and who holds a GunItem with a sight texture, once visibility and timer checks pass. It
 * does nothing when the client has no current match. Team membership is decided by name, checking
 * the local user's name and each player's m_6302_ name against every team of the match's gamemode.
 */
package app.render2;

import app.client.events.Crosshair;
import app.gamemode.GameManager;
import app.gamemode.Match;
import app.gamemode.Team2;
import bf.render.DrawUtil;
import bf.gun.GunItem;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderLevelLastEvent;

public final class TeammateMarkerRenderer extends LevelRenderHandler {

    /**
     * Base sizes of the outer and inner marker, each multiplied by the measured distance before
     * drawing.
     */
    private static final float OUTER_SIZE = 128f;
    private static final float INNER_SIZE = 32f;
    /**
     * Scales the head offsets when placing the marker, which pulls it toward the head line
     * compared with the unscaled offsets used to measure distance.
     */
    private static final double OFFSET_SCALE = 0.75;

    @Override
    public void render(final RenderLevelLastEvent event, final Minecraft mc, final Iterable<Entity> iterable, final Random random) {
        final User user = mc.m_91094_();
        final String playerName = user.m_92546_();
        final Match<?, ?, ?> match = GameManager.getInstance().getClientGame();
        if (match == null)
            return;

        iterable.forEach(entity -> {
            if (entity instanceof final Player player) {
                if (entity.m_142049_() != mc.f_91074_.m_142049_()) {
                    final String teammateName = player.m_6302_();
                    final PlayerData teammateData = PlayerDataCache.getPlayerData(teammateName);
                    // Starts as enemy, so any player who shares no team with the local user is
                    // treated as an enemy, including when the local user is on no team at all.
                    boolean enemy = true;
                    // check if they're a teammate
                    final var teams = match.getGamemode();
                    for (final Team2 team : teams.getTeams()) {
                        final ArrayList<String> members = team.getPlayers();
                        if (members.contains(playerName) && members.contains(teammateName)) {
                            enemy = false;
                            break;
                        }
                    }
                    // draw a marker near the head of a visible enemy holding a gun with a sight
                    if (enemy) {
                        ItemStack sight = null;
                        if (!player.m_21205_().m_41619_()) {
                            final Item item = player.m_21205_().m_41720_();
                            if (item instanceof GunItem) {
                                final GunItem gunItem = (GunItem)item;
                                // All three must hold: the local player passes m_142582_ for this
                                // player, the gun has a sight texture, and this player's cached
                                // timer is above zero.
                                if (mc.f_91074_.m_142582_(player) && gunItem.getSightTexture() != null && teammateData.getTimer() > 0) {
                                    sight = player.m_21205_();
                                }
                            }
                            if (sight != null) {
                                final double offsetX = -Mth.m_14031_((entity.m_146908_() + 15.0F) / 180.0F * 3.1415927F);
                                final double offsetY = -Mth.m_14031_(entity.m_146909_() / 180.0F * 3.1415927F);
                                final double offsetZ = Mth.m_14089_((entity.m_146908_() + 15.0F) / 180.0F * 3.1415927F);
                                // Both values follow the shared clock. Aspect swings between 0.5
                                // and 2.5, since it is 1.5 plus a sine.
                                final float offset = (float)Math.sin(DrawUtil.getTime() / 5.0f);
                                final float aspect = 1.5f + (float)Math.sin(DrawUtil.getTime() / 4.0f + 3.0f * offset);
                                final float distance = (float)mc.f_91074_.m_20275_(player.m_20185_() + offsetX, player.m_20186_() + player.m_20192_() + offsetY, player.m_20189_() + offsetZ);
                                // The marker sits 0.1 above the m_20192_ height, and its sizes
                                // grow with distance: a distance value of 4 gives 512 for the
                                // outer size and 128 for the inner size.
                                DrawUtil.drawMarker(mc, event.getPoseStack(), Crosshair.teammateMarker, player.m_20185_() + offsetX * OFFSET_SCALE, player.m_20186_() + player.m_20192_() + 0.10000000149011612 + offsetY * OFFSET_SCALE, player.m_20189_() + offsetZ * OFFSET_SCALE, OUTER_SIZE * distance, INNER_SIZE * distance, aspect, false);
                            }
                        }
                    }
                }
            }
        });
    }
}

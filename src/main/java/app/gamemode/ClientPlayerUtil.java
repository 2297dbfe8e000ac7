package app.gamemode;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

@OnlyIn(Dist.CLIENT)
public final class ClientPlayerUtil {

    @OnlyIn(Dist.CLIENT)
    public static void followTarget(@NotNull Minecraft mc) {

        // is there a target?
        PlayerData playerData = PlayerDataCache.getPlayerData(mc);
        // The name to follow comes from getTag(). If no player in the level matches, nothing
        // happens.
        Player targetPlayer = ClientPlayerUtil.findPlayerById(mc, playerData.getTag());

        // find the player.
        if (targetPlayer != null) {

            // get the target's player data.
            PlayerData targetPlayerData = PlayerDataCache.getPlayerData(targetPlayer);

            // finally, follow.
            if (targetPlayer.m_6084_()
                    && !targetPlayerData.isFrozen()
                    && !mc.m_91288_().equals(targetPlayer)) {
                // Reached only when the target's m_6084_() is true, it is not frozen, and it is
                // not already m_91288_(), so repeated calls don't reapply the same target.
                mc.m_91118_(targetPlayer);
            }
        }
    }

    /**
     * Find a player by their name.
     *
     * @param mc           the {@link Minecraft} instance.
     * @param scoreboardId the player's name.
     * @return the player, null if no player was found.
     */
    @OnlyIn(Dist.CLIENT)
    public static Player findPlayerById(@NotNull Minecraft mc, @NotNull String scoreboardId) {

        // Linear scan of the level's player list that returns the first player whose name matches
        // exactly, or null. Needs mc.f_91073_ to be non-null.
        return mc.f_91073_
                .m_6907_()
                .stream()
                .filter(p -> p.m_6302_().equals(scoreboardId))
                .findFirst()
                .orElse(null);
    }
}

package bf.packets;

import app.crosshair.ClientContext;
import app.profile.screen.AchievementsScreen;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Set;

import net.minecraft.client.Minecraft;

/**
 * Incoming only: the achievements a player has earned, which the cloud sends with the player's
 * profile. The body is the player's name, the number of achievements and each achievement id; they
 * replace the ids of that player's cached PlayerStats, which the achievements page lists.
 */
public final class AchievementSyncPacket extends TcpPacketCustomPayload {

    private String playerName;
    private final IntList achievementIds = new IntArrayList();

    @Override
    public void writePacketToStream(DataOutputStream stream) {
    }

    @Override
    public void readPacketFromStream(DataInputStream stream) throws IOException {
        this.playerName = this.readString(stream);
        for (int i = stream.readInt(); i > 0; i--) {
            this.achievementIds.add(stream.readInt());
        }
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
        final Set<Integer> ids = PlayerDataCache.getCloudData(this.playerName).achievementIds;
        ids.clear();
        ids.addAll(this.achievementIds);
        // An open achievements page is built again with them.
        final Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft != null && minecraft.f_91080_ instanceof AchievementsScreen) {
            ClientContext.getInstance().refresh(minecraft);
        }
    }
}

package bf.cloud.stats;

import app.crosshair.CrosshairSettings;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents a packet sent over TCP containing cloud stats data.
 * This packet is processed on the main thread.
 */
public final class CloudStatsPacket extends TcpPacketCustomPayload {
    /**
     * Filled by readPacketFromStream and read back in processPacketOnMainThread, so a packet must
     * be read before it is processed.
     */
    private final FDSTagCompound statsTag;

    public CloudStatsPacket() {
        this.statsTag = new FDSTagCompound("cloudstats");
    }

    /**
     * Writes the packet data to the output stream (currently empty).
     *
     * @param stream The output stream to write to.
     */
    @Override
    public void writePacketToStream(DataOutputStream stream) {
        // No data to write for this packet
    }

    /**
     * Reads packet data from the input stream, populating the internal tag compound.
     *
     * @param stream The input stream to read from.
     */
    @Override
    public void readPacketFromStream(DataInputStream stream) throws IOException {
        this.statsTag.readData(stream);
    }

    /**
     * Processes the received data on the main thread, updating CrosshairSettings.
     *
     * @param handler The connection handler.
     */
    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
        CrosshairSettings settings = CrosshairSettings.get();

        settings.selectedIndex = statsTag.getInteger("usersOnline");
        final int gamemodeCount = statsTag.getInteger("usersOnlineGamemodeCount");
        // Cleared before refilling, so the map holds only this packet's gamemodes; a count of zero
        // or less leaves it empty.
        settings.intLimits.clear();
        for (int i = 0; i < gamemodeCount; i++) {
            // Keys are built per index, e.g. for i = 2 the name is under "usersOnlineGamemode2"
            // and its count under "usersOnlineGamemode2Count".
            String gamemode = this.statsTag.getString("usersOnlineGamemode" + i);
            int count = this.statsTag.getInteger("usersOnlineGamemode" + i + "Count");
            settings.intLimits.put(gamemode, count);
        }
        settings.showAll = this.statsTag.getBoolean("compRequiresRank");

        // Scoreboard reset time
        settings.clanScores.clear();
        // Both score maps are emptied up front, so a packet with no clan or player entries clears
        // the earlier lists.
        settings.intDefaults.clear();
        // If the tag is missing or the text is not a valid long, loadTime keeps its previous
        // value. For example, "120" becomes 120L.
        if (this.statsTag.hasTag("scoreboardResetTime")) {
            try {
                settings.loadTime = Long.parseLong(this.statsTag.getString("scoreboardResetTime"));
            } catch (NumberFormatException ignored) {
            }
        }

        // Clan scores
        final int clanCount = this.statsTag.getInteger("clanScoreCount");
        // For i = 3 the keys are "clan_3" and "clan_score_3".
        for (int i = 0; i < clanCount; i++) {
            String clanName = this.statsTag.getString("clan_" + i);
            int clanScore = this.statsTag.getInteger("clan_score_" + i);
            // Null or empty names are skipped along with their score, so no blank key is stored.
            if (clanName != null && !clanName.isEmpty()) {
                settings.clanScores.put(clanName, clanScore);
            }
        }

        // Player scores
        int playerCount = this.statsTag.getInteger("playerScoreCount");
        for (int i = 0; i < playerCount; i++) {
            String playerName = this.statsTag.getString("player_" + i);
            int playerScore = this.statsTag.getInteger("player_score_" + i);
            // Same rule as clans, with the keys "player_i" and "player_score_i".
            if (playerName != null && !playerName.isEmpty()) {
                settings.intDefaults.put(playerName, playerScore);
            }
        }
    }
}

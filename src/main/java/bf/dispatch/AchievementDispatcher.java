package bf.dispatch;

import bf.matchmaking.MatchManager;

import com.cyvovia.bflib.cloud.TcpPacket;

/**
 * Sends the server's stats, achievements and requests to the cloud, over the matchmaking server's
 * link. A server that is not a matchmaking server has no link, and the packets are dropped.
 */
public final class AchievementDispatcher {

    private AchievementDispatcher() {
    }

    public static void dispatch(TcpPacket packet) {
        MatchManager.getInstance().sendPacket(packet);
    }
}

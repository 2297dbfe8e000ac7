/*
 * Handles a client's request to be placed in a match by game mode, map and party id. The server
 * ignores a player who is already in a game, then tries each candidate from GameManager.findGames
 * in reverse of their natural order and stops at the first join that succeeds. When none succeeds,
 * the failure is logged and a translatable disconnect message goes to the player.
 */
package app.network;

import com.cyvovia.soldafen.SoldaFen;

import app.gamemode.GameManager;
import app.gamemode.Match;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public final class MatchmakingRequestPacket {
    private final String gameMode;
    private final String mapName;
    private final String partyId;

    public MatchmakingRequestPacket(String gameMode, String mapName, String partyId) {
        this.gameMode = gameMode;
        this.mapName = mapName;
        this.partyId = partyId;
    }

    public static void write(MatchmakingRequestPacket p, FriendlyByteBuf b) {
        b.m_130070_(p.gameMode);
        b.m_130070_(p.mapName);
        b.m_130070_(p.partyId);
    }

    public static MatchmakingRequestPacket read(FriendlyByteBuf b) {
        // The three strings come back in the order write sent them: game mode, map, party id.
        return new MatchmakingRequestPacket(b.m_130136_(255), b.m_130136_(255), b.m_130136_(255));
    }

    public static void handle(MatchmakingRequestPacket p, Supplier<NetworkEvent.Context> ctxS) {
        ctxS.get().enqueueWork(() -> handleOnServer(p, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    public static void handleOnServer(MatchmakingRequestPacket p, Supplier<NetworkEvent.Context> ctxS) {
        final ServerPlayer svrPlayer = ctxS.get().getSender();
        if (svrPlayer == null) {
            return;
        }
        GameManager mgr = GameManager.getInstance();
        // A player already assigned to a game gets no second assignment and no reply.
        if (mgr.getGameFor(svrPlayer) != null) {
            return;
        }
        ArrayList<Match<?, ?, ?>> matches = mgr.findGames(p.gameMode, p.mapName);
        SoldaFen.log(String.format("Received MM request from player '%s' for game-mode '%s' on map '%s'",
                svrPlayer.m_6302_(), p.gameMode, p.mapName));
        if (matches != null && !matches.isEmpty()) {
            // Sorting a copy leaves the list from findGames in its order; Collections.reverseOrder
            // needs Match to be Comparable, otherwise sort throws ClassCastException.
            ArrayList mList = new ArrayList<>(matches);
            mList.sort(Collections.reverseOrder());

            for (Object o : mList) {
                Match match = (Match) o;
                // A false result moves on to the next candidate; the party id is passed through as
                // the client sent it.
                if (mgr.joinGame(svrPlayer, match, p.partyId)) {
                    SoldaFen.log(String.format("Assigned player '%s' to a game '%s' for game-mode '%s' on map '%s'",
                            svrPlayer.m_6302_(), match.getName(), p.gameMode, p.mapName));
                    return;
                }
            }
        }

        // Reached both when findGames gave null or an empty list and when every join attempt
        // returned false.
        SoldaFen.log(String.format("Failed to assign '%s' to a game for game-mode '%s' on map '%s'",
                svrPlayer.m_6302_(), p.gameMode, p.mapName));
        svrPlayer.f_8906_.m_9942_(new TranslatableComponent("bf.message.disconnect.mm.error"));
    }
}

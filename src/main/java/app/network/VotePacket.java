/*
 * Records the sender's yes or no answer in the current match vote on the server. Senders without a
 * player, already marked as voted in their PlayerData, or not in a match are ignored. A sender
 * whose team name differs, ignoring case, from the vote's teamName gets a wrong-team message;
 * otherwise the player is marked as voted, yesVotes or noVotes rises by one, and a yes or no sound
 * is played to the match's active players.
 */
package app.network;

import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.gamemode.Match;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;

/**
 * When sent to the server, votes for the active match vote.
 */
public final class VotePacket {
    private final boolean voteYes;

    /**
     * Creates a new {@link VotePacket}.
     *
     * @param pVoteYes true if voting yes, false if voting no.
     */
    public VotePacket(boolean pVoteYes) {
        this.voteYes = pVoteYes;
    }

    public static void write(@NotNull VotePacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        // One boolean is the whole payload: true for yes, false for no.
        pPacketBuffer.writeBoolean(pMsg.voteYes);
    }

    public static @NotNull VotePacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        return new VotePacket(pPacketBuffer.readBoolean());
    }

    public static void handle(@NotNull VotePacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    public static void execute(@NotNull VotePacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        final ServerPlayer sender = pContext.get().getSender();
        if (sender == null)
            return;

        final PlayerData playerData = PlayerDataCache.getPlayerData(sender);
        // The voted flag lives on the player's data, not on the vote object.
        if (playerData.hasVoted()) {
            return;
        }

        final GameManager manager = GameManager.getInstance();
        final Match match = manager.getGameFor((Player) sender);

        if (match != null) {
            final ObjectList<String> players = match.getGamemode().getActivePlayerNames();
            // Taken when the sender has no team, no vote exists, or the names differ, e.g. team
            // "red" against vote "Blue"; a vote must exist for the message to be sent, which
            // includes a sender with no team.
            if (match.getGamemode().getPlayerTeam((Player) sender) == null || match.getVote() == null || !match.getGamemode().getPlayerTeam((Player) sender).getName().equalsIgnoreCase(match.getVote().teamName)) {
                if (match.getVote() != null) {
                    GameUtils.sendMessage(sender.m_6302_(), new TranslatableComponent("bf.message.ingame.vote.title"), new TranslatableComponent("bf.message.ingame.vote.fail.wrongteam", match.getVote().teamName));
                }
            } else {
                // setVoted runs before the counter changes, so one sender adds at most one count.
                if (!playerData.hasVoted() && match.getVote() != null) {
                    playerData.setVoted(true);
                    if (pMsg.voteYes) {
                        match.getVote().yesVotes++;
                    } else {
                        match.getVote().noVotes++;
                    }

                    // Sent to every name in players, collected before the vote changed.
                    GameUtils.playSound(players, pMsg.voteYes ? ModSounds.SOUND_MATCH_VOTE_YES.get() : ModSounds.SOUND_MATCH_VOTE_NO.get());
                }
            }
        }
    }
}

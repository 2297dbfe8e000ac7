package app.vote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.gamemode.GameManager;
import app.gamemode.GamePhase;
import app.gamemode.Match;
import game.map.GameMap;
import game.mode.team.DominationMode;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The map vote at the end of a match: the options, one vote per player, and the winner taken over by the match. */
class MapVotingTest {
    private static final String GAME = "t5_vote";

    @AfterAll
    static void forgetGame() {
        GameManager.getInstance().games.remove(GAME);
    }

    @Test
    void theMostVotedOptionIsPlayedNextEvenInAnotherMode() throws Exception {
        ServerLevel level = ServerInTest.level();
        ServerPlayer alice = ServerInTest.join("t5v_alice");
        for (String line : List.of("create tdm " + GAME, GAME + " map hacksaw", GAME + " lobby"))
            ServerInTest.command(alice, "/game " + line);
        Match<?, ?, ?> tdm = GameManager.getInstance().getGameByName(GAME);
        ServerPlayer bob = ServerInTest.join("t5v_bob");
        assertTrue(GameManager.getInstance().joinGame(alice, tdm));
        assertTrue(GameManager.getInstance().joinGame(bob, tdm));

        // Two other maps of the mode, never the map just played, and any map of its linked mode.
        MapVoting vote = tdm.getMapVote();
        vote.startVoting(level);
        List<MapVoteEntry> options = List.copyOf(vote.getVotes());
        assertEquals(List.of("tdm", "tdm", "dom"), options.stream().map(MapVoteEntry::getGameMode).toList());
        assertTrue(options.subList(0, 2).stream().noneMatch(o -> o.getMapId().equalsIgnoreCase("hacksaw")), options.toString());
        assertTrue(options.stream().noneMatch(o -> GameMap.findByName(o.getMapId()) == GameMap.CUSTOM), options.toString());

        // Nobody votes: the map stays.
        assertTrue(vote.applyWinner());
        assertEquals("hacksaw", tdm.getMapName());

        // One vote each; the option with more votes wins and the match starts over on its map.
        vote.startVoting(level);
        MapVoteEntry first = vote.getVotes().get(0);
        MapVoteEntry second = vote.getVotes().get(1);
        vote.castVote(alice, second.getMapId(), "tdm");
        vote.castVote(alice, first.getMapId(), "tdm");
        assertTrue(alice.receivedMessages.contains("You've already voted for a map!"));
        vote.castVote(bob, second.getMapId(), "tdm");
        assertEquals(2, second.getPlayers().size());
        tdm.setPhase(GamePhase.POST_GAME);
        assertTrue(vote.applyWinner());
        assertFalse(vote.isVoting());
        assertEquals(second.getMapId(), tdm.getMapName());
        assertEquals(GamePhase.IDLE, tdm.getPhase());

        // A map of the linked mode replaces the match with one of that mode, with the same players and lobby.
        vote.startVoting(level);
        MapVoteEntry linked = vote.getVotes().get(2);
        vote.castVote(alice, linked.getMapId(), "dom");
        assertTrue(vote.applyWinner());
        Match<?, ?, ?> next = GameManager.getInstance().getGameByName(GAME);
        assertTrue(next instanceof DominationMode, String.valueOf(next));
        assertEquals(linked.getMapId(), next.getMapName());
        assertEquals(List.of("t5v_alice", "t5v_bob"), next.getGamemode().getActivePlayerNames().stream().sorted().toList());
        assertEquals(tdm.getGamemode().getSpawnArea(), next.getGamemode().getSpawnArea());
    }
}

package app.vote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.game.GunGame;
import app.gamemode.GameManager;
import app.gamemode.GamePhase;
import app.gamemode.Match;
import bf.freeforall.FreeForAllGame;
import bf.mode.BootCampGame;
import campaign.CampaignMode;
import game.map.GameMap;
import game.mode.team.DominationMode;
import game.zombies.InfectionGame;
import gamemode.tdm.TeamDeathmatchMode;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The map vote at the end of a match: the options, one vote per player, and the winner taken over by the match. */
class MapVotingTest {
    private static final String GAME = "t5_vote";
    private static final String DOM = "t5_vote_dom";

    @AfterAll
    static void forgetGame() {
        GameManager.getInstance().games.remove(GAME);
        GameManager.getInstance().games.remove(DOM);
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
        // A vote for nothing on offer does not count, and the voter may still vote.
        vote.castVote(alice, "nowhere", "tdm");
        vote.castVote(alice, second.getMapId(), "ffa");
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

        // A map of the linked mode leads the players into a game of that mode on that map, if the server holds one; the TDM game stays.
        vote.startVoting(level);
        MapVoteEntry linked = vote.getVotes().get(2);
        vote.castVote(alice, linked.getMapId(), "dom");
        assertFalse(vote.applyWinner());
        assertEquals(2, tdm.getGamemode().getActivePlayerNames().size());
        for (String line : List.of("create dom " + DOM, DOM + " map " + linked.getMapId()))
            ServerInTest.command(alice, "/game " + line);
        assertTrue(vote.applyWinner());
        assertSame(tdm, GameManager.getInstance().getGameByName(GAME));
        assertEquals(List.of(), tdm.getGamemode().getActivePlayerNames());
        Match<?, ?, ?> dom = GameManager.getInstance().getGameByName(DOM);
        assertEquals(List.of("t5v_alice", "t5v_bob"), dom.getGamemode().getActivePlayerNames().stream().sorted().toList());
    }

    @Test
    void aPostGameWhoseVoteCannotBeAppliedEndsIdle() throws Exception {
        ServerLevel level = ServerInTest.level();
        // No map is set, so the vote has no winner to apply.
        for (Match<?, ?, ?> match : List.of(new FreeForAllGame(), new BootCampGame(), new CampaignMode(), new DominationMode(), new TeamDeathmatchMode(), new InfectionGame(), new GunGame())) {
            match.setPhase(GamePhase.POST_GAME);
            for (int i = 0; i < 40 * 20 && match.getPhase() == GamePhase.POST_GAME; i++)
                match.tick(level, List.of());
            assertEquals(GamePhase.IDLE, match.getPhase(), match.getType());
        }
    }
}

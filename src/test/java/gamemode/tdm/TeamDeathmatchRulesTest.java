package gamemode.tdm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.damage.GrenadeDamageSource;
import app.gamemode.GameManager;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The rules a Team Deathmatch rests on that the host cannot reach: the score limit, kill scoring, team choice and switch, the class kit. */
class TeamDeathmatchRulesTest {
    private static final String GAME = "t5_tdm_rules";
    private static ServerLevel level;
    private static TeamDeathmatchMode tdm;

    @BeforeAll
    static void setUp() throws Exception {
        level = ServerInTest.level();
        ServerPlayer admin = ServerInTest.join("t5r_admin");
        for (String line : List.of("create tdm " + GAME, GAME + " map hacksaw", GAME + " lobby", GAME + " Axis spawnadd", GAME + " Allies spawnadd"))
            ServerInTest.command(admin, "/game " + line);
        tdm = (TeamDeathmatchMode) GameManager.getInstance().getGameByName(GAME);
    }

    @AfterAll
    static void forgetGame() {
        GameManager.getInstance().games.remove(GAME);
    }

    @BeforeEach
    void newRound() {
        for (Team2 team : tdm.getTeams().getTeams())
            team.clearMembers();
        tdm.reset(level);
        tdm.setPhase(GamePhase.IDLE);
        tdm.firstBloodPlayer = null;
    }

    /** A player who joined through matchmaking and has played a while. */
    private static ServerPlayer inMatch(String name) throws Exception {
        ServerPlayer player = ServerInTest.join(name);
        assertTrue(GameManager.getInstance().joinGame(player, tdm));
        player.f_19797_ = 100;
        GameUtils.setStat(tdm, player, Gamemode.spawnProtection, 0);
        return player;
    }

    /** The player, dead a moment ago, is back and may be hurt again. */
    private static void respawned(ServerPlayer player) {
        PlayerDataCache.getPlayerData(player).setFrozen(false);
        player.f_19802_ = 0;
    }

    private static Team2 team(String name) {
        return tdm.getTeams().findTeam(name);
    }

    @Test
    void aTeamReachingTheScoreLimitWinsEarlyUnlessBothDo() throws Exception {
        ServerPlayer allied = inMatch("t5r_limit_a");
        inMatch("t5r_limit_b");
        List<String> players = tdm.getTeams().getActivePlayerNames();
        tdm.setPhase(GamePhase.GAME);
        team("Axis").setScore(Gamemode.scorePopup, 49);
        tdm.tick(level, players);
        assertEquals(GamePhase.GAME, tdm.getPhase());
        team("Axis").setScore(Gamemode.scorePopup, 50);
        team("Allies").setScore(Gamemode.scorePopup, 50);
        tdm.tick(level, players);
        assertEquals(GamePhase.GAME, tdm.getPhase(), "a tie at the limit plays on");
        team("Allies").setScore(Gamemode.scorePopup, 51);
        tdm.tick(level, players);
        assertEquals(GamePhase.POST_GAME, tdm.getPhase());
        assertTrue(allied.receivedMessages.stream().anyMatch(m -> m.matches(" +Allies Won!")), allied.receivedMessages.toString());
        assertTrue(PlayerDataCache.getPlayerData(allied).isVisible(), "players are held still after the game");
    }

    @Test
    void killsScoreForKillerAndTeamWithLongShotsAndStreaks() throws Exception {
        ServerPlayer killer = inMatch("t5r_kill_a");
        ServerPlayer victim = inMatch("t5r_kill_b");
        tdm.setPhase(GamePhase.GAME);
        tdm.firstBloodPlayer = "someone";

        // Dying by one's own grenade is a death, not a kill.
        victim.m_6469_(new GrenadeDamageSource(victim, ItemStack.f_41583_), 100F);
        assertEquals(0, GameUtils.getStat(tdm, victim, Gamemode.kills));
        assertEquals(1, GameUtils.getStat(tdm, victim, Gamemode.deaths));
        respawned(victim);

        // A kill from 40 blocks: 1 for the team, 1 + 3 for the killer.
        victim.m_6021_(40.5, 64, 0.5);
        victim.m_6469_(DamageSource.m_19344_(killer), 100F);
        assertEquals(1, team("Allies").getScore(Gamemode.scorePopup));
        assertEquals(4, GameUtils.getStat(tdm, killer, Gamemode.scorePopup));
        assertEquals(1, GameUtils.getStat(tdm, killer, Gamemode.killStreak));

        // The fifth kill in a row is announced and adds the streak to the killer's score.
        GameUtils.setStat(tdm, killer, Gamemode.killStreak, 4);
        victim.m_6021_(0.5, 64, 0.5);
        respawned(victim);
        victim.m_6469_(DamageSource.m_19344_(killer), 100F);
        assertEquals(2, team("Allies").getScore(Gamemode.scorePopup));
        assertEquals(4 + 1 + 5, GameUtils.getStat(tdm, killer, Gamemode.scorePopup));
        assertTrue(victim.receivedMessages.contains("t5r_kill_a has a \u00a7l\u00a7a5 kill streak!"), victim.receivedMessages.toString());

        // A death ends the streak; ending one of five or more is announced.
        respawned(victim);
        respawned(killer);
        killer.m_6469_(DamageSource.m_19344_(victim), 100F);
        assertEquals(0, GameUtils.getStat(tdm, killer, Gamemode.killStreak));
        assertTrue(killer.receivedMessages.contains("\u00a74t5r_kill_b ended t5r_kill_a's 5 kill streak!"), killer.receivedMessages.toString());
        assertEquals(1, team("Axis").getScore(Gamemode.scorePopup));

        // Outside the game phase kills do not score.
        tdm.setPhase(GamePhase.POST_GAME);
        respawned(victim);
        victim.m_6469_(DamageSource.m_19344_(killer), 100F);
        assertEquals(2, team("Allies").getScore(Gamemode.scorePopup));
    }

    @Test
    void playersJoinTheSmallerTeamOrTheOneTheyNameUntilItIsFull() throws Exception {
        assertTrue(tdm.join(ServerInTest.join("t5r_join_0"), "Axis"));
        assertEquals("Allies", tdm.getTeams().getBalancedTeam().getName());
        assertTrue(tdm.join(ServerInTest.join("t5r_join_1")));
        assertEquals(1, team("Allies").getPlayers().size());
        assertTrue(tdm.join(ServerInTest.join("t5r_join_2"), "Nobody"), "an unknown team name falls back to balancing");
        for (int i = 3; i < 10; i++)
            tdm.join(ServerInTest.join("t5r_join_" + i), "Axis");
        assertEquals(8, team("Axis").getPlayers().size());
        assertFalse(tdm.join(ServerInTest.join("t5r_join_10"), "Axis"), "a team holds eight");
    }

    @Test
    void teamSwitchOnlyEarlyInACloseGame() throws Exception {
        ServerPlayer mover = inMatch("t5r_switch_a");
        ServerPlayer other = inMatch("t5r_switch_b");
        tdm.setPhase(GamePhase.GAME);
        tdm.getTeams().onPlayerReset(mover);
        assertEquals("Axis", tdm.getTeams().getPlayerTeam(mover).getName());
        assertTrue(other.receivedMessages.contains("bf.message.gamemode.player.teamswitch t5r_switch_a Axis"), other.receivedMessages.toString());

        team("Allies").setScore(Gamemode.scorePopup, 38);
        tdm.getTeams().onPlayerReset(other);
        team("Allies").setScore(Gamemode.scorePopup, 0);
        tdm.gameTimer.setSeconds(10 * 60 - 241);
        tdm.getTeams().onPlayerReset(other);
        tdm.setPhase(GamePhase.POST_GAME);
        tdm.getTeams().onPlayerReset(other);
        assertEquals("Axis", tdm.getTeams().getPlayerTeam(other).getName());
        assertEquals(List.of("bf.message.gamemode.switchteams.error.scores", "bf.message.gamemode.switchteams.error.late", "bf.message.gamemode.switchteams.error.postgame"),
                other.receivedMessages.stream().filter(m -> m.contains("switchteams")).toList());
    }

    @Test
    void theChosenClassIsGivenNowAndOnEveryRespawn() throws Exception {
        ServerPlayer player = inMatch("t5r_class");
        tdm.getTeams().selectClass(player, "Assault");
        assertEquals("bf:gun_thompson", player.m_150109_().m_8020_(0).m_41720_().getRegistryName().toString());
        player.m_150109_().m_6211_();
        tdm.getTeams().onRespawn(player);
        assertEquals("bf:gun_thompson", player.m_150109_().m_8020_(0).m_41720_().getRegistryName().toString());
        assertEquals(150, GameUtils.getStat(tdm, player, Gamemode.spawnProtection));
    }
}

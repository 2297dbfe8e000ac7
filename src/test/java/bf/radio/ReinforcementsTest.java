package bf.radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.gamemode.Team2;
import bf.bot.Bot;
import game.mode.team.DominationMode;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The reinforcement stations, called in a Domination match: the match runs them (Match.addCommand) and they bring bots to the caller's team. */
class ReinforcementsTest {
    private static final String GAME = "t6_radio_dom";

    @AfterAll
    static void forgetGame() {
        DominationMode dom = (DominationMode) GameManager.getInstance().getGameByName(GAME);
        if (dom != null)
            GameUtils.cleanupMatch(dom);
        GameManager.getInstance().games.remove(GAME);
    }

    @Test
    void reinforcementsComeToTheCallersTeamAfterTheCall() throws Exception {
        ServerLevel level = ServerInTest.level();
        ServerPlayer caller = ServerInTest.join("t6_caller");
        caller.m_6021_(-20.5, 64, -20.5);
        for (String line : List.of("create dom " + GAME, GAME + " map hacksaw", GAME + " lobby", GAME + " Axis spawnadd", GAME + " Allies spawnadd", GAME + " cpoint add A"))
            ServerInTest.command(caller, "/game " + line);
        DominationMode dom = (DominationMode) GameManager.getInstance().getGameByName(GAME);
        assertTrue(GameManager.getInstance().joinGame(caller, dom));
        Team2 team = dom.getGamemode().getPlayerTeam(caller);

        dom.addCommand(RadioCommand.RadioStation.REINFORCEMENTS.createCommand(caller, caller.m_142538_()));
        ServerInTest.tick(60);
        assertEquals(0, bots(level, dom).size(), "the call takes three seconds to come through");
        ServerInTest.tick(45);
        List<Bot> wave = bots(level, dom);
        assertEquals(14, wave.size(), "a bot every third tick while the call lasts");
        assertTrue(wave.stream().allMatch(b -> b.getSquad() == team));
        GameUtils.cleanupMatch(dom);

        dom.addCommand(RadioCommand.RadioStation.MACHINE_GUN_REINFORCEMENTS.createCommand(caller, caller.m_142538_()));
        ServerInTest.tick(62);
        List<Bot> squad = bots(level, dom);
        assertEquals(List.of("rifleman", "rifleman", "rifleman", "machine_gunner"), squad.stream().map(Bot::getBotClass).sorted((a, b) -> b.compareTo(a)).toList());
        assertEquals(48F, squad.stream().filter(b -> b.getBotClass().equals("machine_gunner")).findFirst().orElseThrow().m_21233_());
        assertTrue(squad.stream().allMatch(b -> b.getSquad() == team));
    }

    private static List<Bot> bots(ServerLevel level, DominationMode dom) {
        return level.m_45976_(Bot.class, new AABB(-1000, -100, -1000, 1000, 400, 1000)).stream().filter(b -> b.getGame() == dom && b.m_6084_()).toList();
    }
}

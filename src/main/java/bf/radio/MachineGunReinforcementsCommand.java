/*
 * Calls one squad for the caller's team at start: three riflemen with a distance argument of 16
 * and one machine gunner with 48, each spawned as a bot. tick and onEnd do nothing, and the base
 * cooldown is fixed at 80.
 */
package bf.radio;

import java.util.List;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import app.gamemode.Match;
import app.gamemode.Team2;
import app.point.ClassDefinition;
import game.map.MapMode;
import game.mode.team.DominationMode;

public final class MachineGunReinforcementsCommand extends RadioCommand {
    private static final int INTERVAL = 4;

    public MachineGunReinforcementsCommand(Player player, int ticks) {
        super(player, ticks, 80);
    }

    @Override
    void onStart(Level world, Match<?, ?, ?> match, List<String> playerList) {
        for(int i = 0; i < 3; ++i) {
            this.spawnUnit(world, match, "rifleman", 16);
        }

        this.spawnUnit(world, match, "machine_gunner", 48);
    }
    @Override
    void tick(Level world, Match<?, ?, ?> match, List<String> playerList) {

    }
    @Override
    void onEnd(Level world, Match<?, ?, ?> match) {

    }
    @Override
    public TranslatableComponent getName() {
        return new TranslatableComponent("bf.message.gamemode.radio.command.reinforcements.mg");
    }

    /**
     * Spawns only when the player has a team and the match is a DominationMode. The class
     * definition comes from the allied or axis MapMode, chosen by the team's side. An unknown
     * class name is skipped without notice, so the squad can come out short.
     */
    private void spawnUnit(Level world, Match<?, ?, ?> match, String className, float far) {
        Team2 team2 = match.getGamemode().getPlayerTeam(this.player);
        if(team2 != null) {
            if(match instanceof DominationMode dominationMode) {
                MapMode firstMap = dominationMode.getAllies();
                MapMode secondMap = dominationMode.getAxis();
                ClassDefinition definition = (team2.isAllies() ? firstMap : secondMap).getClassDefinition(className);
                if(definition != null) {
                    dominationMode.spawnBotWithLoadout(world, team2, definition, false, far);
                }
            }
        }
    }
}

/*
 * Sends fifteen waves of one bot each to the caller's team in a DominationMode match; the base
 * cooldown is fixed at 40.
 */
package bf.radio;

import java.util.List;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import app.gamemode.Match;
import app.gamemode.Team2;
import game.mode.team.DominationMode;

public final class ReinforcementsCommand extends RadioCommand {
    private static final int INTERVAL = 2;

    /**
     * This counter is separate from the base class cooldown; it starts at 0, so the first tick
     * call spawns a wave.
     */
    private int cooldown = 0;
    private int remainingWaves = 15;

    public ReinforcementsCommand(Player player, int ticks) {
        super(player, ticks, 40);
    }

    @Override
    void onStart(Level world, Match<?, ?, ?> match, List<String> playerList) {

    }
    @Override
    void tick(Level world, Match<?, ?, ?> match, List<String> playerList) {
        // After a spawn the counter is 2, so the next two calls return (2 to 1, then 1 to 0) and
        // the third spawns. Waves land on calls 1, 4, 7 and so on up to 43; after that
        // remainingWaves keeps dropping below zero and nothing spawns.
        if(this.cooldown-- > 0) {
            return;
        }
        
        this.cooldown = INTERVAL;
        if(this.remainingWaves-- > 0) {
            this.spawnReinforcements(world, match);
        }
    }
    @Override
    void onEnd(Level world, Match<?, ?, ?> match) {

    }
    @Override
    public TranslatableComponent getName() {
        return new TranslatableComponent("bf.message.gamemode.radio.command.reinforcements");
    }

    private void spawnReinforcements(Level world, Match<?, ?, ?> match) {
        Team2 team2 = match.getGamemode().getPlayerTeam(this.player);
        if(team2 != null) {
            if(match instanceof DominationMode dominationMode) {
                dominationMode.spawnBot(world, team2, false);
            }
        }
    }
}

/*
 * Scoreboard tab for players: it takes its score map from the intDefaults field of
 * CrosshairSettings.get() and reports ScoreType.Type.PLAYER as its type.
 */
package app.menu.scoreboard;

import gui.widget.ScoreType;
import app.crosshair.CrosshairSettings;

import java.util.HashMap;

import net.minecraft.network.chat.TranslatableComponent;

public final class PlayersTab extends ScoreboardTab {
    public PlayersTab() {
        super(new TranslatableComponent("bf.screen.menu.scoreboard.players"));
    }

    @Override
    public HashMap<String, Integer> getScores() {
        return CrosshairSettings.get().intDefaults;
    }

    @Override
    public ScoreType.Type getType() {
        return ScoreType.Type.PLAYER;
    }
}

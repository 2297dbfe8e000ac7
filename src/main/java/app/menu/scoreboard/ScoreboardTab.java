package app.menu.scoreboard;

import gui.widget.ScoreType;

import java.util.HashMap;

import net.minecraft.network.chat.Component;

/**
 * A tab of the lobby scoreboard: its title, the scores it lists by name, and whether the names are
 * players or clans.
 */
public abstract class ScoreboardTab {
    private final Component title;

    public ScoreboardTab(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return this.title;
    }

    public abstract HashMap<String, Integer> getScores();

    /**
     * Clans, unless the tab says otherwise.
     */
    public ScoreType.Type getType() {
        return ScoreType.Type.CLAN;
    }
}

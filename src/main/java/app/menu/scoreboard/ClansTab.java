/*
 * Scoreboard tab, titled by a translation key, whose scores are the clanScores map of the shared
 * CrosshairSettings instance.
 */
package app.menu.scoreboard;

import app.crosshair.CrosshairSettings;

import java.util.HashMap;

import net.minecraft.network.chat.TranslatableComponent;

public final class ClansTab extends ScoreboardTab {
    public ClansTab() {
        super(new TranslatableComponent("bf.screen.menu.scoreboard.clans"));
    }

    @Override
    public HashMap<String, Integer> getScores() {
        return CrosshairSettings.get().clanScores;
    }
}

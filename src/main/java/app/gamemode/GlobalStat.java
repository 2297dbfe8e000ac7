/*
 * A named statistic that, when fired, hands its arguments to a replaceable listener. By default
 * the listener dispatches a PlayerInfoPacket built from the key, the stat's name and countIn, and
 * ignores count. setListener returns the stat so it can be chained after construction.
 */
package app.gamemode;

import org.jetbrains.annotations.NotNull;

import bf.dispatch.AchievementDispatcher;
import bf.packets.PlayerInfoPacket;

public class GlobalStat {

    private final String name;
    private final boolean global;
    private GlobalStatListener listener = (stat, game, key, countIn, count) -> AchievementDispatcher.dispatch(new PlayerInfoPacket(key, this.getName(), countIn));

    GlobalStat(String name, boolean global) {

        this.name = name;
        this.global = global;
    }

    public GlobalStat(String name) {

        this(name, false);
    }

    public GlobalStat setListener(GlobalStatListener listener) {

        this.listener = listener;
        return this;
    }

    public void fire(Match<?, ?, ?> game, String key, int countIn, int count) {

        // fire passes game and both counts through untouched; only the listener decides what they
        // mean.
        this.listener.onGlobalStat(this, game, key, countIn, count);
    }

    public String getName() {

        return this.name;
    }

    public boolean isGlobal() {

        return this.global;
    }

    public interface GlobalStatListener {

        void onGlobalStat(@NotNull GlobalStat stat, Match<?, ?, ?> game, String key, int countIn, int count);
    }
}

/*
 * Two game events, each with a code and a key.
 */
package app.timeline;

import org.jetbrains.annotations.NotNull;

public enum GameEvent {

    GAME_END(0, "game_end"),
    GAME_START(1, "game_start");

    final int code;
    final String key;

    public static GameEvent @NotNull [] copyValues() {

        return (GameEvent[]) values().clone();
    }

    /**
     * Matches constant names such as GAME_END, not the lowercase key; any other string makes
     * Enum.valueOf throw IllegalArgumentException.
     */
    public static @NotNull GameEvent parse(@NotNull String key) {

        return Enum.valueOf(GameEvent.class, key);
    }

    GameEvent(int code, @NotNull String key) {

        this.code = code;
        this.key = key;
    }
}

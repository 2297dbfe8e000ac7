package app.gamemode;

/**
 * All lifecycle phases for a Match.
 */
public enum GamePhase {
    /**
     * No match is in progress.
     */
    IDLE,
    /**
     * Before the match starts.
     */
    PRE_GAME,

    /**
     * The match is in progress.
     */
    GAME,

    /**
     * After the match has ended.
     */
    POST_GAME;

    public static GamePhase[] copyValues() {
        // values() already returns a new array, so the clone makes a second copy.
        return GamePhase.values().clone();
    }

    public static GamePhase fromName(String name) {
        // Matching is case-sensitive, and an unknown name throws IllegalArgumentException.
        return Enum.valueOf(GamePhase.class, name);
    }

    public static GamePhase fromIndex(int index) {
        // The index follows declaration order, from IDLE = 0 to POST_GAME = 3. An out-of-range
        // index throws.
        return GamePhase.copyValues()[index];
    }

}

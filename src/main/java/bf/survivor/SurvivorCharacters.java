package bf.survivor;

/**
 * Looks survivor characters up by the name stored in a player's match data.
 */
public final class SurvivorCharacters {
    private SurvivorCharacters() {
    }

    /**
     * Null when no character is chosen (no or an empty name).
     */
    public static SurvivorCharacter byName(String name) {
        return name == null || name.isEmpty() ? null : new SurvivorCharacter(name);
    }
}

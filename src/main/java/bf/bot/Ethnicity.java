package bf.bot;

/**
 * This enum class defines the ethnicities of the bot characters.
 */
public enum Ethnicity {
    /**
     * Bots store the ordinal and read it back with fromIndex, so reordering constants changes
     * existing bots. The key names the texture folder.
     */
    CAUCASIAN("caucasian"),
    ASIAN("asian");

    private final String key;

    Ethnicity(String key) {
        this.key = key;
    }

    public static Ethnicity[] getAll() {
        return Ethnicity.values().clone();
    }

    public static Ethnicity fromName(String name) {
        // Matches constant names such as "ASIAN", not keys; any other name throws
        // IllegalArgumentException.
        return Ethnicity.valueOf(Ethnicity.class, name);
    }

    public static Ethnicity fromIndex(int index) {
        // Only 0 and 1 are valid; other values throw ArrayIndexOutOfBoundsException.
        return Ethnicity.getAll()[index];
    }

    /**
     * Gets the key for the selected ethnicity.
     *
     * @return the key.
     */
    public String getKey() {
        return this.key;
    }
}

/*
 * Lists the three weapon fire modes; each label equals its constant's name.
 */
package app.item;

public enum FireMode {
    AUTO("AUTO"),
    SEMI("SEMI"),
    BURST("BURST");

    public static FireMode[] getAll() {
        return FireMode.values().clone();
    }

    public final String label;

    public static FireMode fromName(final String name) {
        // An unknown name throws `IllegalArgumentException`.
        return Enum.valueOf(FireMode.class, name);
    }

    /**
     * @param label The label of the {@link FireMode}.
     */
    FireMode(String label) {
        this.label = label;
    }
}

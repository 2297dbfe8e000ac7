package bf.config;

/**
 * Client-wide switches the menus read: whether the cloud has announced a newer version, and the
 * plain-spark option of the menu effects.
 */
public final class ConfigFlags {
    private static boolean updateAvailable = false;
    private static boolean enabled = false;

    private ConfigFlags() {
    }

    /**
     * True once the cloud has sent an update popup in this session.
     */
    public static boolean hasUpdate() {
        return updateAvailable;
    }

    public static void setUpdateAvailable() {
        updateAvailable = true;
    }

    /**
     * When on, the menu sparks all take one colour.
     */
    public static boolean isEnabled() {
        return enabled;
    }
}

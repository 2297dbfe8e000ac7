package app.toast;

/**
 * The kinds of toast ToastMessage shows. Each has an icon, textures/gui/toast/&lt;name&gt;.png, and
 * an accent colour; it is sent as its ordinal.
 */
public enum NotificationType {
    CLIENT_NOTIFICATION("notification", 0x5865F2);

    private final String name;
    private final int color;

    NotificationType(String name, int color) {
        this.name = name;
        this.color = color;
    }

    /**
     * An ordinal out of range gives CLIENT_NOTIFICATION.
     */
    public static NotificationType fromOrdinal(int ordinal) {
        NotificationType[] types = values();
        return ordinal >= 0 && ordinal < types.length ? types[ordinal] : CLIENT_NOTIFICATION;
    }

    public String getName() {
        return this.name;
    }

    public int getColor() {
        return this.color;
    }
}

package app.menu;

/**
 * Interface for components that can provide notification counts.
 */
public interface NotificationCounter {

    /**
     * @return The current notification count
     */
    int getNotificationCount();
}

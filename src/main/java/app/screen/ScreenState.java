package app.screen;

/**
 * Client screen state shared between screens and the client tick.
 */
public final class ScreenState {
    /**
     * Ticks before a screen action may run again; the client tick counts it down to 0.
     */
    public static int cooldownTicks = 0;

    private ScreenState() {
    }
}

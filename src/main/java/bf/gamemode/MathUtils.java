package bf.gamemode;

/**
 * Small number helpers for HUD animation.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Moves current toward target by at most step, without passing it. Example: (1, 0, 0.03)
     * gives 0.97; (0.02, 0, 0.03) gives 0.
     */
    public static float moveTowards(float current, float target, float step) {
        if (current < target) {
            return Math.min(current + step, target);
        }
        return Math.max(current - step, target);
    }
}

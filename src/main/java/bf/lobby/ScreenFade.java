package bf.lobby;

/**
 * Strength of the black fade FadeHud draws over the whole screen, now and one tick earlier.
 */
public final class ScreenFade {
    public static float alpha = 0.0F;
    public static float prevAlpha = 0.0F;

    private ScreenFade() {
    }
}

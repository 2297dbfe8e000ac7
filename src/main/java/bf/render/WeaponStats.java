package bf.render;

/**
 * The ammo figures of the local player's held gun that the weapon HUD draws: rounds in the
 * magazine now and one tick ago (for smooth bars), and rounds in reserve.
 */
public final class WeaponStats {
    public static int current;
    public static int previous;
    public static int max;

    private WeaponStats() {
    }
}

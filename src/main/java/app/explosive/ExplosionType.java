/*
 * Kinds of explosion; GORE_EXPLOSION switches spawnExplosionEffects to its blood particles and
 * gore sounds.
 */
package app.explosive;

import javax.annotation.Nonnull;

public enum ExplosionType {
    GENERIC,

    GORE_EXPLOSION,

    ARTILLERY_EXPLOSION;

    @Nonnull
    public static ExplosionType[] copyValues() {
        return (ExplosionType[])values().clone();
    }

    /**
     * Enum.valueOf needs the exact constant name, case included, and throws
     * IllegalArgumentException when no constant matches.
     */
    public static ExplosionType byName(@Nonnull String name) {
        return Enum.valueOf(ExplosionType.class, name);
    }
}

/*
 * Damage source named bfbomb, created with no causing entity.
 */
package app.damage;

public final class BombDamageSource extends SoldaFenDamageSource {
    public BombDamageSource() {
        super("bfbomb");
    }
}

/*
 * Holds explosion sprite sequences and the shared list of running sprite animations; spawn only
 * appends to that list, and nothing here removes entries.
 */
package bf.effect2;

import java.util.ArrayList;

import net.minecraft.world.phys.Vec3;

public class ExplosionEffects {

    public static final ArrayList<SpriteAnimation> activeEffects = new ArrayList<>();

    /**
     * The second argument is the frame count, so EXPLOSION_AA_0 draws frames 00 through 78.
     */
    public static final SpriteSequence EXPLOSION_AA_0 = new SpriteSequence("explosion_aa_0", 79);
    public static final SpriteSequence EXPLOSION_AA_1 = new SpriteSequence("explosion_aa_1", 73);
    public static final SpriteSequence EXPLOSION_AA_2 = new SpriteSequence("explosion_aa_2", 93);

    public static final SpriteSequence EXPLOSION_GROUND_0 = new SpriteSequence("explosion_ground_0", 93);

    public static void spawn(SpriteSequence sequence, Vec3 position, int size) {
        activeEffects.add(new SpriteAnimation(sequence, position, size));
    }

}

/*
 * Base for effects fixed at one Vec3, which subclasses in this package read directly through the
 * final position field.
 */
package soldafen.effect;

import net.minecraft.world.phys.Vec3;

public abstract class PositionedEffect extends BaseEffect {

    final Vec3 position;

    public PositionedEffect(Vec3 position) {
        this.position = position;
    }

    public Vec3 getPosition() {
        return this.position;
    }
}

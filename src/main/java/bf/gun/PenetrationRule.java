/*
 * One penetration entry: a Material or a Block to match, with only one set per constructor, plus a
 * resistance and an enabled flag. BulletTrace takes the first rule whose material or block equals
 * the hit block state's and adds its getResistance to the shot's running penetration total.
 */
package bf.gun;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public final class PenetrationRule {

    private final double resistance;
    public Material material;
    public Block block;
    /**
     * enabled defaults to true, and only the three-argument constructors change it.
     */
    public boolean enabled = true;

    public PenetrationRule(Material material, double resistance) {
        this.material = material;
        this.resistance = resistance;
    }

    public PenetrationRule(Block block, double resistance) {
        this.block = block;
        this.resistance = resistance;
    }

    public PenetrationRule(Material material, double resistance, boolean enabled) {
        this(material, resistance);
        this.enabled = enabled;
    }


    public PenetrationRule(Block block, double resistance, boolean enabled) {
        this(block, resistance);
        this.enabled = enabled;
    }

    /**
     * Gets the penetration value of this rule.
     * @return The penetration value.
     */
    public double getResistance() {
        return this.resistance;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

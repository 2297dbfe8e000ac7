/*
 * Adds a weapon ItemStack to a SoldaFen damage source; subclasses read it back through getWeapon
 * to put the weapon into their death messages.
 */
package app.damage;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class WeaponDamageSource extends SoldaFenDamageSource {
    private final ItemStack weapon;

    public WeaponDamageSource(String damageSourceString, Entity damageSource, ItemStack weapon) {
        super(damageSourceString, damageSource);
        this.weapon = weapon;
    }

    public ItemStack getWeapon() {
        return this.weapon;
    }
}

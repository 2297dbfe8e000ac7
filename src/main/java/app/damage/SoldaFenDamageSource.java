/*
 * Base for the damage sources here: it extends EntityDamageSource with a display item that stays
 * null unless a subclass supplies one.
 */
package app.damage;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class SoldaFenDamageSource extends EntityDamageSource {
    public SoldaFenDamageSource(String source, Entity damageSource) {
        super(source, damageSource);
    }

    /**
     * Passes a null entity, for sources such as the bomb that have no cause to name.
     */
    public SoldaFenDamageSource(String source) {
        super(source, null);
    }

    @Nullable
    public ItemStack getDisplayItem() {
        return null;
    }
}

/*
 * Fire damage source named bffire whose display item is the fire grenade and whose m_19384_ always
 * answers true.
 */
package app.damage;

import com.cyvovia.soldafen.common.registry.ModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class FireDamageSource extends SoldaFenDamageSource {
    public FireDamageSource(Entity projectile) {
        super("bffire", projectile);
    }

    @Override
    public ItemStack getDisplayItem() {
        // A new stack is built on every call, so each caller gets its own instance.
        return new ItemStack((ItemLike) ModItems.grenade_fire.get());
    }

    @Override
    public boolean m_19384_() {
        return true;
    }
}

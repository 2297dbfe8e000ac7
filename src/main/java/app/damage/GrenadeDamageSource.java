/*
 * Grenade damage source named bfgrenade that returns f_19391_ from m_7639_ and builds the
 * weapon_grenade death message.
 */
package app.damage;

import javax.annotation.Nonnull;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class GrenadeDamageSource extends WeaponDamageSource {
    public GrenadeDamageSource(Entity projectile, ItemStack weapon) {
        super("bfgrenade", projectile, weapon);
    }

    @Override
    public Entity m_7639_() {
        return this.f_19391_;
    }

    @Nonnull
    public Component m_6157_(LivingEntity livingEntity) {
        // The message takes, in order, the victim's m_5446_(), f_19391_'s m_5446_() and the weapon
        // stack's m_41611_().
        return new TranslatableComponent("death.attack.weapon_grenade", new Object[]{livingEntity.m_5446_(), this.f_19391_.m_5446_(), this.getWeapon().m_41611_()});
    }
}

/*
 * Melee damage source named bfmelee that returns f_19391_ from m_7639_ and builds the weapon_melee
 * death message.
 */
package app.damage;

import javax.annotation.Nonnull;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class MeleeDamageSource extends WeaponDamageSource {
    public MeleeDamageSource(Entity projectile, ItemStack weapon) {
        super("bfmelee", projectile, weapon);
    }

    @Override
    public Entity m_7639_() {
        return this.f_19391_;
    }

    @Nonnull
    public Component m_6157_(LivingEntity livingEntity) {
        // The message takes, in order, the victim's m_5446_(), f_19391_'s m_5446_() and the weapon
        // stack's m_41611_().
        return new TranslatableComponent("death.attack.weapon_melee", new Object[]{livingEntity.m_5446_(), this.f_19391_.m_5446_(), this.getWeapon().m_41611_()});
    }
}

/*
 * Bullet damage source that records whether a hit was a wallbang or a headshot, plus a penetration
 * count, and picks its death message key from the two flags.
 */
package app.damage;

import javax.annotation.Nonnull;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class BulletDamageSource extends WeaponDamageSource {
    private boolean wallbang = false;
    private boolean headshot = false;
    private int penetration = 0;

    public BulletDamageSource(Entity projectile, ItemStack weapon) {
        super("bfbullet", projectile, weapon);
    }

    /**
     * Sets the wallbang flag and the penetration count together; it returns this so it can be
     * chained with setHeadshot.
     */
    public BulletDamageSource setWallbang(boolean wallbang, int penetration) {
        this.wallbang = wallbang;
        this.penetration = penetration;
        return this;
    }

    public boolean isHeadshot() {
        return this.headshot;
    }

    public BulletDamageSource setHeadshot(boolean headshot) {
        this.headshot = headshot;
        return this;
    }

    public boolean isWallbang() {
        return this.wallbang;
    }

    public int getPenetration() {
        return this.penetration;
    }

    @Override
    public Entity m_7639_() {
        return this.f_19391_;
    }

    @Nonnull
    public Component m_6157_(LivingEntity livingEntity) {
        // Suffixes are appended in a fixed order, so a wallbang headshot gives
        // death.attack.weapon_firearm.wallbang.headshot and a plain hit gets no suffix.
        String message = "death.attack.weapon_firearm" + (this.wallbang ? ".wallbang" : "") + (this.headshot ? ".headshot" : "");
        // The arguments are, in order, the victim's m_5446_(), f_19391_'s m_5446_() and the weapon
        // stack's m_41611_().
        return new TranslatableComponent(message, new Object[]{livingEntity.m_5446_(), this.f_19391_.m_5446_(), this.getWeapon().m_41611_()});
    }
}

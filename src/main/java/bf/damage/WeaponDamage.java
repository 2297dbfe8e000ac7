/*
 * Applies gun damage from a bullet hit, using a BulletDamageSource that carries the headshot and
 * wall penetration details. Player targets go through applyKillDamage, which checks the attacker,
 * and then applyDamage. Other living targets are damaged directly in applyWeaponDamage.
 */
package bf.damage;

import app.damage.BulletDamageSource;
import bf.gun.GunItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class WeaponDamage {
	public static void applyWeaponDamage(Player attacker, ItemStack weaponStack, LivingEntity target, boolean headshot, int wallbang) {
		BulletDamageSource source = new BulletDamageSource(attacker, weaponStack)
				.setHeadshot(headshot)
				.setWallbang(wallbang > 0, wallbang);

		Item item = weaponStack.m_41720_();
		// A stack that does not hold a GunItem deals no damage.
		if (!(item instanceof GunItem))
			return;

		double damage = source.isHeadshot() ? ((GunItem) item).burstMax : ((GunItem) item).burstMin;

		if (target instanceof Player) {
			applyKillDamage(attacker, (Player) target, source);
			return;
		}

		// wallbang is a percentage cut. For example, burstMin 20 with wallbang 25 gives 20 − 5 =
		// 15. At 100 or more the damage is zero or below, so nothing is dealt.
		if (wallbang > 0)
			damage -= (damage * wallbang / 100D);

		if (damage > 0) {
			target.f_19802_ = 0;
			target.m_6469_(source, (float) damage);
			target.m_20334_(0, 0, 0);
		}
	}

	public static void applyKillDamage(Player attacker, Player target, BulletDamageSource source) {
		// An attacker with health at or below zero, or whose m_6084_ is false, deals no damage.
		if (attacker.m_21223_() <= 0 || !attacker.m_6084_())
			return;

		applyDamage(target, source.getWeapon(), source);
	}

	/**
	 * Expects the stack's item to be a GunItem. The penetration cut applies only when the source
	 * is marked as a wallbang.
	 */
	public static void applyDamage(Player target, ItemStack weaponStack, BulletDamageSource source) {
		GunItem item = (GunItem) weaponStack.m_41720_();

		double damage = source.isHeadshot() ? item.burstMax : item.burstMin;
		if (source.isWallbang())
			damage -= (damage * source.getPenetration() / 100D);

		if (damage > 0) {
			target.f_20916_ = 0;
			target.f_19802_ = 0;
			target.m_6469_(source, (float) damage);
			target.m_20334_(0, 0, 0);
		}
	}
}

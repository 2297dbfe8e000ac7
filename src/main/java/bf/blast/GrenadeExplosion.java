/*
 * Explosion for grenades that charges its damage to a GrenadeDamageSource built from the shooter,
 * which may be null, and the item stack. m_46061_ runs the base step first and only then empties
 * the list from m_46078_, so whatever the base step put there is dropped.
 */
package bf.blast;

import app.damage.GrenadeDamageSource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

/**
 * Custom Explosion class for grenade explosions.
 */
public final class GrenadeExplosion extends Explosion {
    public GrenadeExplosion(Level level, @Nullable Entity shooter, double x, double y, double z, float radius, boolean isFlaming, BlockInteraction interaction, ItemStack source) {
        super(level, shooter, new GrenadeDamageSource(shooter, source), null, x, y, z, radius, isFlaming, interaction);
    }

    @Override
    public void m_46061_() {
        super.m_46061_();
        this.m_46078_().clear(); // Remove block damage
    }
}

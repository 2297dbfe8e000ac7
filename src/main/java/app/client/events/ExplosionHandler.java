package app.client.events;

import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.world.ExplosionEvent;

@OnlyIn(Dist.CLIENT)
public final class ExplosionHandler extends BaseClientHandler {

    /**
     * Handles explosion events by applying screen shake effects.
     * The intensity of the shake is determined based on the distance from the explosion
     * to the player.
     *
     * @param event The ExplosionEvent triggered when an explosion occurs.
     */
    public void onExplosion(ExplosionEvent event) {
        // Runs only when m_5776_ is false for the event's world.
        if (!event.getWorld().m_5776_() && this.minecraft.f_91074_ != null) {
            Vec3 explosionPos = event.getExplosion().getPosition();
            // Equals 1000 divided by m_20238_: 100 gives 10, and 8 or less reaches the 125 cap.
            // Zero gives infinity, which the cap also bounds. Shakes add up across explosions.
            double intensity = 10.0D / (this.minecraft.f_91074_.m_20238_(explosionPos) / 100.0D);
            Camera.shakeIntensity += Math.min(125.0D, intensity);
        }
    }
}

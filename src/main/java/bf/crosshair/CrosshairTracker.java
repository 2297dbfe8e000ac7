package bf.crosshair;

import app.gamemode.GameModeHud;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Follows what the local player aims at during a match: the living entity under the crosshair,
 * and whether the match HUD counts it as a teammate.
 */
@OnlyIn(Dist.CLIENT)
public final class CrosshairTracker {
    /**
     * The living entity under the crosshair at the last update, or null.
     */
    public LivingEntity target;
    /**
     * True while the target is on the local player's team.
     */
    public boolean friendly;
    /**
     * Ticks the current target has been aimed at without a break.
     */
    public int aimTicks;

    public CrosshairTracker() {
    }

    /**
     * Called every HUD tick.
     */
    public void update(GameModeHud<?> hud, Minecraft minecraft) {
        Entity picked = minecraft.f_91076_;
        LivingEntity living = picked instanceof LivingEntity entity && minecraft.f_91074_ != null ? entity : null;
        this.aimTicks = living != null && living == this.target ? this.aimTicks + 1 : 0;
        this.target = living;
        this.friendly = living != null && hud.canTarget(minecraft, living);
    }
}

/*
 * Runs once per client tick. It decays GunItem's recoil and zoom values and steps the lean state.
 * It swaps the mouse sensitivity while aiming a GunItem and restores it afterwards. It then moves
 * PlayerData's speed value by a branch chosen from the player's movement state and slows movement
 * for aiming guns and spread weapons. The public statics carry state between ticks, and other code
 * can read them.
 */
package app.tick;

import app.client.events.ClientTickAction;
import app.crosshair.CrosshairSettings;
import app.item.SpreadWeapon;
import app.lobby.PlayerStats;
import bf.gun.GunItem;
import com.cyvovia.soldafen.common.player.PlayerData;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;

public final class WeaponSpeedTick extends ClientTickAction {

    public static final float DEFAULT_SPRINT_SCALE = 0.7F;
    public static final float AIR_SCALE = 1.7F;
    public static final float DISTANCE_SCALE = 1.0F / 4.0F;
    public static final float MAX_SPEED = 2.5F;
    public static final float SLOW_RATE = 1.0F / 10.0F;
    public static final float CROUCH_RATE = 1.0F / 5.0F;

    private static final double WALK_DIVISOR = 69.0;
    private static final double SPRINT_DIVISOR = 117.0;

    /**
     * Counts down by one per tick and stops at zero; while a shaking gun is held, the values 2 and
     * 1 set leanTarget to -1.5 and then 1.5.
     */
    public static int leanTicks = 0;
    public static float leanTarget;
    public static float prevLeanTarget = 0.0F;
    /**
     * Holds the sensitivity from before aiming so it can be restored; it is valid only while
     * sensitivityOverridden is true.
     */
    public static double savedSensitivity = 0.0;
    public static boolean sensitivityOverridden = false;
    public static float aimProgress;
    public static float prevAimProgress;

    @Override
    public void tick(
            final TickEvent.ClientTickEvent event,
            final Minecraft minecraft,
            final CrosshairSettings crosshairSettings,
            final PlayerData playerData,
            final PlayerStats playerStats) {
        // The old values are copied before they are changed, so the prev/last fields always hold
        // the previous tick's values.
        GunItem.lastVisualRecoil = GunItem.recoilX;
        GunItem.lastHitMarkerTime = GunItem.recoilY;
        GunItem.prevZoomProgress = GunItem.zoomProgress;
        // Each value goes through Mth.m_14179_ with 0.4 and a target of 0.0 every tick.
        GunItem.recoilX = Mth.m_14179_(0.4F, GunItem.recoilX, 0.0F);
        GunItem.recoilY = Mth.m_14179_(0.4F, GunItem.recoilY, 0.0F);
        GunItem.zoomProgress = Mth.m_14179_(0.4F, GunItem.zoomProgress, 0.0F);
        if (leanTicks > 0) {
            --leanTicks;
        }
        prevLeanTarget = leanTarget;
        // Reset every tick, so a lean lasts only for the tick in which leanTicks is 1 or 2.
        leanTarget = 0.0F;
        if (minecraft.f_91074_ != null) {
            final ItemStack itemStack = minecraft.f_91074_.m_21205_();
            final boolean isHoldingWeapon = !itemStack.m_41619_()
                    && itemStack.m_41720_() instanceof GunItem;
            // The flag makes the save happen once per aim; without it the sensitivity would be
            // multiplied by scopeSensitivity on every tick.
            if (!playerData.isAiming() || !isHoldingWeapon) {
                if (sensitivityOverridden) {
                    sensitivityOverridden = false;
                    minecraft.f_91066_.f_92053_ = savedSensitivity;
                    minecraft.f_91066_.m_92169_();
                }
            } else if (!sensitivityOverridden) {
                sensitivityOverridden = true;
                savedSensitivity = minecraft.f_91066_.f_92053_;
                minecraft.f_91066_.f_92053_ *= crosshairSettings.scopeSensitivity;
            }
            // The two horizontal velocity components are squared, averaged and multiplied by
            // 10000, e.g. 0.1 and 0 give 0.01 / 2 * 10000 = 50.
            double speed = (Math
                    .abs(minecraft.f_91074_.m_20184_().f_82479_ * minecraft.f_91074_.m_20184_().f_82479_)
                    + Math
                            .abs(minecraft.f_91074_.m_20184_().f_82481_
                                    * minecraft.f_91074_
                                            .m_20184_().f_82481_))
                    / 2.0D
                    * 10000.0D;
            // These defaults stay in force when the held item is not a GunItem.
            float distanceScale = DISTANCE_SCALE;
            float maxSpeed = MAX_SPEED;
            float sprintScale = DEFAULT_SPRINT_SCALE;
            float maxSprintSpeed = 12.0F;
            float airScale = AIR_SCALE;
            float slowRate = SLOW_RATE;
            float crouchRate = CROUCH_RATE;
            prevAimProgress = aimProgress;
            if (isHoldingWeapon) {
                final GunItem gun = ((GunItem) itemStack.m_41720_());
                if (gun.shakeEnabled) {
                    if (leanTicks == 1) {
                        leanTarget = 1.5F;
                    } else if (leanTicks == 2) {
                        leanTarget = -1.5F;
                    }
                }
                // Aim progress moves toward the scope zoom while aiming and toward zero otherwise.
                aimProgress = Mth.m_14179_(0.75F, aimProgress, playerData.isAiming() ? gun.getScopeZoom() : 0.0F);
                // Slow the player down in proportion to how far the zoom has progressed
                final double scale = 1.0D - 0.6D * (0.01F * (aimProgress * 100.0F / gun.getScopeZoom()));
                if (gun.isAiming() && minecraft.f_91074_.m_20096_()) {
                    minecraft.f_91074_.m_20334_(
                            minecraft.f_91074_.m_20184_().f_82479_ * scale,
                            minecraft.f_91074_.m_20184_().f_82480_,
                            minecraft.f_91074_.m_20184_().f_82481_ * scale);
                }
                float gunDistanceScale = DISTANCE_SCALE;
                float gunMaxSpeed = MAX_SPEED;
                float gunSprintScale = DEFAULT_SPRINT_SCALE;
                float gunMaxSprintSpeed = 12.0F;
                float gunAirScale = AIR_SCALE;
                float gunSlowRate = SLOW_RATE;
                float gunCrouchRate = CROUCH_RATE;
                // A value of -1 means the gun keeps the default
                if (gun.aimOffsetX != -1.0F) {
                    gunDistanceScale = gun.aimOffsetX;
                }
                if (gun.adsOffsetX != -1.0F) {
                    gunMaxSpeed = gun.adsOffsetX;
                }
                if (gun.aimOffsetY != -1.0F) {
                    gunSprintScale = gun.aimOffsetY;
                }
                if (gun.adsOffsetY != -1.0F) {
                    gunMaxSprintSpeed = gun.adsOffsetY;
                }
                if (gun.aimOffsetZ != -1.0F) {
                    gunAirScale = gun.aimOffsetZ;
                }
                if (gun.handOffsetX != -1.0F) {
                    gunSlowRate = gun.handOffsetX;
                }
                if (gun.crouchSlowRate != -1.0F) {
                    gunCrouchRate = gun.crouchSlowRate;
                }
                distanceScale = gunDistanceScale;
                maxSpeed = gunMaxSpeed;
                sprintScale = gunSprintScale;
                maxSprintSpeed = gunMaxSprintSpeed;
                airScale = gunAirScale;
                slowRate = gunSlowRate;
                crouchRate = gunCrouchRate;
            } else {
                aimProgress = 0.0F;
            }
            // The speed from before this tick's change is saved as the base speed.
            playerData.setBaseSpeed(playerData.getSpeed());
            if (playerData.isFrozen()) {
                minecraft.f_91077_ = minecraft.f_91074_.m_19907_(0.0D, 0.0F, false);
            }
            // Only the first matching branch runs. The sprint branch also cancels aiming and caps
            // speed at maxSprintSpeed, e.g. 11.5 + 0.7 becomes 12.
            if (minecraft.f_91074_.m_20142_()) {
                playerData.setAiming(false);
                if (playerData.getSpeed() != maxSprintSpeed) {
                    playerData.increaseSpeed(sprintScale);
                    if (playerData.getSpeed() > maxSprintSpeed) {
                        playerData.setSpeed(maxSprintSpeed);
                    }
                }
            } else if ((!minecraft.f_91074_.m_20096_() && minecraft.f_91074_.f_19789_ >= 0.6F)
                    || minecraft.f_91074_.m_20184_().f_82480_ >= 0.0D) {
                playerData.increaseSpeed(airScale);
            } else if (minecraft.f_91074_.m_6147_()) {
                // Reached only with negative vertical velocity, so only the <= -0.1 test can pass
                // here.
                if (minecraft.f_91074_.m_20184_().f_82480_ >= 0.1D || minecraft.f_91074_.m_20184_().f_82480_ <= -0.1D) {
                    playerData.increaseSpeed(airScale);
                }
            } else if (speed > 20.0D) {
                // m_20142_() is false in this branch, so WALK_DIVISOR always applies: speed 50
                // gives (int) (5000 / 69) = 72, then 72 * 0.25 / 100 = 0.18.
                final float moveIncrease = (float) ((double) ((int) (speed * 100.0D / (minecraft.f_91074_.m_20142_() ? SPRINT_DIVISOR
                        : WALK_DIVISOR))) * distanceScale
                        / 100.0D);
                if (playerData.getSpeed() != maxSpeed) {
                    // Below the cap the increase is not clamped and can pass maxSpeed; above it
                    // speed falls by slowRate but not below maxSpeed.
                    if (playerData.getSpeed() < maxSpeed) {
                        playerData.increaseSpeed(moveIncrease);
                    } else {
                        playerData.decreaseSpeed(slowRate);
                        if (playerData.getSpeed() < maxSpeed) {
                            playerData.setSpeed(maxSpeed);
                        }
                    }
                }
            } else if (playerData.getSpeed() >= 0.1F) {
                playerData.decreaseSpeed(
                        minecraft.f_91074_.m_6047_() && minecraft.f_91074_.m_20096_() ? crouchRate : slowRate);
            }
            if (itemStack.m_41720_() instanceof SpreadWeapon) {
                final SpreadWeapon w = (SpreadWeapon) itemStack.m_41720_();
                final double scale = w.getSpread(itemStack);
                final double slow = 1.0D - scale;
                // A spread of 0.3 keeps 70% of horizontal velocity when m_20096_() is true and 90%
                // (1 - 0.3 / 3) otherwise; vertical velocity is untouched.
                if (scale > 0.0D && w.canUse(minecraft.f_91074_, itemStack)) {
                    if (minecraft.f_91074_.m_20096_()) {
                        minecraft.f_91074_.m_20334_(minecraft.f_91074_.m_20184_().f_82479_ * slow,
                                minecraft.f_91074_.m_20184_().f_82480_, minecraft.f_91074_.m_20184_().f_82481_ * slow);
                    } else {
                        final double airSlow = 1.0D - (scale / 3.0D);
                        minecraft.f_91074_.m_20334_(minecraft.f_91074_.m_20184_().f_82479_ * airSlow,
                                minecraft.f_91074_.m_20184_().f_82480_, minecraft.f_91074_.m_20184_().f_82481_ * airSlow);
                    }
                }
            }
        }
    }
}

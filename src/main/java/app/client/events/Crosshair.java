package app.client.events;

import com.cyvovia.soldafen.SoldaFen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Crosshair motion on the client. Guns and animations push the crosshair through offsets and
 * timed effects; update() runs once per client tick, plays the effects and springs the offsets
 * back. CrosshairOverlay draws the crosshair shifted by the interpolated offsets.
 */
@OnlyIn(Dist.CLIENT)
public final class Crosshair {
    /**
     * Each tick the offsets keep this share of their value, so a kick settles in about ten ticks.
     */
    private static final float RETURN_RATE = 0.7F;
    private static final Random RANDOM = new Random();

    public static float offsetX = 0.0F;
    public static float offsetY = 0.0F;
    public static float prevOffsetX = 0.0F;
    public static float prevOffsetY = 0.0F;
    /**
     * Sprint blend, 0 when walking and 1.25 at full sprint; ViewBobHandler moves it.
     */
    public static float sprintLerp = 0.0F;
    public static float prevSprintLerp = 0.0F;

    /**
     * World markers: the frame drawn over players and bots, the icons inside it (picked by
     * ClientTickHandler.soundTicks, 0 to 2) and the glint over an enemy's scope.
     */
    public static final ResourceLocation markerTexture = SoldaFen.resourceLocation("textures/misc/marker.png");
    public static final List<ResourceLocation> markerTextures = List.of(
            SoldaFen.resourceLocation("textures/misc/marker0.png"),
            SoldaFen.resourceLocation("textures/misc/marker1.png"),
            SoldaFen.resourceLocation("textures/misc/marker2.png"));
    public static final ResourceLocation teammateMarker = SoldaFen.resourceLocation("textures/misc/scopeglint.png");

    /**
     * Effects started by shots, and recoil started by the reload animations.
     */
    public static final List<CrosshairEffect> effects = new ArrayList<>();
    public static final List<CrosshairEffect> recoilEntries = new ArrayList<>();

    private Crosshair() {
    }

    public static void update(Minecraft mc) {
        prevOffsetX = offsetX;
        prevOffsetY = offsetY;
        offsetX *= RETURN_RATE;
        offsetY *= RETURN_RATE;
        // An effect is dropped once its last tick has been played.
        effects.removeIf(effect -> !effect.tick());
        recoilEntries.removeIf(effect -> !effect.tick());
    }

    /**
     * A push on the crosshair that lasts a number of ticks.
     */
    public abstract static class CrosshairEffect {
        protected final int duration;
        protected int ticks;

        protected CrosshairEffect(int duration) {
            this.duration = duration;
            this.ticks = duration;
        }

        /**
         * Plays one tick and returns whether the effect has ticks left.
         */
        public boolean tick() {
            if (this.ticks <= 0) {
                return false;
            }
            this.apply();
            return --this.ticks > 0;
        }

        protected abstract void apply();
    }

    /**
     * A single shot: the crosshair climbs one pixel per tick.
     */
    public static final class DotCrosshair extends CrosshairEffect {
        public DotCrosshair(int duration) {
            super(duration);
        }

        @Override
        protected void apply() {
            offsetY += 1.0F;
        }
    }

    /**
     * A flame burst: the crosshair shakes by up to a pixel each way every tick.
     */
    public static final class FireCrosshair extends CrosshairEffect {
        public FireCrosshair(int duration) {
            super(duration);
        }

        @Override
        protected void apply() {
            offsetX += RANDOM.nextFloat() * 2.0F - 1.0F;
            offsetY += RANDOM.nextFloat() * 2.0F - 1.0F;
        }
    }

    /**
     * Recoil of the given gun type, spread evenly over the effect's ticks: the whole amount is
     * added to the vertical offset by the last tick.
     */
    public static final class RecoilCrosshair extends CrosshairEffect {
        public final String gunType;
        public final float amount;

        public RecoilCrosshair(int duration, String gunType, float amount) {
            super(duration);
            this.gunType = gunType;
            this.amount = amount;
        }

        @Override
        protected void apply() {
            offsetY += this.amount / this.duration;
        }
    }

    /**
     * The first-person placement of a gun: position offsets and rotations in degrees.
     */
    public static final class CrosshairList {
        public final double x;
        public final double y;
        public final double z;
        public final float xRot;
        public final float yRot;
        public final float zRot;

        public CrosshairList(double x, double y, double z, float xRot, float yRot, float zRot) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.xRot = xRot;
            this.yRot = yRot;
            this.zRot = zRot;
        }
    }
}

// Stand-in for Forge's EntityViewRenderEvent: camera angles and fog, adjustable by listeners.
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Cancelable;

public class EntityViewRenderEvent extends net.minecraftforge.eventbus.api.Event {
    private final Camera camera;
    private final double partialTicks;

    public EntityViewRenderEvent(Camera camera, double partialTicks) { this.camera = camera; this.partialTicks = partialTicks; }
    public Camera getCamera() { return camera; }
    public double getPartialTicks() { return partialTicks; }

    public static class CameraSetup extends EntityViewRenderEvent {
        private float yaw, pitch, roll;

        public CameraSetup(Camera camera, double partialTicks, float yaw, float pitch, float roll) { super(camera, partialTicks); this.yaw = yaw; this.pitch = pitch; this.roll = roll; }
        public float getYaw() { return yaw; }
        public void setYaw(float yaw) { this.yaw = yaw; }
        public float getPitch() { return pitch; }
        public void setPitch(float pitch) { this.pitch = pitch; }
        public float getRoll() { return roll; }
        public void setRoll(float roll) { this.roll = roll; }
    }
    public static class FogColors extends EntityViewRenderEvent {
        private float red, green, blue;

        public FogColors(Camera camera, double partialTicks, float red, float green, float blue) { super(camera, partialTicks); this.red = red; this.green = green; this.blue = blue; }
        public float getRed() { return red; }
        public void setRed(float red) { this.red = red; }
        public float getGreen() { return green; }
        public void setGreen(float green) { this.green = green; }
        public float getBlue() { return blue; }
        public void setBlue(float blue) { this.blue = blue; }
    }
    @Cancelable
    public static class FogDensity extends EntityViewRenderEvent {
        private float density;

        public FogDensity(Camera camera, double partialTicks, float density) { super(camera, partialTicks); this.density = density; }
        public float getDensity() { return density; }
        public void setDensity(float density) { this.density = density; }
    }
}

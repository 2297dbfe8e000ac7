// Stand-in for Forge's EntityViewRenderEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class EntityViewRenderEvent extends net.minecraftforge.eventbus.api.Event {
    public static class CameraSetup extends EntityViewRenderEvent {
    }
    public static class FogColors extends EntityViewRenderEvent {
    }
    public static class FogDensity extends EntityViewRenderEvent {
    }
}

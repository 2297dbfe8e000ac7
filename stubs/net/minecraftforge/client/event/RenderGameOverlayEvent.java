// Stand-in for Forge's RenderGameOverlayEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent extends net.minecraftforge.eventbus.api.Event {
    public enum ElementType {
    }
    public static class Pre extends RenderGameOverlayEvent {
    }
    public static class PreLayer extends RenderGameOverlayEvent.Pre {
    }
}

// Stand-in for Forge's DrawSelectionEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class DrawSelectionEvent extends net.minecraftforge.eventbus.api.Event {
    public static class HighlightBlock extends DrawSelectionEvent {
    }
}

// Stand-in for Forge's BlockEvent: only what the mod calls.
package net.minecraftforge.event.world;

public class BlockEvent extends net.minecraftforge.eventbus.api.Event {
    public static class BreakEvent extends BlockEvent {
    }
    public static class EntityPlaceEvent extends BlockEvent {
    }
    public static class FarmlandTrampleEvent extends BlockEvent {
    }
}

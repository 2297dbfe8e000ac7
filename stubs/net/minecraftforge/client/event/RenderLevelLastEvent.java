// Stand-in for Forge's RenderLevelLastEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class RenderLevelLastEvent extends net.minecraftforge.eventbus.api.Event {
}

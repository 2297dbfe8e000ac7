// Stand-in for Forge's RenderNameplateEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class RenderNameplateEvent extends net.minecraftforge.eventbus.api.Event {
}

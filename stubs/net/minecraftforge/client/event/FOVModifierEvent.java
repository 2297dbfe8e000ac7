// Stand-in for Forge's FOVModifierEvent: only what the mod calls.
package net.minecraftforge.client.event;

public class FOVModifierEvent extends net.minecraftforge.eventbus.api.Event {
}

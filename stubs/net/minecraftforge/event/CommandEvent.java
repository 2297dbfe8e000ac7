// Stand-in for Forge's CommandEvent: only what the mod calls.
package net.minecraftforge.event;

public class CommandEvent extends net.minecraftforge.eventbus.api.Event {
}

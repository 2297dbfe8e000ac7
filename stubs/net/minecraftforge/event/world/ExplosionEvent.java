// Stand-in for Forge's ExplosionEvent: only what the mod calls.
package net.minecraftforge.event.world;

public class ExplosionEvent extends net.minecraftforge.eventbus.api.Event {
}

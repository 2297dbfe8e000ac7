// Stand-in for Forge's EntityItemPickupEvent: only what the mod calls.
package net.minecraftforge.event.entity.player;

public class EntityItemPickupEvent extends PlayerEvent {
}

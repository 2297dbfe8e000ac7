// Stand-in for Forge's LivingDropsEvent: only what the mod calls.
package net.minecraftforge.event.entity.living;

public class LivingDropsEvent extends LivingEvent {
}

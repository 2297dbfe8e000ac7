// Stand-in for Forge's LivingDeathEvent: only what the mod calls.
package net.minecraftforge.event.entity.living;

public class LivingDeathEvent extends LivingEvent {
}

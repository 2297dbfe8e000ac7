// Stand-in for Forge's LivingDamageEvent: only what the mod calls.
package net.minecraftforge.event.entity.living;

public class LivingDamageEvent extends LivingEvent {
}

// Stand-in for Forge's LivingKnockBackEvent: only what the mod calls.
package net.minecraftforge.event.entity.living;

public class LivingKnockBackEvent extends LivingEvent {
}

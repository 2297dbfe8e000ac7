// Stand-in for Forge's LivingAttackEvent: only what the mod calls.
package net.minecraftforge.event.entity.living;

public class LivingAttackEvent extends LivingEvent {
}

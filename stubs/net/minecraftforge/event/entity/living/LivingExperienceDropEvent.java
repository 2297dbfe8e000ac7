// Stand-in for Forge's LivingExperienceDropEvent: only what the mod calls.
package net.minecraftforge.event.entity.living;

public class LivingExperienceDropEvent extends LivingEvent {
}

// Stand-in for Forge's LivingEvent: only what the mod calls.
package net.minecraftforge.event.entity.living;

public class LivingEvent extends net.minecraftforge.event.entity.EntityEvent {
    public static class LivingJumpEvent extends LivingEvent {
    }
    public static class LivingUpdateEvent extends LivingEvent {
    }
}

// Stand-in for Forge's LivingKnockBackEvent: posted when a living entity is knocked back; cancelling stops it.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

@net.minecraftforge.eventbus.api.Cancelable
public class LivingKnockBackEvent extends LivingEvent {
    public LivingKnockBackEvent(LivingEntity target, float strength, double ratioX, double ratioZ) { super(target); }
}

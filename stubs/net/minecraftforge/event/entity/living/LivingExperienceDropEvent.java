// Stand-in for Forge's LivingExperienceDropEvent: the experience a dead entity drops; cancelling drops none.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

@net.minecraftforge.eventbus.api.Cancelable
public class LivingExperienceDropEvent extends LivingEvent {
    public LivingExperienceDropEvent(LivingEntity entity, Player attackingPlayer, int experience) { super(entity); }
}

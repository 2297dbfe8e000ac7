/*
 * On each living update, attaches a head through AttachedHeadEntity.attachHead to Bot and
 * InfectedEntity instances. TickHandler does the same for players. The two checks are independent,
 * so an entity of both types is handled twice.
 */
package soldafen.handler;

import bf.bot.Bot;
import soldafen.entity.infected.InfectedEntity;
import soldafen.entity.monkey.AttachedHeadEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public final class LivingUpdateHandler {
    public LivingUpdateHandler() {}

    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntity() instanceof Bot)
            AttachedHeadEntity.attachHead((Bot) event.getEntity());

        if (event.getEntity() instanceof InfectedEntity)
            AttachedHeadEntity.attachHead((InfectedEntity) event.getEntity());
    }
}

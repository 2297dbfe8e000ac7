// Stand-in for Forge's ItemTossEvent: posted when a player throws an item out; cancelling keeps it.
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

@net.minecraftforge.eventbus.api.Cancelable
public class ItemTossEvent extends net.minecraftforge.event.entity.EntityEvent {
    private final ItemEntity item;
    private final Player player;

    public ItemTossEvent(ItemEntity item, Player player) { super(item); this.item = item; this.player = player; }

    public ItemEntity getEntityItem() { return this.item; }

    public Player getPlayer() { return this.player; }
}

// Stand-in for Minecraft 1.18's ArmorItem: an item worn in an armour slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final EquipmentSlot slot;

    public ArmorItem(EquipmentSlot slot, Properties properties) { super(properties); this.slot = slot; }
    @Override public EquipmentSlot getEquipmentSlot(net.minecraft.world.item.ItemStack stack) { return slot; }
}

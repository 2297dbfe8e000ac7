package app.item;

import com.cyvovia.soldafen.common.registry.ModItemGroups;
import com.cyvovia.soldafen.common.registry.ModItems;

import net.minecraft.world.item.Item;

/**
 * Item class for easy initialization of new items.
 */
public class RegisteredItem extends Item {
    /**
     * Constructor for the {@link RegisteredItem} class.
     *
     * @param registryPath The path of the item.
     */
    public RegisteredItem(String registryPath) {
        // Every instance adds itself to ModItems.ITEMS_TREE under registryPath as it is
        // constructed, so creating one has a registry side effect.
        super(new Item.Properties().m_41491_(ModItemGroups.GENERIC).m_41487_(1));
        ModItems.ITEMS_TREE.put(registryPath, this);
    }
}

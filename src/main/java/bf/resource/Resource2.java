package bf.resource;

import net.minecraft.world.item.ItemStack;

/**
 * A supply a player can take from, such as a crate: the item stack it holds, empty once taken. A
 * {@link bf.bomb.ResourceHandler} match decides whether it may be spent and refills it.
 */
public interface Resource2 {
    ItemStack getStack();

    void setStack(ItemStack stack);
}

// Stand-in for Minecraft 1.18's InventoryMenu: the player inventory menu and the block atlas location.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;

public class InventoryMenu {
    public static final ResourceLocation f_39692_ = new ResourceLocation("textures/atlas/blocks.png");

    /** Sends changed slots to the client; client and server share the inventory in-process, so there is nothing to send. */
    public void m_38946_() {}
}

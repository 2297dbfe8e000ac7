// Stand-in for Minecraft 1.18's InventoryScreen: an empty inventory screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;

public class InventoryScreen extends net.minecraft.client.gui.screens.Screen {
    public InventoryScreen(Player player) { super(new TextComponent("Inventory")); }
}

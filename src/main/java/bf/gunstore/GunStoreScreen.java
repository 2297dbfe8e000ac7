package bf.gunstore;

import app.gamemode.Match;
import bf.gun.GunItem;
import app.network.ItemActionPacket;
import app.network.PacketHandler;

import it.unimi.dsi.fastutil.objects.ObjectList;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Concrete implementation of {@code AbstractGunStoreScreen} used locally by the player.
 * When an item is selected, it sends a {@link ItemActionPacket} to the server,
 * then closes the screen.
 */
public final class GunStoreScreen
extends AbstractGunStoreScreen {
    public GunStoreScreen(Screen parent, ObjectList<GunItem> items, Match<?, ?, ?> match) {
        super(parent, items, match);
        // Each entry's only description line comes from the same call as its label.
        items.forEach(target -> this.addEntry(target, new String[]{target.m_7626_(target.m_7968_()).getString()}));
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
    }

    /**
     * Sends an {@link ItemActionPacket} to the server with the selected gun’s registry name,
     * then closes this screen and sets the gun cooldown.
     */
    @Override
    public void onItemSelected(Item item, int index) {
        ResourceLocation registryName = item.getRegistryName();
        // Items without a registry name are ignored: nothing is sent, the screen stays open and
        // the cooldown is unchanged.
        if (registryName != null) {
            PacketHandler.sendToServer(new ItemActionPacket(registryName.toString()));
            this.f_96541_.m_91152_(null);
            // Set only after the packet is sent and the screen change is requested.
            GunItem.fireCooldown = 20;
        }
    }
}

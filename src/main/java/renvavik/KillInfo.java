package renvavik;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Who killed the local player: the killer's name, the item they held and the health they had
 * left. The server sends it in a GameInfoPacket; ClientContext keeps the latest one, and the
 * match HUD turns the dead player's view to the killer it names.
 */
public final class KillInfo {
    private final String name;
    private final ItemStack itemStack;
    private final int value;

    public KillInfo(String name, ItemStack itemStack, int value) {
        this.name = name;
        this.itemStack = itemStack;
        this.value = value;
    }

    public KillInfo(Player killer, ItemStack itemStack, int value) {
        this(killer.m_6302_(), itemStack, value);
    }

    public String getName() {
        return this.name;
    }

    /**
     * The player to look at: the killer.
     */
    public String getTargetName() {
        return this.name;
    }

    public ItemStack getItemStack() {
        return this.itemStack;
    }

    /**
     * The killer's health when the kill happened, in half hearts.
     */
    public int getValue() {
        return this.value;
    }
}

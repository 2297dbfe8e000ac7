/*
 * Shows the friend poke and friend request notification switches, read from the PlayerStats object
 * returned by PlayerDataCache.getCloudData. A click sends an IntPacket with a fixed number for
 * that switch and then flips the cached flag, and m_6305_, which fetches the stats again on each
 * call, relabels the button. Nothing here saves to disk; the other eight buttons are placeholders.
 */
package bf.settings;

import bf.gui.ActionButton;
import app.lobby.NetworkHandler;
import app.lobby.PlayerStats;
import bf.network.IntPacket;
import bf.screen.BaseMenuScreen;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class NotificationSettingsScreen extends BaseSettingsScreen {

    /**
     * Kept so m_6305_ can relabel them.
     */
    private ActionButton pokeButton;

    private ActionButton friendRequestButton;

    public NotificationSettingsScreen(BaseMenuScreen parentScreen) {
        super(parentScreen);
    }

    @Override
    @SubscribeEvent
    public void initHudElements() {
        super.initHudElements();

        int x = this.f_96543_ / 2;
        int y = FIRST_ROW_Y;
        // Labels start from this cached copy; the handlers below capture and change this same
        // object.
        final PlayerStats stats = PlayerDataCache.getCloudData(this.f_96541_);

        // Left column - Friend notifications and empty slots
        this.pokeButton = this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.notification.friend.poke", stats.pokeNotifications), (button) -> {
            // The packet holds only the number 2, not the new value; the cached flag is flipped
            // after sending. Friend requests use 3, and PrivacySettingsScreen uses 0 and 1.
            NetworkHandler.send(new IntPacket(2));
            stats.pokeNotifications = !stats.pokeNotifications;
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.notification.friend.poke.tip")));
        y += 24;
        this.friendRequestButton = this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.notification.friend.request", stats.friendRequestNotifications), (button) -> {
            NetworkHandler.send(new IntPacket(3));
            stats.friendRequestNotifications = !stats.friendRequestNotifications;
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.notification.friend.request.tip")));
        y += 24;
        // Three "---" rows with no action fill the left column to five.
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20, "---"));

        // Right column - All empty slots
        y = FIRST_ROW_Y;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
        y += 24;
        this.m_142416_(new ActionButton(x + 2, y, BUTTON_WIDTH, 20, "---"));
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float f) {
        super.m_6305_(poseStack, mouseX, mouseY, f);

        // Fetched again on each call rather than reusing the object from initHudElements, so
        // labels follow whatever getCloudData returns now.
        final PlayerStats stats = PlayerDataCache.getCloudData(this.f_96541_);

        this.pokeButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.notification.friend.poke", stats.pokeNotifications));
        this.friendRequestButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.notification.friend.request", stats.friendRequestNotifications));
    }
}

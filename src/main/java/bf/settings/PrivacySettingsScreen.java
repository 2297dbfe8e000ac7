/*
 * Shows two privacy switches kept in the cached cloud PlayerStats and the Discord rich presence
 * switch kept in local CrosshairSettings. The cloud switches send an IntPacket with a fixed number
 * and flip the cached flag without saving; the local one flips its field and calls saveSettings.
 * m_6305_ reads both sources again on each call to relabel the three kept buttons, and the other
 * seven buttons are placeholders.
 */
package bf.settings;

import app.crosshair.CrosshairSettings;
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

public final class PrivacySettingsScreen extends BaseSettingsScreen {

    private ActionButton profileButton;

    private ActionButton friendsButton;

    private ActionButton discordButton;

    public PrivacySettingsScreen(BaseMenuScreen parentScreen) {
        super(parentScreen);
    }

    @Override
    @SubscribeEvent
    public void initHudElements() {
        super.initHudElements();

        int x = this.f_96543_ / 2;
        int y = FIRST_ROW_Y;
        // Two sources: stats for profile and friends privacy, settings for Discord rich presence;
        // the handlers change these same objects.
        final PlayerStats stats = PlayerDataCache.getCloudData(this.f_96541_);
        final CrosshairSettings settings = CrosshairSettings.get();

        // Left column - Privacy settings and empty slots
        this.profileButton = this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.privacy.profile", stats.profilePrivacy), (button) -> {
            // Sends IntPacket(0), then flips profilePrivacy in the cache; the packet carries only
            // the number, not the new value.
            NetworkHandler.send(new IntPacket(0));
            stats.profilePrivacy = !stats.profilePrivacy;
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.privacy.profile.tip")));
        y += 24;
        this.friendsButton = this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.privacy.friends", stats.friendsPrivacy), (button) -> {
            // Same steps with 1 for friendsPrivacy; 2 and 3 are used by
            // NotificationSettingsScreen.
            NetworkHandler.send(new IntPacket(1));
            stats.friendsPrivacy = !stats.friendsPrivacy;
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.privacy.friends.tip")));
        y += 24;
        this.discordButton = this.m_142416_(new ActionButton(x - BUTTON_WIDTH - 2, y, BUTTON_WIDTH, 20,
                I18n.m_118938_("bf.menu.button.settings.privacy.discordrp", settings.discordRichPresence), (button) -> {
            // Local setting: flipped and saved like the crosshair options, with no packet sent.
            settings.discordRichPresence = !settings.discordRichPresence;
            settings.saveSettings();
        }).withTooltip(I18n.m_118938_("bf.menu.button.settings.privacy.discordrp.tip")));
        y += 24;
        // Two placeholder rows finish the left column.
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

        // Both sources are fetched again on each call, so labels follow the cached stats and the
        // settings as they are now.
        final PlayerStats stats = PlayerDataCache.getCloudData(this.f_96541_);
        final CrosshairSettings settings = CrosshairSettings.get();

        this.profileButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.privacy.profile", stats.profilePrivacy));
        this.friendsButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.privacy.friends", stats.friendsPrivacy));
        this.discordButton.m_93666_(new TranslatableComponent("bf.menu.button.settings.privacy.discordrp", settings.discordRichPresence));
    }
}

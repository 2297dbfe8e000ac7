package app.profile.screen;

import app.lobby.PlayerStats;
import bf.cloud.stats.RequestPacket;
import bf.gui.ActionButton;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

import com.cyvovia.bflib.cloud.RequestType;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * A page of a player's profile: the player's cloud data, their name as the heading and a back
 * button to the screen that opened the page. Subclasses add their panels in init.
 */
public abstract class ProfileScreenBase extends BaseMenuScreen {
    protected final Screen parent;
    protected final String profileName;
    protected final PlayerStats profile;

    public ProfileScreenBase(Screen parent, String profileName, Component title) {
        super(title);
        this.parent = parent;
        this.profileName = profileName;
        this.profile = PlayerDataCache.getCloudData(profileName);
        // The page asks the cloud for the player's profile (and achievements) as it opens.
        RequestPacket.send(RequestType.PLAYER_DATA, profileName);
    }

    @Override
    public void postInit() {
        super.postInit();
        this.init();
    }

    /**
     * Builds the page; runs on every screen init, after the panels are cleared.
     */
    public void init() {
        this.m_142416_(new ActionButton(5, 18, 20, 20, "", button -> this.f_96541_.m_91152_(this.parent))
                .setIcon(RETURN_ICON_TEXTURE)
                .setIconSize(20, 20)
                .build());
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float delta) {
        super.m_6305_(stack, mouseX, mouseY, delta);
        DrawUtil.drawCenteredText(this.f_96541_, stack, this.m_96636_().m_6881_().m_130940_(ChatFormatting.BOLD), this.f_96543_ / 2.0, 25.0);
    }
}

package bf.staff;

import app.lobby.PlayerStats;
import bf.cloud.stats.RequestPacket;
import bf.gui.ActionButton;
import bf.render.DrawUtil;
import bf.screen.BaseMenuScreen;

import com.cyvovia.bflib.cloud.RequestType;
import com.cyvovia.bflib.cloud.common.player.PunishmentType;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

/**
 * The staff's view of one player: which punishments the cloud holds against them. Opening it asks
 * the cloud for the player's current data.
 */
public final class StaffPunishMenu extends BaseMenuScreen {
    private final String username;

    public StaffPunishMenu(Component title, String username) {
        super(title);
        this.username = username;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        RequestPacket.send(RequestType.PLAYER_DATA, this.username);
    }

    @Override
    public void initHudElements() {
        super.initHudElements();
        final int width = 100;
        this.m_142416_(new ActionButton(this.f_96543_ / 2 - width / 2, this.f_96544_ / 2 + 50, width, 20,
                I18n.m_118938_("bf.menu.button.close"), button -> this.m_7379_()));
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.m_6305_(stack, mouseX, mouseY, partialTick);
        final int centerX = this.f_96543_ / 2;
        final int top = this.f_96544_ / 2 - 50;
        final PlayerStats stats = PlayerDataCache.getCloudData(this.username);

        DrawUtil.drawCenteredText(this.f_96541_, stack, this.m_96636_().m_6881_().m_130940_(ChatFormatting.BOLD), centerX, top);
        DrawUtil.drawCenteredText(this.f_96541_, stack, new TextComponent(ChatFormatting.YELLOW + this.username), centerX, top + 14);
        int row = 0;
        for (PunishmentType type : PunishmentType.values()) {
            final boolean active = stats.hasPunishment(type);
            DrawUtil.drawCenteredText(this.f_96541_, stack, new TextComponent(type.name() + ": " + (active ? ChatFormatting.RED + "yes" : ChatFormatting.GREEN + "no")),
                    centerX, top + 34 + 12 * row++);
        }
    }
}

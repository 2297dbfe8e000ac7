package bf.ingame;

import app.screen.VoteKickPrompt;
import bf.gui.ActionButton;
import bf.punish.PunishScreen;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The pause menu during a match, in place of the vanilla one: back to the game, the game options,
 * the vote-kick prompt and, for staff, the punish prompt.
 */
@OnlyIn(Dist.CLIENT)
public final class MatchPauseScreen extends net.minecraft.client.gui.screens.Screen {
    private static final int BUTTON_WIDTH = 150;

    public MatchPauseScreen() {
        super(new TranslatableComponent("bf.screen.pause"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        int x = this.f_96543_ / 2 - BUTTON_WIDTH / 2;
        int y = this.f_96544_ / 2 - 22;
        this.m_142416_(new ActionButton(x, y, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.resume"), button -> this.m_7379_()));
        this.m_142416_(new ActionButton(x, y + 24, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.settings.minecraft"),
                button -> this.f_96541_.m_91152_(new OptionsScreen(this, this.f_96541_.f_91066_))));
        // The in-match prompts: a vote to kick a team mate, and for staff the punish menu.
        this.m_142416_(new ActionButton(x, y + 48, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.votekick"), button -> this.f_96541_.m_91152_(new VoteKickPrompt(this))));
        if (PlayerDataCache.getCloudData(this.f_96541_).hasPermission("staff.ingame.admin")) {
            this.m_142416_(new ActionButton(x, y + 72, BUTTON_WIDTH, 20, I18n.m_118938_("bf.menu.button.punish"), button -> this.f_96541_.m_91152_(new PunishScreen(this))));
        }
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        DrawUtil.fillRect(poseStack, 0.0, 0.0, this.f_96543_, this.f_96544_, 0, 0.5F);
        DrawUtil.drawCenteredText(this.f_96541_, poseStack, this.f_96539_, this.f_96543_ / 2.0, this.f_96544_ / 2.0 - 40);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }
}

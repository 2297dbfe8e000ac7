package app.screen;

import bf.gui.ActionButton;
import app.item.RayTraces;
import app.network.PacketHandler;
import app.network.RadioSelectPacket;
import bf.radio.RadioCommand;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Screen that lets the player pick a radio station option for the block they are looking at.
 */
public final class RadioScreen extends Screen {

    public RadioScreen() {
        super(new TranslatableComponent("bf.screen.ingame.radio"));
    }

    /**
     * Renders the background, a centre dot and the title.
     */
    @Override
    public void m_6305_(@Nonnull PoseStack stack, int mouseX, int mouseY, float partialTick) {
        final Minecraft minecraft = Minecraft.m_91087_();
        final int centerX = this.f_96543_ / 2;
        final int centerY = this.f_96544_ / 2;

        DrawUtil.fillRect(stack, 0, 0, this.f_96543_, this.f_96544_, DrawUtil.getBackgroundColor());
        DrawUtil.fillRect(stack, centerX - 0.5F, centerY - 0.5F, 2, 2, 0xFFFFFF, 1.0F);
        DrawUtil.drawCenteredText(minecraft, stack, this.m_96636_(), centerX, centerY + 20);

        super.m_6305_(stack, mouseX, mouseY, partialTick);
    }

    /**
     * Ensures that the player can't have this menu open at all times during dumb conditions, such as death.
     */
    @Override
    public void m_96624_() {
        super.m_96624_();

        final Minecraft minecraft = Minecraft.m_91087_();
        final PlayerData playerData = PlayerDataCache.getPlayerData(minecraft);
        // Checked every tick, so the screen closes as soon as the player is missing, dead,
        // spectating or locked.
        if (minecraft.f_91074_ == null || !minecraft.f_91074_.m_6084_() || playerData.isSpectator() || playerData.isLocked())
            minecraft.m_91152_(null);
    }

    /**
     * Gets the block hit result and then adds a button for every radio station option.
     */
    @Override
    public void m_7856_() {
        super.m_7856_();
        final Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null)
            return;

        final int centerX = this.f_96543_ / 2;
        final int centerY = this.f_96544_ / 2;
        final int buttonWidth = 56;
        final int buttonHeight = 56;

        // Reach is 128 blocks. The sound plays before the hit is validated, so it is heard even
        // when the screen closes at once.
        final HitResult result = RayTraces.rayTrace(minecraft.f_91074_, 128.0D, 0F);
        minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(ModSounds.SOUND_MISC_RADIO_TRANSMISSION.get(), 1.0F));

        // Somehow if the result is null or not a BlockHitResult, we go ahead and just yeet thyself the hell out of this
        // screen, kinda gotta destroy it really.
        if (!(result instanceof final BlockHitResult blockHitResult)) {
            minecraft.m_91152_(null);
            return;
        }

        // This position is captured by each button's callback, so a click sends the block targeted
        // when the screen opened.
        final BlockPos blockPos = blockHitResult.m_82425_();
        if (minecraft.f_91073_.m_8055_(blockPos).m_60795_()) {
            minecraft.m_91152_(null);
            return;
        }

        final int totalWidth = buttonWidth * RadioCommand.RadioStation.values().length;
        // Always equals buttonWidth. At least one station is needed, or this divides by zero.
        final int interval = totalWidth / RadioCommand.RadioStation.values().length;

        int iInterval = 0;
        // The row is centred. For example, 4 stations give a width of 224 and buttons at centerX -
        // 112, -56, 0 and +56.
        int startX = centerX - totalWidth / 2;

        for (RadioCommand.RadioStation radioStation : RadioCommand.RadioStation.values()) {
            ((ActionButton) this.m_142416_(new ActionButton(
                    startX + interval * iInterval,
                    centerY + 40,
                    buttonWidth,
                    buttonHeight,
                    new TranslatableComponent(radioStation.getNameKey()),
                    __ -> {
                        PacketHandler.sendToServer(new RadioSelectPacket(radioStation, blockPos));
                        // The screen closes right after sending, so each open sends at most one
                        // selection.
                        minecraft.m_91152_(null);
                    }
            ))).setAlpha(0.5F).playSoundOnClick().setIcon(radioStation.getIcon()).setIconSize(32, 32);

            iInterval++;
        }
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}

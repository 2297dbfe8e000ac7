/*
 * Waiting screen that draws the logo, an animated "connecting" line, an offline hint and a
 * reconnect progress bar, all read from the client's NetworkHandler. m_96624_ enables the Proceed
 * button only while the handler reports it is connected. Pressing the button sets a static flag
 * that other code can read through isProceedPressed and opens LobbyMenu.
 */
package bf.screen;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import bf.gui.ActionButton;
import bf.menu.LobbyMenu;
import bf.render.DrawUtil;
import app.crosshair.ClientContext;
import app.lobby.NetworkHandler;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TranslatableComponent;

public class ConnectingScreen extends Screen {
    /**
     * Static, so it is shared by every instance. Nothing here sets it back to false once the
     * button has been pressed.
     */
    private static boolean proceedPressed = false;
    private ActionButton proceedButton = null;
    
    public ConnectingScreen() {
        super(new TranslatableComponent("bf.menu.login.message.connecting"));
    }
    
    public static boolean isProceedPressed() {
        return proceedPressed;
    }
    
    @Override
    public void m_96624_() {
        super.m_96624_();

        // The button is created in m_7856_, so this guard skips any call that comes before the
        // button exists.
        if(this.proceedButton == null)
            return;

        // After the first connection both flags are true. On a later disconnect only f_93623_ is
        // cleared, so f_93624_ stays true.
        if(ClientContext.getInstance().getNetworkHandler().isConnected()) {
            this.proceedButton.f_93623_ = true;
            this.proceedButton.f_93624_ = true;
        }else {
            this.proceedButton.f_93623_ = false;
        }
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        
        int screenMidWidth = this.f_96543_ / 2;
        int screenMidHeight = this.f_96544_ / 2;

        int buttonWidth = 180;
        // The button is 180 wide and centered, with its left edge at midX - 90 and its top at midY
        // + 40.
        this.m_142416_(this.proceedButton = new ActionButton(screenMidWidth - buttonWidth / 2, screenMidHeight + 40, buttonWidth, 15, new TranslatableComponent("bf.menu.login.button.proceed"), (button) -> {
            proceedPressed = true;
            this.f_96541_.m_91152_(new LobbyMenu());
        }));
    }

    @Override
    public void m_6305_(PoseStack stack, int posX, int posY, float delta) {
        NetworkHandler networkHandler = ClientContext.getInstance().getNetworkHandler();
        
        int screenMidWidth = this.f_96543_ / 2;
        int screenMidHeight = this.f_96544_ / 2;

        this.m_7333_(stack);

        int logoWidth = 936;
        int logoHeight = 156;
        float scaleFactor = 0.2f;
        // Logo 936 x 156 at 0.2 gives 187.2 x 31.2.
        float scaleWidth = logoWidth * scaleFactor;
        float scaleHeight = logoHeight * scaleFactor;

        stack.m_85836_();
        // Everything up to the pop below, the progress bar included, is shifted up by 45.
        stack.m_85837_(0, -45, 0);
        DrawUtil.drawCenteredTexture(stack, screenMidWidth, screenMidHeight, SoldaFen.resourceLocation("textures/gui/logo/soldafen.png"), scaleWidth, scaleHeight);
        
        // The text's y is midY + 31.2, so it sits one logo height below the logo's center.
        DrawUtil.drawCenteredText(this.f_96541_, stack, new TranslatableComponent("bf.menu.login.message.connecting").m_130946_(DrawUtil.getLoadingDots()), screenMidWidth, screenMidHeight + scaleHeight);
        DrawUtil.drawCenteredText(this.f_96541_, stack, new TranslatableComponent("bf.menu.login.message.offline"), screenMidWidth, screenMidHeight + scaleHeight + 15, 0.5f);

        // Progress bar
        int progWidth = 150;
        int progHeight = 4;
        int progXOffset = screenMidWidth - progWidth / 2;
        int progYOffset = screenMidHeight + 65;

        // Fraction of a 600-tick span; at 300 ticks it is 0.5 and the yellow fill drawn below is
        // 150 * 0.5 = 75 wide, so the bar shrinks as the count grows.
        float reconnectProgress = networkHandler.getConnection().getReconnectTickCount() / 600.0f;
        // Ranges 0 to 2, so the white flash alpha below, funi / 4, pulses between 0 and 0.5.
        float funi = 1.0f + (float) Math.sin(DrawUtil.getTime() / 20.0f);

        // Translucent frame drawn one pixel larger on each side than the bar.
        DrawUtil.fillRect(stack, progXOffset - 1, progYOffset - 1, progWidth + 2, progHeight + 2, 0x77000000);
        DrawUtil.fillRect(stack, progXOffset, progYOffset, progWidth, progHeight, 0xFF444444, 1.0f);
        DrawUtil.fillRect(stack, progXOffset, progYOffset, progWidth, progHeight, 0xFFFFFFFF, Math.max(funi / 4f, 0f));
        DrawUtil.fillRect(stack, progXOffset, progYOffset, progWidth * (1.0f - reconnectProgress), progHeight, 0xFFFFFF55, 1.0f);

        stack.m_85849_();
        // Called after the pop, so the button is drawn without the -45 shift.
        super.m_6305_(stack, posX, posY, delta);
    }
    
    @Override
    public void m_7333_(PoseStack stack) {
        int screenMidWidth = this.f_96543_ / 2;
        int screenMidHeight = this.f_96544_ / 2;
        // Layers: opaque black, the background image scaled by 1.5, then top and corner shadow
        // textures over the full screen.
        DrawUtil.fillRect(stack, 0.0D, 0.0D, this.f_96543_, this.f_96544_, 0xFF000000);
        DrawUtil.drawScaledTexture(stack, screenMidWidth, screenMidHeight, SoldaFen.resourceLocation("textures/gui/background/background2.png"), this.f_96543_, this.f_96544_, 1.5f);
        DrawUtil.drawTexture(stack, 0.0D, 0.0D, SoldaFen.resourceLocation("textures/gui/shadoweffect_top.png"), this.f_96543_, this.f_96544_);
        DrawUtil.drawTexture(stack, 0.0D, 0.0D, SoldaFen.resourceLocation("textures/gui/cornershadow.png"), this.f_96543_, this.f_96544_);
    }
}

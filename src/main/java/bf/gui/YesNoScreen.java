package bf.gui;

import bf.screen.BaseMenuScreen;
import bf.render.DrawUtil;
import bf.render.TextFormatter;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.text2speech.Narrator;

import java.util.Arrays;

import net.minecraft.client.NarratorStatus;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

/**
 * Two-button prompt. parentScreen must implement ToggleCallback, or the cast in either button
 * handler fails on click.
 */
public final class YesNoScreen extends BaseMenuScreen {
   private final Screen parentScreen;
   /**
    * Must be set before init when narration is active, because Arrays.stream rejects a null array.
    */
   public String[] messageLines;
   public int buttonWidth = 200;
   public int buttonHeight = 70;
   public int promptId;
   private boolean initialized = false;
   private int buttonX;
   private int buttonY;
   private MutableComponent noLabel = new TranslatableComponent("bf.message.no");
   private MutableComponent yesLabel = new TranslatableComponent("bf.message.yes");
   private boolean returnToParent = true;

   public YesNoScreen(int promptId, Screen parentScreen) {
      super(new TranslatableComponent("bf.screen.yesnoprompt"));
      this.promptId = promptId;
      this.parentScreen = parentScreen;
   }

   public YesNoScreen disableReturnToParent() {
      this.returnToParent = false;
      return this;
   }

   public YesNoScreen setMessageLines(String... messageLines) {
      this.messageLines = messageLines;
      return this;
   }

   public YesNoScreen setWrappedMessage(String message) {
      // The wrap width is buttonWidth-10, so 190 by default.
      this.messageLines = (String[])TextFormatter.wrapText(this.f_96541_, message, this.buttonWidth - 10).toArray(new String[0]);
      return this;
   }

   public YesNoScreen setEnableLabels() {
      this.noLabel = new TranslatableComponent("bf.message.disable");
      this.yesLabel = new TranslatableComponent("bf.message.enable");
      return this;
   }

   @Override
   public void m_7856_() {
      int dualButtonWidth = 80;
      int buttonHeight = 20;
      // Here unqualified buttonHeight is the local 20, while this.buttonHeight is the 70-pixel
      // panel height.
      this.buttonX = this.f_96543_ / 2 - this.buttonWidth / 2;
      // The panel is centred, then raised by 40 pixels.
      this.buttonY = this.f_96544_ / 2 - this.buttonHeight / 2 - 40;
      // Buttons sit 22 pixels above the panel bottom, so rows 48 to 68 of the default 70.
      this.m_142416_(new ActionButton(this.buttonX + 2, this.buttonY + this.buttonHeight - 22, 80, 20, this.noLabel, button -> {
         ((ToggleCallback)this.parentScreen).onValueChanged(this.promptId, false);
         // A callback that opened another screen keeps it.
         if (this.returnToParent && this.getMinecraft().f_91080_ == this) {
            this.getMinecraft().m_91152_(this.parentScreen);
         }
      }));
      // The yes button is right-aligned with a 2-pixel inset: x+200-80-2 = x+118 by default.
      this.m_142416_(new ActionButton(this.buttonX + this.buttonWidth - 80 - 2, this.buttonY + this.buttonHeight - 22, 80, 20, this.yesLabel, button -> {
         ((ToggleCallback)this.parentScreen).onValueChanged(this.promptId, true);
         // A callback that opened another screen keeps it.
         if (this.returnToParent && this.getMinecraft().f_91080_ == this) {
            this.getMinecraft().m_91152_(this.parentScreen);
         }
      }));
      // A re-init (e.g. after a resize) closes the prompt
      if (this.initialized && this.returnToParent) {
         this.getMinecraft().m_91152_(this.parentScreen);
      }

      // Set after the check so the first init does not close the prompt.
      this.initialized = true;
      if (Narrator.getNarrator().active() && !this.f_96541_.f_91066_.f_92074_.equals(NarratorStatus.OFF)) {
         Arrays.stream(this.messageLines).forEach(string -> Narrator.getNarrator().say(string, false));
      }
   }

   @Override
   public void m_6305_(PoseStack poseStack, int x, int y, float delta) {
      poseStack.m_85836_();
      this.parentScreen.m_6305_(poseStack, x, y, delta);
      // The z offset of 200 keeps the prompt above the parent drawn just before.
      poseStack.m_85837_(0.0, 0.0, 200.0);
      int halfX = this.buttonWidth / 2;
      DrawUtil.fillRect(
         poseStack, (float)this.buttonX, (float)this.buttonY, (float)this.buttonWidth, (float)this.buttonHeight, -16579837, 0.9F
      );
      this.f_169369_.forEach(widget -> widget.m_6305_(poseStack, x, y, delta));
      if (this.messageLines != null) {
         for (int ii = 0; ii < this.messageLines.length; ii++) {
            String messageLine = this.messageLines[ii];
            // Lines are centred on the panel, 11 pixels apart, starting 5 below its top.
            DrawUtil.drawCenteredText(
               this.f_96541_, poseStack, new TextComponent(messageLine), this.buttonX + halfX, this.buttonY + 5 + ii * 11
            );
         }
      }

      poseStack.m_85849_();
   }
}

package bf.gui;

import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import bf.render.TextFormatter;
import bf.rules.RulesScreen;
import bf.screen.BaseMenuScreen;
import app.text.TextStyles;
import background.Textures;

import com.cyvovia.bflib.cloud.common.PopupType;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import it.unimi.dsi.fastutil.objects.ObjectList;

import javax.annotation.Nonnull;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;

/**
 * A modal popup drawn over parentScreen. parentScreen must be non-null, because init and render
 * use it without a check.
 */
public class PopupScreen extends Screen {
   private static final ResourceLocation SHADOW_TEXTURE = SoldaFen.resourceLocation("textures/gui/popup/shadow.png");
   private static final ResourceLocation PLAYER_TEXTURE = SoldaFen.resourceLocation("textures/gui/popup/player.png");
   private static final ResourceLocation PLAYER_ERROR_TEXTURE = SoldaFen.resourceLocation("textures/gui/popup/player_error.png");
   private static final String WEBSITE_URL = "https://www.game-site.example/";
   private static final String DISCORD_URL = "https://discord.game-site.example/";
   private final Screen parentScreen;
   private final MutableComponent title;
   private final MutableComponent message;
   private final int popupHeight;
   private final int popupWidth;
   private final boolean isFail;
   private final ObjectList<String> messageLines;
   private final PopupType popupType;
   private float animProgress = 0.0F;

   public PopupScreen(Screen parentScreen, String title, String message, PopupType type) {
      this(parentScreen, new TranslatableComponent(title), new TranslatableComponent(message), type);
   }

   public PopupScreen(Screen parentScreen, MutableComponent title, MutableComponent message, PopupType popupType) {
      // The narration title joins title and message with ", ".
      super(new TextComponent(title.getString() + ", " + message.getString()));
      int lineOffset = 10;
      this.parentScreen = parentScreen;
      this.title = title;
      this.message = message;
      this.popupType = popupType;
      this.popupWidth = 300;
      // The wrap width is 300-90=210, which leaves the right part of the panel for the player art.
      this.messageLines = TextFormatter.wrapText(Minecraft.m_91087_(), message.getString(), this.popupWidth - 90);
      // Each message line adds 10 pixels to an 80-pixel base. Three lines give 110.
      this.popupHeight = this.messageLines.size() * lineOffset + 80;
      this.isFail = popupType == PopupType.FAIL;
   }

   @Override
   public void m_96624_() {
      if (this.parentScreen != null) {
         this.parentScreen.m_96624_();
      }
   }

   @Override
   public void m_7856_() {
      Minecraft minecraft = this.getMinecraft();
      // The parent is laid out at the current size because it is rendered underneath every frame.
      this.parentScreen.m_6575_(minecraft, this.f_96543_, this.f_96544_);
      minecraft.m_91106_()
         .m_120367_(
            SimpleSoundInstance.m_119752_(this.isFail ? SoundEvents.f_12209_ : (SoundEvent)ModSounds.SOUND_GUI_NEW_MESSAGE.get(), this.isFail ? 0.5F : 1.0F)
         );
      int screenCenterX = this.f_96543_ / 2;
      int screenCenterY = this.f_96544_ / 2;
      int popupX = screenCenterX - this.popupWidth / 2;
      int popupY = screenCenterY - this.popupHeight / 2;
      // Every type gets the okay button, which returns to the parent. Only UPDATE, RULES and
      // DISCORD_LINK add a second button, at popupX+80.
      this.m_142416_(
         new ActionButton(
               popupX + 8,
               popupY + this.popupHeight - 20,
               30,
               15,
               new TranslatableComponent("bf.message.okay"),
               button -> minecraft.m_91152_(this.parentScreen)
            )
            .build()
      );
      if (this.popupType == PopupType.UPDATE) {
         this.m_142416_(
            new ActionButton(
                  popupX + 80,
                  popupY + this.popupHeight - 20,
                  60,
                  15,
                  new TranslatableComponent("bf.cloud.popup.update.button"),
                  button -> BaseMenuScreen.openUrl(minecraft, "https://www.game-site.example/")
               )
               .setTooltip("bf.cloud.popup.update.button.tip")
               .build()
         );
      } else if (this.popupType == PopupType.RULES) {
         this.m_142416_(
            new ActionButton(
               popupX + 80,
               popupY + this.popupHeight - 20,
               60,
               15,
               new TranslatableComponent("bf.cloud.popup.rules.button"),
               button -> minecraft.m_91152_(new RulesScreen(this))
            )
         );
      } else if (this.popupType == PopupType.DISCORD_LINK) {
         this.m_142416_(
            new ActionButton(
                  popupX + 80,
                  popupY + this.popupHeight - 20,
                  60,
                  15,
                  new TranslatableComponent("bf.cloud.popup.discord.button"),
                  button -> BaseMenuScreen.openUrl(minecraft, "https://discord.game-site.example/")
               )
               .setTooltip("bf.cloud.popup.discord.button.tip")
               .build()
         );
      }
   }

   @Override
   public void m_6305_(@Nonnull PoseStack poseStack, int x, int y, float delta) {
      this.parentScreen.m_6305_(poseStack, x, y, delta);
      this.animProgress = Mth.m_14179_(0.1F, this.animProgress, 1.0F);
      poseStack.m_85836_();
      poseStack.m_85837_(0.0, 0.0, 100.0);
      int shade = -16777216;
      // Colours are ARGB ints. -171 is 0xFFFFFF55, and adding -16777216 (0xFF000000) sets full
      // alpha on a 24-bit colour.
      int border = 5592405;
      if (this.popupType == PopupType.UPDATE) {
         border = -171;
      } else if (this.popupType == PopupType.RULES) {
         border = -16777216 + ChatFormatting.RED.m_126665_();
      } else if (this.popupType == PopupType.DISCORD_LINK) {
         border = TextStyles.accentStyle.m_131135_().m_131265_();
      }

      int oneLine = 10;
      int screenCenterX = this.f_96543_ / 2;
      int screenCenterY = this.f_96544_ / 2;
      float popupX = (float)screenCenterX - (float)this.popupWidth / 2.0F;
      float popupY = (float)screenCenterY - (float)this.popupHeight / 2.0F;
      DrawUtil.drawTexture(poseStack, screenCenterX, screenCenterY, Textures.BACKGROUND, this.f_96543_, this.f_96543_, 0.0F, this.animProgress);
      // The dark overlay reaches 40% opacity as animProgress approaches 1.
      DrawUtil.fillRect(poseStack, 0.0, 0.0, this.f_96543_, this.f_96544_, -16777216, 0.4F * this.animProgress);
      if (this.isFail) {
         // Shake the popup while it fades in
         float prog = (float)Math.sin((double)(DrawUtil.getTime() / 2.0F));
         // The angle is 2*sin(t/2)*(1-animProgress), so the shake dies out as the fade-in
         // completes.
         poseStack.m_85845_(new Quaternion(Vector3f.f_122227_.m_122240_(2.0F * prog * (1.0F - this.animProgress))));
      }

      DrawUtil.fillRect(poseStack, popupX, popupY, (float)this.popupWidth, (float)this.popupHeight, -16777216, 0.85F);
      DrawUtil.fillRect(poseStack, popupX, popupY + 6.0F, (float)this.popupWidth, 15.0, border, 1.0F);
      // The art is placed near the right edge, so the scissor clips it to the popup rectangle.
      ScissorUtil.enableScissor(this.f_96541_, (int)popupX, (int)popupY, this.popupWidth, this.popupHeight);
      int w = 95;
      float hw = (float)w / 2.0F;
      float sx = popupX + (float)this.popupWidth - hw;
      float sy = popupY + hw;
      DrawUtil.drawTexture(poseStack, sx, sy, SHADOW_TEXTURE, w, w);
      // The player art slides in from 30 pixels right and fades up to 0.3 alpha.
      DrawUtil.drawTexture(
         poseStack, sx + 30.0 * (1.0F - this.animProgress), sy, this.isFail ? PLAYER_ERROR_TEXTURE : PLAYER_TEXTURE, w, w, 0.0F, 0.3F * this.animProgress
      );
      // Scissor ends here so title and message text are not clipped.
      ScissorUtil.disableScissor();
      // Text slides 10 pixels right during the fade-in.
      popupX += 10.0F * this.animProgress;
      ChatFormatting titleColor = this.isFail ? ChatFormatting.RED : ChatFormatting.GREEN;
      ChatFormatting messageColor = ChatFormatting.WHITE;
      if (this.popupType == PopupType.UPDATE || this.popupType == PopupType.RULES) {
         titleColor = ChatFormatting.BLACK;
      } else if (this.popupType == PopupType.DISCORD_LINK) {
         titleColor = ChatFormatting.WHITE;
      }

      MutableComponent titleComponent = (MutableComponent)this.title
         .m_130940_(titleColor)
         .m_130948_(TextStyles.boldStyle);
      DrawUtil.drawText(this.f_96541_, poseStack, titleComponent, popupX, popupY + 10.0F);
      int lines = this.messageLines.size();

      for (int i = 0; i < lines; i++) {
         DrawUtil.drawText(
            this.f_96541_,
            poseStack,
            new TextComponent((String)this.messageLines.get(i)).m_130940_(messageColor),
            popupX,
            popupY + 40.0F + (float)(i * oneLine)
         );
      }

      // Called after the panel is drawn, so its output appears above it.
      super.m_6305_(poseStack, x, y, delta);
      poseStack.m_85849_();
   }
}

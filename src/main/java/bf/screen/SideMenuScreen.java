/*
 * Base for menus drawn over a parent screen. The parent renders first, pushed back in z, then a
 * darkening overlay, then this menu's content and children shifted horizontally by the
 * interpolated slide offset. Each m_96624_ call raises animation toward 1, moves slideOffset
 * toward 0 and forwards the call to the parent so it keeps animating. A left click for which
 * isInsidePanel returns true plays a close sound and returns to the parent through tickAll.
 */
package bf.screen;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Iterator;

import javax.annotation.Nonnull;

import bf.gui.ActionButton;
import bf.render.DrawUtil;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;

public abstract class SideMenuScreen extends BaseMenuScreen {
   private static final ResourceLocation cornerShadow = SoldaFen.resourceLocation("textures/gui/cornershadow.png");
   /**
    * Static, so it is shared by all instances and is overwritten with a quarter of f_96543_
    * whenever any of them runs m_7856_.
    */
   protected static float sideWidth = 0.0F;
   public final Screen parentScreen;
   /**
    * While true, m_96624_ pins slideOffset to 0, so the menu shows without sliding.
    */
   public boolean instant = true;
   protected float slideOffset;
   protected float prevSlideOffset = 0.0F;
   protected float animation;
   protected float prevAnimation = 0.0F;

   public SideMenuScreen(Screen parent, Component name) {
      super(name);
      this.parentScreen = parent;
   }

   public SideMenuScreen(Screen parent, Component name, boolean instant) {
      this(parent, name);
      this.instant = instant;
   }

   protected abstract boolean isInsidePanel(double mouseX, double mouseY);

   @Override
   public void m_7856_() {
      super.m_7856_();
      sideWidth = this.f_96543_ / 4.0F;
      // A non-instant menu starts offset by sideWidth. With f_96543_ 480 that is 120, and at 15
      // per call it reaches 0 after 8 calls.
      if (!this.instant) {
         this.prevSlideOffset = sideWidth;
         this.slideOffset = this.prevSlideOffset;
      }

   }

   @Override
   public void m_6305_(PoseStack poseStack, int posX, int posY, float delta) {
      poseStack.m_85836_();
      if (this.parentScreen != null) {
         // The parent is given the same size first, so its layout matches the area it is drawn
         // into.
         if (this.parentScreen.f_96543_ != this.f_96543_ || this.parentScreen.f_96544_ != this.f_96544_) {
            this.parentScreen.m_6575_(this.f_96541_, this.f_96543_, this.f_96544_);
         }

         poseStack.m_85836_();
         // The parent is drawn one unit back in z, and the translation is undone before the pop.
         poseStack.m_85837_(0.0, 0.0, -1.0);
         this.parentScreen.m_6305_(poseStack, posX, posY, delta);
         poseStack.m_85837_(0.0, 0.0, 1.0);
         poseStack.m_85849_();
      }

      // The +200 z lift keeps the overlay, content and tooltips above the parent.
      poseStack.m_85837_(0.0, 0.0, 200.0);
      this.m_7333_(poseStack);
      // Second push, holding only the horizontal slide. The two pops at the end match this push
      // and the first one.
      poseStack.m_85836_();
      poseStack.m_85837_((double)this.getSlideOffset(delta), 0.0, 0.0);
      this.renderContent(poseStack, delta);
      this.f_169369_.forEach((child) -> {
         child.m_6305_(poseStack, posX, posY, delta);
      });
      this.render(this.f_96541_, poseStack, posX, posY, delta);
      // Tooltips are drawn in a second pass after every child, so no later child covers them.
      Iterator iterator = this.f_169369_.iterator();

      while(iterator.hasNext()) {
         Widget child = (Widget)iterator.next();
         if (child instanceof ActionButton) {
            ActionButton button = (ActionButton)child;
            button.renderTooltip(poseStack, posX, posY, delta);
         }
      }

      poseStack.m_85849_();
      poseStack.m_85849_();
   }

   public float getSlideOffset(float delta) {
      // Uses the partial value from m_91296_ rather than the delta parameter to blend the current
      // and previous offsets.
      return DrawUtil.lerp(this.slideOffset, this.prevSlideOffset, this.f_96541_.m_91296_());
   }

   @Override
   public void m_7333_(@Nonnull PoseStack poseStack) {
      // Interpolated fade: the overlay reaches 0.75 alpha and the corner shadow uses twice the
      // alpha.
      float alpha = DrawUtil.lerp(this.animation, this.prevAnimation, this.f_96541_.m_91296_());
      DrawUtil.fillRect(poseStack, 0.0D, 0.0D, this.f_96543_, this.f_96544_, 0xFF000000, alpha * 0.75F);
      DrawUtil.drawTexture(poseStack, 0.0D, 0.0D, cornerShadow, this.f_96543_, this.f_96544_, alpha * 2.0F);
   }

   public void renderContent(PoseStack poseStack, float delta) {
   }

   @Override
   public void m_96624_() {
      super.m_96624_();
      this.prevAnimation = this.animation;
      // Goes up by 0.15 per call and is clamped, so it reaches 1 on the seventh call (1.05
      // clamped).
      this.animation = Mth.m_14036_(this.animation + 0.15F, 0.0F, 1.0F);
      this.prevSlideOffset = this.slideOffset;
      if (this.slideOffset > 0.0F) {
         // Using the current value as the upper clamp bound means each call can only lower the
         // offset, never raise it.
         this.slideOffset = Mth.m_14036_(this.slideOffset - (float)(15), 0.0F, this.slideOffset);
      } else if (this.slideOffset < 0.0F) {
         this.slideOffset = 0.0F;
      } else {
         // Once the offset reaches 0 the menu is marked instant, so later calls keep it at 0.
         this.instant = true;
      }

      if (this.instant) {
         this.slideOffset = 0.0F;
      }

      if (this.parentScreen != null) {
         // Forwarding lets a parent side menu keep its own animation going while it is drawn
         // underneath.
         this.parentScreen.m_96624_();
      }

   }

   /**
    * Marks a parent side menu as instant so it does not slide in again, then makes the parent the
    * current screen.
    */
   public void tickAll() {
      if (this.parentScreen instanceof SideMenuScreen) {
         SideMenuScreen parentMenu = (SideMenuScreen)this.parentScreen;
         parentMenu.instant = true;
      }

      this.f_96541_.m_91152_(this.parentScreen);
   }

   @Override
   public boolean m_6375_(double mouseX, double mouseY, int button) {
      // Only button 0 with isInsidePanel true closes the menu. The sound pitch is random between
      // 0.9 and 1.0, and returning true stops other handlers from seeing the click.
      if (button == 0 && this.isInsidePanel(mouseX, mouseY)) {
         SoundManager soundManager = this.f_96541_.m_91106_();
         SoundInstance sound = SimpleSoundInstance.m_119752_((SoundEvent)ModSounds.SOUND_GUI_SIDEMENU_CLOSE.get(), (float)(0.9F + 0.1F * Math.random()));
         soundManager.m_120367_(sound);
         this.tickAll();
         return true;
      } else {
         return super.m_6375_(mouseX, mouseY, button);
      }
   }
}

package bf.gui;

import bf.screen.SideMenuScreen;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.booleans.BooleanArrayList;
import it.unimi.dsi.fastutil.booleans.BooleanList;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * labels, tooltips and enabledStates are parallel lists. Every add method appends to all three, so
 * one index refers to one option.
 */
public abstract class OptionListScreen extends SideMenuScreen implements ContainerEventHandler {
   protected final ArrayList<String> labels = new ArrayList<>();
   protected final ArrayList<String> tooltips = new ArrayList<>();
   protected final BooleanList enabledStates = new BooleanArrayList();
   protected int left2;
   protected int top2;
   protected int width2;
   protected int rowHeight;
   private boolean initialized = false;

   public OptionListScreen(Screen parentScreen, int left, int top, int width, int rowHeight, Component component) {
      super(parentScreen, component);
      this.left2 = left;
      this.top2 = top;
      this.width2 = width;
      this.rowHeight = rowHeight;
      this.labels.clear();
   }

   public OptionListScreen addOption(String label) {
      this.labels.add(label);
      this.tooltips.add(null);
      this.enabledStates.add(true);
      return this;
   }

   public OptionListScreen addOptionWithTip(String label, String tooltip) {
      this.labels.add(label);
      this.tooltips.add(tooltip);
      this.enabledStates.add(true);
      return this;
   }

   public OptionListScreen addToggleOption(String label, boolean enabled) {
      this.labels.add(label);
      this.tooltips.add(null);
      this.enabledStates.add(enabled);
      return this;
   }

   public OptionListScreen addTooltipToggleOption(String label, String tooltip, boolean enabled) {
      this.labels.add(label);
      this.tooltips.add(tooltip);
      this.enabledStates.add(enabled);
      return this;
   }

   @Override
   public boolean isInsidePanel(double mouseX, double mouseY) {
      return false;
   }

   @Override
   public void m_7856_() {
      super.m_7856_();
      // With no labels, tickAll runs before the empty button loop.
      if (this.labels.size() <= 0) {
         this.tickAll();
      }

      for (int i = 0; i < this.labels.size(); i++) {
         int optionTop = i * this.rowHeight;
         final int solidI = i;
         ActionButton button = new ActionButton(
            this.left2, this.top2 + optionTop, this.width2, this.rowHeight, this.labels.get(i), buttonWidget -> this.onOptionSelected(this.f_96541_, solidI + 1)
         );
         String tooltip = this.tooltips.get(i);
         if (tooltip != null) {
            button.setTooltip(tooltip);
         }

         button.f_93623_ = (Boolean)this.enabledStates.get(i);
         this.m_142416_(button);
      }

      // tickAll runs on every init except the first.
      if (this.initialized) {
         this.tickAll();
      }

      this.initialized = true;
   }

   public abstract void onOptionSelected(Minecraft minecraft, int option);

   @Override
   public boolean m_6375_(double mouseX, double mouseY, int mouseButton) {
      // The condition is always true, so tickAll runs on every click before default handling.
      if (0 == 0) {
         this.tickAll();
      }

      return super.m_6375_(mouseX, mouseY, mouseButton);
   }

   @Override
   public void m_6305_(PoseStack poseStack, int x, int y, float delta) {
      this.parentScreen.m_6305_(poseStack, this.parentScreen.f_96543_, this.parentScreen.f_96544_, delta);
      poseStack.m_85836_();
      poseStack.m_85837_(0.0, 0.0, 15.0);
      // The panel height follows the size of f_169369_, not labels, times rowHeight. -16579837 is
      // 0xFF030303.
      DrawUtil.fillRect(poseStack, (float)this.left2, (float)this.top2, (float)this.width2, (float)this.f_169369_.size() * this.rowHeight, -16579837, 0.5F);

      // Highlight every other row
      for (int ii = 0; ii < this.f_169369_.size(); ii++) {
         if (ii % 2 != 0) {
            // 587202559 is 0x22FFFFFF, a translucent white stripe.
            DrawUtil.fillRect(poseStack, (float)this.left2, (float)(this.top2 + this.rowHeight * ii), (float)this.width2, (float)this.rowHeight, 587202559);
         }
      }

      this.f_169369_.forEach(widget -> widget.m_6305_(poseStack, x, y, delta));
      // Tooltips are drawn after all widgets so later rows do not cover them.
      this.f_169369_.stream().filter(widget -> widget instanceof ActionButton).forEach(widget -> ((ActionButton)widget).renderTooltip(poseStack, x, y, delta));
      poseStack.m_85849_();
   }
}

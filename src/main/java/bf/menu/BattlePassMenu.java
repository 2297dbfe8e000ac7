/*
 * Menu screen with the battle pass title and navigation label. Its draw and setup overrides only
 * call the parent, so everything shown comes from the menu screen base.
 */
package bf.menu;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;

public final class BattlePassMenu extends MenuScreen {
   public BattlePassMenu() {
      super(new TranslatableComponent("bf.screen.menu.battlepass"), I18n.m_118938_("bf.menu.button.nav.text.battle_pass"));
   }

   @Override
   public void m_6305_(PoseStack poseStack, int x, int y, float partial) {
      super.m_6305_(poseStack, x, y, partial);
   }

   @Override
   public void m_7856_() {
      super.m_7856_();
   }
}

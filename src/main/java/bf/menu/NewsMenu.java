/*
 * Shows news text, fetched line by line from a remote source, in a vertical scroll panel. Each
 * setup call shows a red loading line and starts a new loader thread. The loader passes its result
 * back through the client's executor, which puts the fetched lines, or a two-line failure text,
 * into the panel.
 */
package bf.menu;

import bf.render.DrawUtil;
import gui.screen.ScrollPanel;
import gui.screen.VerticalScrollPanel;
import app.util.RemoteContent;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TranslatableComponent;

public final class NewsMenu extends MenuScreen {
   private ScrollPanel newsList;

   public NewsMenu() {
      super(new TranslatableComponent("bf.screen.menu.news"), I18n.m_118938_("bf.menu.button.nav.text.news"), "bf.menu.news.title", "bf.menu.news.description");
      this.navIndex = 4;
   }

   @Override
   public void renderBackground(PoseStack poseStack, int x, int y, float partial) {
      super.renderBackground(poseStack, x, y, partial);
      // Dims the area behind the news panel at half opacity. It reads newsList, so initWidgets
      // must have set that field before the first background draw.
      DrawUtil.fillRect(poseStack, this.newsList.left, this.newsList.top, this.newsList.width, this.newsList.height, -16579837, 0.5F);
   }

   @Override
   public void m_7856_() {
      super.m_7856_();
      // loadNews writes to newsList right away, so the field must be set before this call.
      this.loadNews();
   }

   @Override
   public void initWidgets() {
      super.initWidgets();
      int i = this.f_96543_ / 2 - 173;
      this.newsList = (new VerticalScrollPanel(i + 114, 52, 241, 136, this)).withStyle(DrawUtil.getDefaultStyle());
      this.newsList.visible = false;
      this.addChild(this.newsList);
   }

   public void loadNews() {
      // There is no running-load check: each call starts another thread, and whichever finishes
      // last sets the lines.
      this.newsList.setLines(Collections.singletonList(ChatFormatting.RED + I18n.m_118938_("bf.container.news.loading")));
      (new Thread(new NewsMenu.NewsLoader())).start();
   }

   public class NewsLoader implements Runnable {
      @Override
      public void run() {
         try {
            final List<String> lines = RemoteContent.readLines(RemoteContent.NEWS_URL);
            // Lines are applied on the client's executor rather than on this loader thread.
            NewsMenu.this.f_96541_.execute(() -> this.applyNews(lines));
         } catch (IOException | RuntimeException e) {
            // On a failed fetch (readLines also fails unchecked) the stack trace is printed and the
            // list shows the two-line failure text.
            e.printStackTrace();
            NewsMenu.this.f_96541_.execute(() -> this.applyNews(null));
         }

      }

      /**
       * A null list means the fetch failed and selects the translated failure text.
       */
      private void applyNews(List<String> list) {
         if (list != null) {
            NewsMenu.this.newsList.setLines(list);
         } else {
            NewsMenu.this.newsList.setLines(ImmutableList.of(I18n.m_118938_("bf.container.news.fail.par1"), I18n.m_118938_("bf.container.news.fail.par2")));
         }

      }
   }
}

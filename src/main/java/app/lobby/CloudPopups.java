package app.lobby;

import app.crosshair.ClientContext;
import bf.armory.CoinStack;
import bf.config.ConfigFlags;
import bf.gui.PopupScreen;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.cloud.common.PopupType;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

/**
 * What the cloud's messages do on the client: a popup over the open screen, and the equipped items
 * of a player's profile.
 */
public final class CloudPopups {
   private CloudPopups() {
   }

   /**
    * Shows a popup whose title and message are translation keys (or plain text).
    */
   public static void showPopup(String title, String message, PopupType type) {
      showPopup(new TranslatableComponent(title), new TranslatableComponent(message), type);
   }

   /**
    * Shows the popup over the open screen, which it returns to. With no screen open (in a match),
    * the popup's text goes to the chat instead. An update popup also marks that an update is out.
    */
   public static void showPopup(MutableComponent title, MutableComponent message, PopupType type) {
      if (type == PopupType.UPDATE) {
         ConfigFlags.setUpdateAvailable();
      }
      final Minecraft minecraft = Minecraft.m_91087_();
      final Screen screen = minecraft.f_91080_;
      if (screen != null) {
         minecraft.m_91152_(new PopupScreen(screen, title, message, type));
      } else {
         ClientContext.getInstance().displayMessage(minecraft, new TextComponent(title.getString() + ": " + message.getString()));
      }
   }

   /**
    * Equips one of the target player's items, as the cloud reports their defaults: the owned entry
    * with that id, or the entry the tag describes. The item goes in its filter type's slot under
    * the entry's key.
    */
   public static void applyItem(String target, int itemId, FDSTagCompound tag, boolean hasItems) {
      if (!hasItems) {
         return;
      }
      final PlayerStats stats = PlayerDataCache.getCloudData(target);
      final String id = String.valueOf(itemId);
      CoinStack stack = null;
      for (CoinStack owned : stats.getInventory().getItems()) {
         if (owned.getId().equals(id)) {
            stack = owned;
            break;
         }
      }
      if (stack == null) {
         stack = tag.hasTag("id") ? CoinStack.load(tag) : new CoinStack(id, tag.getInteger("item"));
      }
      final FilterItemType type = stack.getItem() != null ? stack.getItem().getFilterType() : FilterItemType.GENERIC;
      stats.setDefault(type, stack.getKey(), stack);
   }
}

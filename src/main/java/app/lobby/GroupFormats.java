/*
 * Turns a player group's color string into the matching ChatFormatting and builds the group's
 * colored name tag from it.
 */
package app.lobby;

import com.cyvovia.bflib.cloud.common.player.PlayerGroup;

import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class GroupFormats {
   public static ChatFormatting getFormatting(PlayerGroup group) {
      // A color string shorter than two characters makes charAt throw.
      char code = group.color.charAt(1);

      for (ChatFormatting format : ChatFormatting.values()) {
         char formatCode = (Character)ObfuscationReflectionHelper.getPrivateValue(ChatFormatting.class, format, "f_126622_");
         if (formatCode == code) {
            return format;
         }
      }

      return ChatFormatting.WHITE;
   }

   public static String getColoredName(PlayerGroup group) {
      // The Default group gets an empty string. Other groups get their tag wrapped in the format
      // and a RESET.
      return group.name.equals("Default") ? "" : getFormatting(group) + group.getNameTag() + String.valueOf(ChatFormatting.RESET);
   }
}

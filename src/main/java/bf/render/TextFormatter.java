package bf.render;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public final class TextFormatter {
   public static List<String> wrapLines(Minecraft minecraft, List<String> strings, int width) {
      // The strings are copied, joined into one space-separated string, then wrapped again from
      // scratch.
      return wrapText(minecraft, joinWords(new ArrayList<>(strings)), width);
   }

   /**
    * Each word is trimmed and gets a leading space, and the final trim removes the first one. ["a
    * ", " b"] becomes "a b", and an empty list gives "".
    */
   public static String joinWords(List<String> words) {
      return (String)words.stream()
         .map(word -> " " + word.trim())
         .collect(Collectors.joining())
         .trim();
   }

   /**
    * "[br]" ends the current line. "[nl]" and "++" end it and add an empty line. Every produced
    * line keeps a trailing space.
    */
   public static ObjectList<String> wrapText(Minecraft minecraft, String toWrap, int maxLineWidth) {
      ObjectList<String> wrappedLines = new ObjectArrayList();
      // Formatting codes are substituted before the split, so widths are measured on the formatted
      // text.
      String[] words = stripFormatting(toWrap).split(" ");
      String line = "";

      for (String word : words) {
         if (word.equals("[br]")) {
            if (minecraft.f_91062_.m_92895_(line) > 0) {
               wrappedLines.add(line);
            }

            line = "";
         } else if (!word.equals("[nl]") && !word.equals("++")) {
            // The trailing space already on the line counts, but the one to be added after word
            // does not.
            if (minecraft.f_91062_.m_92895_(line) + minecraft.f_91062_.m_92895_(word) <= maxLineWidth) {
               line = line + word + " ";
            } else {
               if (minecraft.f_91062_.m_92895_(line) > 0) {
                  wrappedLines.add(line);
               }

               line = word + " ";
            }
         } else {
            if (minecraft.f_91062_.m_92895_(line) > 0) {
               wrappedLines.add(line);
            }

            wrappedLines.add("");
            line = "";
         }
      }

      if (minecraft.f_91062_.m_92895_(line) > 0) {
         wrappedLines.add(line);
      }

      return wrappedLines;
   }

   // Replaces '&' followed by a formatting code character with the matching formatting
   public static String stripFormatting(String string) {
      StringBuilder builder = new StringBuilder();
      boolean skipNext = false;

      for (int i = 0; i < string.length(); i++) {
         char c = string.charAt(i);
         // Drops the code character that follows a matched '&'.
         if (skipNext) {
            skipNext = false;
         } else if (c == '&' && i != string.length() - 1) {
            char next = string.charAt(i + 1);
            boolean found = false;

            for (ChatFormatting other : ChatFormatting.values()) {
               // The code character is read by reflection for each enum value on every '&'.
               if ((Character)ObfuscationReflectionHelper.getPrivateValue(ChatFormatting.class, other, "f_126622_") == next) {
                  builder.append(other);
                  found = true;
                  skipNext = true;
                  break;
               }
            }

            if (!found) {
               builder.append(c);
            }
         } else {
            builder.append(c);
         }
      }

      return builder.toString();
   }
}

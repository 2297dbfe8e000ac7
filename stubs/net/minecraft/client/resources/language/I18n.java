// Stand-in for Minecraft 1.18's I18n: translates a key with the language in use (the key itself when it has no translation), formatting the arguments in.
package net.minecraft.client.resources.language;

import java.util.IllegalFormatException;
import net.minecraft.locale.Language;

public class I18n {
    public static String m_118938_(String key, Object... args) {
        String pattern = Language.m_128107_().m_6834_(key);
        try { return String.format(pattern, args); } catch (IllegalFormatException e) { return pattern; }
    }
}

// Stand-in for Minecraft 1.18's I18n: translates a key with the loaded translations (the key itself when none), formatting the arguments in.
package net.minecraft.client.resources.language;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static String m_118938_(String key, Object... args) {
        String pattern = TRANSLATIONS.getOrDefault(key, key);
        try { return String.format(pattern, args); } catch (IllegalFormatException e) { return pattern; }
    }
}

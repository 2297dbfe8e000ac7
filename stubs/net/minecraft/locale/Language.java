// Stand-in for Minecraft 1.18's Language: the language in use (a table of translations, empty until a client loads its language files).
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BiConsumer;

public class Language {
    private static Language instance = new Language(Map.of());
    private final Map<String, String> storage;

    protected Language(Map<String, String> storage) { this.storage = storage; }

    /** getInstance */
    public static Language m_128107_() { return instance; }

    /** inject */
    public static void m_128114_(Language language) { instance = language; }

    /** loadFromJson: each "key": "text" of a language file. */
    public static void m_128108_(InputStream in, BiConsumer<String, String> output) {
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
            output.accept(entry.getKey(), entry.getValue().getAsString());
    }

    /** getOrDefault: the key itself when it has no translation. */
    public String m_6834_(String key) { return storage.getOrDefault(key, key); }

    /** has */
    public boolean m_6722_(String key) { return storage.containsKey(key); }
}

// Stand-in for Minecraft 1.18's ClientLanguage: the client's language (en_us), read from lang/en_us.json of each namespace in the resources.
package net.minecraft.client.resources.language;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public class ClientLanguage extends Language {
    private ClientLanguage(Map<String, String> storage) { super(storage); }

    /** loadFrom, for en_us (the one language there is). */
    public static ClientLanguage m_118916_(ResourceManager resources) {
        Map<String, String> storage = new HashMap<>();
        for (String namespace : resources.m_7187_()) {
            try (Resource resource = resources.m_142591_(new ResourceLocation(namespace, "lang/en_us.json"))) {
                Language.m_128108_(resource.m_6679_(), storage::put);
            } catch (FileNotFoundException e) {
                // This namespace has no language file.
            } catch (Exception e) {
                System.out.println("[lang] skipped " + namespace + ": " + e);
            }
        }
        return new ClientLanguage(storage);
    }
}

// Stand-in for Minecraft 1.18's ResourceManager: reads assets/<namespace>/<path> from the class path; its namespaces are the loaded mods'.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

public class ResourceManager {
    /** getNamespaces: as Forge adds each mod's resources, a namespace per loaded mod (its id). */
    public Set<String> m_7187_() { return ModList.get().getMods().stream().map(ModList.ModInfo::getModId).collect(Collectors.toSet()); }

    public Resource m_142591_(ResourceLocation location) throws IOException {
        String path = "/assets/" + location.m_135827_() + "/" + location.m_135815_();
        InputStream in = ResourceManager.class.getResourceAsStream(path);
        if (in == null) throw new FileNotFoundException(path);
        return new Resource() {
            public InputStream m_6679_() { return in; }
            public void close() throws IOException { in.close(); }
        };
    }
}

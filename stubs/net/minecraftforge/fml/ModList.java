// Stand-in for Forge's ModList: the loaded mods (Minecraft, Forge and this mod) and where each came from.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ModList {
    public record ModInfo(String getModId, ModFileInfo getOwningFile) {}
    public record ModFileInfo(ModFile getFile) {}
    public record ModFile(Path getFilePath) {}

    private static final ModList INSTANCE = new ModList();
    private final List<ModInfo> mods = new ArrayList<>();

    private ModList() {
        Path stubs = codeSource(ModList.class);
        this.mods.add(new ModInfo("minecraft", new ModFileInfo(new ModFile(stubs))));
        this.mods.add(new ModInfo("forge", new ModFileInfo(new ModFile(stubs))));
    }

    public static ModList get() { return INSTANCE; }

    /** Called by the loader for the mod it loads, with the mod's main class. */
    public void addMod(String modId, Class<?> modClass) { this.mods.add(new ModInfo(modId, new ModFileInfo(new ModFile(codeSource(modClass))))); }

    public List<ModInfo> getMods() { return this.mods; }

    public ModFileInfo getModFileById(String modId) {
        for (ModInfo mod : this.mods) {
            if (mod.getModId().equals(modId)) return mod.getOwningFile();
        }
        return null;
    }

    private static Path codeSource(Class<?> cls) {
        try {
            return Path.of(cls.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception e) {
            return Path.of(".");
        }
    }
}

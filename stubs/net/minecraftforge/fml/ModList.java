// Stand-in for Forge's ModList: the loaded mods (Minecraft, Forge and this mod) and where each came from.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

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

    /** Called by the loader for each mod its descriptors name, with the file (jar or folder) that holds the descriptor. */
    public void addMod(String modId, Path file) { this.mods.add(new ModInfo(modId, new ModFileInfo(new ModFile(file)))); }

    public List<ModInfo> getMods() { return this.mods; }

    public ModFileInfo getModFileById(String modId) {
        for (ModInfo mod : this.mods) {
            if (mod.getModId().equals(modId)) return mod.getOwningFile();
        }
        return null;
    }

    /**
     * The mod's classes carrying the annotation (the loader's scan data): its file's .class files whose bytes hold
     * the annotation's descriptor, loaded uninitialised and kept if the annotation is really on the class.
     */
    public List<Class<?>> getAnnotatedClasses(String modId, Class<? extends Annotation> annotation, ClassLoader loader) throws IOException {
        String descriptor = "L" + annotation.getName().replace('.', '/') + ";";
        Path file = getModFileById(modId).getFile().getFilePath();
        List<Class<?>> found = new ArrayList<>();
        try (FileSystem jar = Files.isDirectory(file) ? null : FileSystems.newFileSystem(file); Stream<Path> paths = Files.walk(jar == null ? file : jar.getPath("/"))) {
            for (Path path : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".class"))::iterator) {
                if (!new String(Files.readAllBytes(path), StandardCharsets.ISO_8859_1).contains(descriptor)) continue;
                String name = (jar == null ? file.relativize(path) : jar.getPath("/").relativize(path)).toString();
                try {
                    Class<?> cls = Class.forName(name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'), false, loader);
                    if (cls.isAnnotationPresent(annotation)) found.add(cls);
                } catch (ClassNotFoundException | LinkageError ignored) {
                    // Not loadable here: not one of the mod's classes.
                }
            }
        }
        return found;
    }

    private static Path codeSource(Class<?> cls) {
        try {
            return Path.of(cls.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception e) {
            return Path.of(".");
        }
    }
}

// Stand-in for Forge's ObjectHolderRegistry: fills the public static final fields of @ObjectHolder classes from the registries.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import net.minecraft.resources.ResourceLocation;

public class ObjectHolderRegistry {
    /** The @ObjectHolder classes the loader found; filled again after each registry event, as entries become known. */
    private static final List<Class<?>> found = new ArrayList<>();

    public static void findObjectHolders(Collection<Class<?>> classes) { found.addAll(classes); }

    public static void applyObjectHolders() { applyObjectHolders(found.toArray(Class<?>[]::new)); }

    /**
     * For each class annotated @ObjectHolder("modid"), each public static final field whose type a registry holds
     * gets the entry named modid:lower-cased field name (a field's own @ObjectHolder gives the name instead).
     * Fields with no matching entry keep their value. The class is initialised first, so its own initialisers do not undo this.
     */
    public static void applyObjectHolders(Class<?>... classes) {
        List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES,
                ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.BIOMES);
        for (Class<?> cls : classes) {
            ObjectHolder holder = cls.getAnnotation(ObjectHolder.class);
            if (holder == null) continue;
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            for (Field field : cls.getDeclaredFields()) {
                int mods = field.getModifiers();
                if (!Modifier.isPublic(mods) || !Modifier.isStatic(mods) || !Modifier.isFinal(mods)) continue;
                ObjectHolder own = field.getAnnotation(ObjectHolder.class);
                String name = own != null ? own.value() : field.getName().toLowerCase(Locale.ROOT);
                ResourceLocation key = name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(holder.value(), name);
                for (IForgeRegistry<?> registry : registries) {
                    if (!registry.getRegistrySuperType().isAssignableFrom(field.getType())) continue;
                    Object value = registry.getValue(key);
                    if (value != null && field.getType().isInstance(value)) {
                        putStatic(field, value);
                    }
                }
            }
        }
    }

    /** Writes a static final field through sun.misc.Unsafe (reached by reflection, as reflection alone cannot). */
    private static void putStatic(Field field, Object value) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set " + field, e);
        }
    }
}

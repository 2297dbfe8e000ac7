// Stand-in for Forge's DeferredRegister: entries declared early, created and registered when their registry's event fires.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    /** Declares an entry named modid:name; the supplier runs when the registry event fires. */
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation key = new ResourceLocation(this.modid, name);
        for (RegistryObject<T> existing : this.entries.keySet()) {
            if (existing.getId().equals(key)) throw new IllegalArgumentException("Duplicate registration " + name);
        }
        RegistryObject<I> object = new RegistryObject<>(key);
        this.entries.put((RegistryObject<T>) object, sup);
        return object;
    }

    /** Listens on the mod bus for this registry's RegistryEvent.Register. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(IEventBus bus) {
        Consumer<RegistryEvent.Register> listener = this::addEntries;
        bus.addGenericListener(this.registry.getRegistrySuperType(), EventPriority.NORMAL, false, (Class) RegistryEvent.Register.class, (Consumer) listener);
    }

    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != this.registry) return;
        this.entries.forEach((object, sup) -> {
            T value = sup.get();
            ((ForgeRegistryEntry<?>) value).setRegistryName(object.getId());
            this.registry.register(value);
            object.bind(value);
        });
    }
}

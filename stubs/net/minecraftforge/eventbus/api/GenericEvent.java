// Stand-in for Forge's GenericEvent: an event that carries a type, so listeners can filter on it.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) { this.type = type; }

    public Class<T> getGenericType() { return this.type; }
}

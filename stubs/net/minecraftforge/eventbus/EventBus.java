// Stand-in for Forge's event bus implementation: listeners sorted by priority, superclass dispatch, generic filters.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Class<?> generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> action) {}

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private synchronized void add(Class<?> type, Class<?> generic, EventPriority priority, boolean receiveCanceled, Consumer<?> action) {
        this.listeners.add(new Listener(type, generic, priority, receiveCanceled, (Consumer<Event>) action));
        this.listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != statics || m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
            Class<?> generic = null;
            if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && m.getGenericParameterTypes()[0] instanceof ParameterizedType p) generic = raw(p.getActualTypeArguments()[0]);
            Object receiver = statics ? null : target;
            add(m.getParameterTypes()[0], generic, sub.priority(), sub.receiveCanceled(), (Event e) -> {
                try {
                    m.invoke(receiver, e);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            });
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, consumer); }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) { add(eventTypeOf(consumer, null), null, priority, false, consumer); }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) { add(eventType, null, priority, receiveCanceled, consumer); }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericType, Consumer<T> consumer) {
        add(eventTypeOf(consumer, GenericEvent.class), genericType, EventPriority.NORMAL, false, consumer);
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericType, EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(eventType, genericType, priority, receiveCanceled, consumer);
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(this.listeners);
        }
        for (Listener l : snapshot) {
            if (!l.type().isInstance(event) || (event.isCanceled() && !l.receiveCanceled())) continue;
            if (l.generic() != null && !(event instanceof GenericEvent<?> g && g.getGenericType() == l.generic())) continue;
            l.action().accept(event);
        }
        return event.isCanceled();
    }

    private static Class<?> raw(Type t) {
        return t instanceof Class<?> c ? c : t instanceof ParameterizedType p ? raw(p.getRawType()) : Object.class;
    }

    /**
     * The event type of a listener: from a class implementing Consumer<X>, or, for a method reference bound
     * to an object, that object's only public method taking one event. Lambdas and static method references
     * keep no type at run time: they get the fallback, or must use the overload taking the Class.
     */
    static Class<?> eventTypeOf(Consumer<?> consumer, Class<?> fallback) {
        for (Type t : consumer.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType p && p.getRawType() == Consumer.class && raw(p.getActualTypeArguments()[0]) != Object.class) return raw(p.getActualTypeArguments()[0]);
        }
        Set<Class<?>> found = new HashSet<>();
        for (Field f : consumer.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            try {
                f.setAccessible(true);
                Object target = f.get(consumer);
                if (target == null) continue;
                for (Method m : target.getClass().getMethods()) {
                    if (m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0]) && m.getParameterTypes()[0] != Event.class) found.add(m.getParameterTypes()[0]);
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
            }
        }
        if (found.size() == 1) return found.iterator().next();
        if (fallback != null) return fallback;
        throw new IllegalArgumentException("Cannot tell the event type of listener " + consumer + "; use addListener(EventPriority, boolean, Class, Consumer)");
    }
}

/*
 * Keeps one ScreenshotSession per player name, created on first request by getOrCreate and dropped
 * only when remove is called with that name.
 */
package app.core;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import net.minecraft.server.level.ServerPlayer;

public class PlayerDataCache {
    public final Object2ObjectMap<String, ScreenshotSession> cache = new Object2ObjectOpenHashMap<>();

    /**
     * The session is built from whichever ServerPlayer asks first; later calls with the same
     * m_6302_() string return that stored session rather than a new one.
     */
    public ScreenshotSession getOrCreate(ServerPlayer sp) {
        String name = sp.m_6302_();
        if (!this.cache.containsKey(name)) {
            this.cache.put(name, new ScreenshotSession(sp));
        }

        return this.cache.get(name);
    }

    public void remove(String name) {
        this.cache.remove(name);
    }
}

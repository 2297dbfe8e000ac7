// Stand-in for Minecraft 1.18's StatType: a kind of statistic (such as "item used"), one Stat per value.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T> {
    private final String name;
    private final Map<T, Stat<T>> stats = new HashMap<>();

    public StatType(String name) { this.name = name; }

    /** get: the statistic of this kind for the value. */
    public Stat<T> m_12902_(T value) { return this.stats.computeIfAbsent(value, v -> new Stat<>(this, v)); }

    @Override
    public String toString() { return this.name; }
}

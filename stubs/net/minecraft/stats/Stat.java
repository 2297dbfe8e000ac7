// Stand-in for Minecraft 1.18's Stat: one statistic, a StatType applied to a value.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    public Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() { return this.type + ":" + this.value; }
}

// Stand-in for Minecraft 1.18's EntityDataSerializer: the value type of a synced entity data slot.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}

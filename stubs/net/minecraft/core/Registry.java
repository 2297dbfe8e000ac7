// Stand-in for Minecraft 1.18's Registry: only what the mod calls.
package net.minecraft.core;

public abstract class Registry<T> {
}

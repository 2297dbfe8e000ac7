// Stand-in for Minecraft 1.18's BaseComponent: only what the mod calls.
package net.minecraft.network.chat;

public abstract class BaseComponent implements MutableComponent {
}

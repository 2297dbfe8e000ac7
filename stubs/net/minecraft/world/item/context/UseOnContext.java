// Stand-in for Minecraft 1.18's UseOnContext: only what the mod calls.
package net.minecraft.world.item.context;

public class UseOnContext {
}

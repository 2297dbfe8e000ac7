// Stand-in for Minecraft 1.18's BlockPlaceContext: only what the mod calls.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
}

// Stand-in for Minecraft 1.18's BlockItem: the item form of a block.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public BlockItem(Block block, Properties properties) { super(properties); BY_BLOCK.put(block, this); }
    public static Item forBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.f_41852_); }
}

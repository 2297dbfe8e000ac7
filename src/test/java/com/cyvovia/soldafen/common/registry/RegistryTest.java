package com.cyvovia.soldafen.common.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import soldafen.ServerInTest;

/** The start fills the registries: every item and sound the mod declares, every block with its holder and its block item. */
class RegistryTest {

    private static List<String> missing(Class<?> holders) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        for (Field field : holders.getDeclaredFields())
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == RegistryObject.class && !((RegistryObject<?>) field.get(null)).isPresent())
                missing.add(field.getName());
        return missing;
    }

    @Test
    void everyItemBlockAndSoundIsRegistered() throws Exception {
        ServerInTest.level();
        assertEquals(List.of(), missing(ModItems.class));
        assertEquals(List.of(), missing(ModSounds.class));

        // Each block holder names a registered block, and each block of the mod has its block item.
        List<String> noBlock = new ArrayList<>();
        for (Field field : ModBlocks.class.getDeclaredFields())
            if (Modifier.isStatic(field.getModifiers()) && Block.class.isAssignableFrom(field.getType()) && field.get(null) == null)
                noBlock.add(field.getName());
        assertEquals(List.of(), noBlock);
        List<String> noItem = new ArrayList<>();
        int blocks = 0;
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (!block.getRegistryName().m_135827_().equals("bf"))
                continue;
            blocks++;
            Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
            if (!(item instanceof BlockItem))
                noItem.add(block.getRegistryName().toString());
        }
        assertEquals(List.of(), noItem);
        assertTrue(blocks > 340, "blocks: " + blocks);
        assertNotNull(ModBlocks.FRAME_14_SCOTTEH);
        assertNotNull(ModBlocks.BLACK_PLANE);
    }
}

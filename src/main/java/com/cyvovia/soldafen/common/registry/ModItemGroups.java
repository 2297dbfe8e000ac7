/*
 * Declares five creative-mode tabs as static constants, which are built when the class first
 * loads. Each tab has a string label and overrides m_6976_ to return a fresh one-item ItemStack of
 * a mod item or block.
 */
package com.cyvovia.soldafen.common.registry;

import javax.annotation.Nonnull;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class ModItemGroups {
   public static final CreativeModeTab GENERIC = new CreativeModeTab("bf.items") {
      @Nonnull
      public ItemStack m_6976_() {
         // get() resolves the registry entry only when m_6976_ runs, not when the tab is built.
         // The cast picks the ItemLike constructor of ItemStack.
         return new ItemStack((ItemLike)ModItems.gun_thompson.get());
      }
   };
   public static final CreativeModeTab BLOCKS = new CreativeModeTab("bf.blocks") {
      @Nonnull
      public ItemStack m_6976_() {
         // Block constants are passed to ItemStack directly, without a get() call.
         return new ItemStack(ModBlocks.POWER_LINE);
      }
   };
   public static final CreativeModeTab POSTERS = new CreativeModeTab("bf.blocks.posters") {
      @Nonnull
      public ItemStack m_6976_() {
         return new ItemStack(ModBlocks.WALL_POSTER_GER_0);
      }
   };
   public static final CreativeModeTab FRAMES = new CreativeModeTab("bf.blocks.frames") {
      @Nonnull
      public ItemStack m_6976_() {
         return new ItemStack(ModBlocks.FRAME_11_CIVILIAN_0);
      }
   };
   public static final CreativeModeTab VEHICLES = new CreativeModeTab("bf.blocks.vehicles") {
      @Nonnull
      public ItemStack m_6976_() {
         return new ItemStack(ModBlocks.SHERMAN_TANK);
      }
   };
}

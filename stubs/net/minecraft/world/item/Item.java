// Stand-in for Minecraft 1.18's Item: properties (tab, stack size, durability) and the use hooks with plain defaults.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements net.minecraft.world.level.ItemLike {
    protected static final UUID f_41374_ = UUID.nameUUIDFromBytes("bf:attack_damage".getBytes());
    protected static final UUID f_41375_ = UUID.nameUUIDFromBytes("bf:attack_speed".getBytes());
    private static final List<Item> BY_ID = new ArrayList<>();

    private final CreativeModeTab category;
    private final int maxStackSize;

    public Item(Properties properties) {
        this.category = properties.category;
        this.maxStackSize = properties.maxStackSize;
        synchronized (BY_ID) { BY_ID.add(this); }
    }

    public static int m_41393_(Item item) { synchronized (BY_ID) { return item == null ? 0 : BY_ID.indexOf(item); } }
    @Override public Item m_5456_() { return this; }
    public ItemStack m_7968_() { return new ItemStack(this); }
    public int m_41459_() { return maxStackSize; }
    public String m_5524_() { return getRegistryName() == null ? "item.unregistered" : "item." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_(); }
    public Component m_7626_(ItemStack stack) { return new TranslatableComponent(m_5524_()); }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    /** useOn: the item used on a block. */
    public InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) { return InteractionResult.PASS; }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; }
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean m_5812_(ItemStack stack) { return false; }
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !oldStack.equals(newStack); }
    public EquipmentSlot getEquipmentSlot(ItemStack stack) { return null; }
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return ImmutableMultimap.of(); }
    @Override public String toString() { return getRegistryName() == null ? "item" : getRegistryName().toString(); }

    public static class Properties {
        CreativeModeTab category;
        int maxStackSize = 64;

        public Properties m_41491_(CreativeModeTab tab) { category = tab; return this; }
        public Properties m_41487_(int size) { maxStackSize = size; return this; }
    }
}

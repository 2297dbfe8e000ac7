// Stand-in for Minecraft 1.18's Inventory: 36 main slots (0-8 the hotbar), 4 armour slots, the off hand, and the selected slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = filled(36), f_35975_ = filled(4), f_35976_ = filled(1);
    public int f_35977_;
    private static List<ItemStack> filled(int n) { ItemStack[] a = new ItemStack[n]; Arrays.fill(a, ItemStack.f_41583_); return Arrays.asList(a); }
    private List<ItemStack> listFor(int slot) { return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_; }
    private int indexFor(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : 0; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
    public ItemStack m_8020_(int slot) { return listFor(slot).get(indexFor(slot)); }
    public void m_6836_(int slot, ItemStack stack) { listFor(slot).set(indexFor(slot), stack); }
    public void m_6211_() { for (List<ItemStack> l : List.of(f_35974_, f_35975_, f_35976_)) l.replaceAll(s -> ItemStack.f_41583_); }

    /** Puts the stack in the first empty main slot; false when full. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int i = -1;
        for (int k = 0; k < 36 && i < 0; k++) if (f_35974_.get(k).m_41619_()) i = k;
        if (i < 0) return false;
        f_35974_.set(i, stack.m_41777_());
        stack.m_41764_(0);
        return true;
    }
}

/*
 * Describes a loadout made of eight single-item slots (primary, secondary, grenade, shield and
 * four armour pieces) plus an extras list. equip sorts any stack into its slot by item type, and
 * fromInventory, load, copy and copyInventory all fill a definition through it. save writes
 * getAllItems as registry-name strings under the key "loadout"+id. load rebuilds each entry as a
 * new stack from its item id, so stack counts and other stack data don't survive a round trip.
 * Title, price and player limit aren't part of the saved tag.
 */
package app.point;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.common.registry.ModItems;

import java.util.ArrayList;

import bf.gun.GunItem;
import app.item.MeleeItem;
import bf.items.GameItem;
import game.map.BotClass;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;

public final class ClassDefinition {
    /**
     * equip trims extras to four with its own literal, and addItem and addAll ignore the cap.
     */
    public static final int MAX_EXTRA_ITEMS = 4;
    private final ArrayList<ItemStack> extras;
    private final String name;
    public int price = 0;
    /**
     * How many players of a team may play this class; 0 or less means no cap. No definition in the
     * tree sets one.
     */
    private int playerLimit = 0;
    private ItemStack primary;
    private ItemStack secondary;
    private ItemStack grenade;
    private ItemStack shield;
    private ItemStack helmet;
    private ItemStack chest;
    private ItemStack legs;
    private ItemStack feet;
    private String title;

    public ClassDefinition() {
        this.extras = new ArrayList<>();
        this.title = "Unknown";
        this.name = "Default";
    }

    /**
     * Title starts as "Unknown" until the three-argument constructor or setTitle replaces it.
     */
    public ClassDefinition(final String name) {
        this.extras = new ArrayList<>();
        this.title = "Unknown";
        this.name = name;
    }

    public ClassDefinition(final String name, final String title) {
        this(name);
        this.title = title;
    }

    public ClassDefinition(String name, final ItemStack primary, final ItemStack secondary, final ItemStack grenade, final ItemStack shield, final ItemStack helmet, final ItemStack chest, final ItemStack legs, final ItemStack feet) {
        this(name);
        this.primary = primary;
        this.secondary = secondary;
        this.grenade = grenade;
        this.shield = shield;
        this.helmet = helmet;
        this.chest = chest;
        this.legs = legs;
        this.feet = feet;
    }

    public ClassDefinition(final BotClass botClass, final ItemStack primary, final ItemStack secondary, final ItemStack grenade, final ItemStack shield, final ItemStack helmet, final ItemStack chest, final ItemStack legs, final ItemStack feet) {
        this(botClass.getName(), botClass.getTitle());
        this.primary = primary;
        this.secondary = secondary;
        this.grenade = grenade;
        this.shield = shield;
        this.helmet = helmet;
        this.chest = chest;
        this.legs = legs;
        this.feet = feet;
    }

    public static ClassDefinition fromInventory(final Player player) {
        final ClassDefinition classDefinition = new ClassDefinition();
        // Null and m_41619_ stacks are dropped and the rest are passed through m_41777_ in
        // inventory order, so when two stacks map to one slot the later one wins.
        player.m_150109_().f_35974_.stream().filter(stack -> stack != null && !stack.m_41619_()).map(ItemStack::m_41777_).forEach(classDefinition::equip);
        return classDefinition;
    }

    public static ClassDefinition load(final String id, final FDSTagCompound compound) {
        // Returns null when no "loadout"+id tag exists.
        if (compound.hasTag("loadout" + id)) {
            final FDSTagCompound tagCompound = compound.getTagCompound("loadout" + id);
            final ClassDefinition loadout = new ClassDefinition(tagCompound.getString("name"));
            // An index missing from the tag is skipped, not treated as the end: with size 3 and
            // only stack0 and stack2 present, two items are equipped.
            for (int size = tagCompound.getInteger("size"), i = 0; i < size; ++i) {
                if (tagCompound.hasTag("stack" + i)) {
                    final String string = tagCompound.getString("stack" + i);
                    // Each entry goes back through equip, so items land in slots by type rather
                    // than by saved position, and only the last four extras are kept.
                    loadout.equip(new ItemStack(ModItems.getItemByItemID(string)));
                }
            }
            return loadout;
        }
        return null;
    }

    public ClassDefinition addItem(final ItemStack stack) {
        this.extras.add(stack);
        return this;
    }

    public ClassDefinition addAll(final ArrayList<ItemStack> stacks) {
        this.extras.addAll(stacks);
        return this;
    }

    public ClassDefinition setTitle(final String title) {
        this.title = title;
        return this;
    }

    /**
     * Entries follow getAllItems order; a definition holding only a secondary gun and a helmet
     * saves size 2, with stack0 as the gun and stack1 as the helmet.
     */
    public void save(final String id, final FDSTagCompound compound) {
        final FDSTagCompound tag = new FDSTagCompound("loadout" + id);
        final ArrayList<ItemStack> allItem = this.getAllItems();
        final int size = allItem.size();
        tag.setString("name", this.name);
        tag.setInteger("size", size);
        for (int i = 0; i < size; ++i) {
            final ItemStack itemStack = allItem.get(i);
            tag.setString("stack" + i, itemStack.m_41720_().getRegistryName().toString());
        }
        compound.setTagCompound("loadout" + id, tag);
    }

    /**
     * Checks run top to bottom, so a stack is sorted by the first type it matches. A later stack
     * replaces an earlier one in the same slot, armour slots other than the four shown are
     * ignored, and stacks matching no case are dropped.
     */
    public void equip(final ItemStack stack) {
        // Two-handed guns fill primary, all others fill secondary.
        if (stack.m_41720_() instanceof GunItem) {
            final GunItem gunItem = (GunItem) stack.m_41720_();
            if (gunItem.twoHanded) {
                this.primary = stack;
            } else {
                this.secondary = stack;
            }
        } else if (stack.m_41720_() instanceof MeleeItem) {
            this.grenade = stack;
        } else if (stack.m_41720_() instanceof ShieldItem) {
            this.shield = stack;
        } else if (stack.m_41720_() instanceof ArmorItem) {
            switch (((ArmorItem) stack.m_41720_()).getEquipmentSlot(stack)) {
                case HEAD:
                    this.helmet = stack;
                    break;
                case CHEST:
                    this.chest = stack;
                    break;
                case LEGS:
                    this.legs = stack;
                    break;
                case FEET:
                    this.feet = stack;
                    break;
            }
        } else if (stack.m_41720_() instanceof GameItem) {
            // keep only the most recent extra items
            this.extras.add(stack);
            // With four extras already held, a fifth makes the size 5 and removes index 0, the
            // oldest entry.
            if (this.extras.size() > 4) {
                this.extras.remove(0);
            }
        }
    }

    public boolean hasItems() {
        return !this.getAllItems().isEmpty();
    }

    /**
     * Returns the live list, so changes made through it skip the four-item cap.
     */
    public ArrayList<ItemStack> getExtras() {
        return this.extras;
    }

    public ItemStack getPrimary() {
        // Empty slots give ItemStack.f_41583_ in place of null, so these getters never return
        // null.
        return (this.primary != null) ? this.primary : ItemStack.f_41583_;
    }

    public ItemStack getSecondary() {
        return (this.secondary != null) ? this.secondary : ItemStack.f_41583_;
    }

    public ItemStack getGrenade() {
        return (this.grenade != null) ? this.grenade : ItemStack.f_41583_;
    }

    public ItemStack getShield() {
        return (this.shield != null) ? this.shield : ItemStack.f_41583_;
    }

    public ItemStack getHelmet() {
        return (this.helmet != null) ? this.helmet : ItemStack.f_41583_;
    }

    public ItemStack getChest() {
        return (this.chest != null) ? this.chest : ItemStack.f_41583_;
    }

    public ItemStack getLegs() {
        return (this.legs != null) ? this.legs : ItemStack.f_41583_;
    }

    public ItemStack getFeet() {
        return (this.feet != null) ? this.feet : ItemStack.f_41583_;
    }

    public ArrayList<ItemStack> getAllItems() {
        // Builds a new list on each call, in the fixed order primary, secondary, grenade, shield,
        // helmet, chest, legs, feet, then extras; save and copy depend on this order.
        final ArrayList<ItemStack> arrayList = new ArrayList<>();
        if (this.primary != null) {
            arrayList.add(this.primary);
        }
        if (this.secondary != null) {
            arrayList.add(this.secondary);
        }
        if (this.grenade != null) {
            arrayList.add(this.grenade);
        }
        if (this.shield != null) {
            arrayList.add(this.shield);
        }
        if (this.helmet != null) {
            arrayList.add(this.helmet);
        }
        if (this.chest != null) {
            arrayList.add(this.chest);
        }
        if (this.legs != null) {
            arrayList.add(this.legs);
        }
        if (this.feet != null) {
            arrayList.add(this.feet);
        }
        if (!this.extras.isEmpty()) {
            arrayList.addAll(this.extras);
        }
        return arrayList;
    }

    public void copyInventory(final Player player) {
        // Unlike fromInventory, no stacks are filtered first, and each is rebuilt from its item
        // alone, then merged into this definition's existing slots.
        player.m_150109_().f_35974_.stream().map(stack -> new ItemStack(stack.m_41720_())).forEach(this::equip);
    }

    public ClassDefinition copy() {
        final ClassDefinition loadout2 = new ClassDefinition(this.name);
        // Each stack is rebuilt from its item and its m_41613_ value. The copy keeps the name but
        // restarts with title "Unknown", price 0 and player limit 0.
        this.getAllItems().stream().map(stack -> new ItemStack(stack.m_41720_(), stack.m_41613_())).forEach(loadout2::equip);
        return loadout2;
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    public int getPrice() {
        return this.price;
    }

    public ClassDefinition setPrice(final int price) {
        this.price = price;
        return this;
    }

    public int getPlayerLimit() {
        return this.playerLimit;
    }
}

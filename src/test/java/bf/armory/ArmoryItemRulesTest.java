package bf.armory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.lobby.ItemFilters;
import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import game.map.MapMode;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;
import org.junit.jupiter.api.Test;

/** How a cloud stack's tag makes the item it names, and the order the armory sorts stacks in. */
class ArmoryItemRulesTest {

    private static FDSTagCompound tag(int item, FilterItemType type, String name, int tier) {
        FDSTagCompound tag = new FDSTagCompound("stack");
        tag.setString("id", "e" + item);
        tag.setInteger("item", item);
        if (type != null) tag.setInteger("type", type.getID());
        tag.setString("name", name);
        tag.setInteger("tier", tier);
        return tag;
    }

    @Test
    void aStackMakesItsItemOnceFromWhatItsTagTells() {
        // A case brings its key's description along; both become items with their tiers.
        FDSTagCompound crate = tag(901, FilterItemType.CASE, "Case", 2);
        crate.setTagCompound("keyItem", tag(902, FilterItemType.KEY, "Key", 1));
        CoinStack stack = CoinStack.load(crate);
        assertTrue(stack.getItem() instanceof CrateItem);
        assertTrue(((CrateItem) stack.getItem()).getKey() instanceof KeyItem);
        assertEquals(ItemTier.TIER2, stack.getItem().getRarity());

        // A known item stays as first made.
        assertSame(stack.getItem(), CoinStack.load(tag(901, FilterItemType.CARD, "Other", 6)).getItem());
        assertEquals("Case", ArmoryItem.byId(901).getName());

        // Armour names its nation; an unknown type id is a generic item; no type describes nothing.
        FDSTagCompound armour = tag(903, FilterItemType.ARMOR, "Field Grey", 0);
        armour.setString("nation", "ger");
        assertEquals(MapMode.Nation.GER, ((NationItem) CoinStack.load(armour).getItem()).getNation());
        FDSTagCompound odd = tag(904, null, "Odd", 0);
        odd.setInteger("type", 99);
        assertEquals(FilterItemType.GENERIC, CoinStack.load(odd).getItem().getFilterType());
        assertNull(CoinStack.load(tag(905, null, "Nothing", 0)).getItem());

        // A name that cannot name a game item (an apostrophe) draws no item.
        assertTrue(CoinStack.load(tag(906, FilterItemType.CARD, "Pilot's Wings", 0)).getItem().getDisplayStack().m_41619_());
    }

    @Test
    void sortingByTierPutsTheHighestFirstAndDropsNone() {
        ObjectList<CoinStack> stacks = new ObjectArrayList<>();
        stacks.add(CoinStack.load(tag(911, FilterItemType.COIN, "Plain", 0)));
        stacks.add(CoinStack.load(tag(912, FilterItemType.COIN, "Top", 6)));
        stacks.add(CoinStack.load(tag(913, FilterItemType.COIN, "Mid", 3)));
        ObjectList<CoinStack> sorted = ItemFilters.sortByTier(stacks);
        assertEquals(3, sorted.size());
        assertEquals("Top", sorted.get(0).getDisplayName());
        assertEquals("Mid", sorted.get(1).getDisplayName());
        assertEquals("Plain", sorted.get(2).getDisplayName());
    }
}

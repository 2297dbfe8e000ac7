/*
 * Defines a melee weapon item with fixed stats. The constructor builds one immutable modifier map:
 * +9 attack damage and +3 attack speed, both applied by addition. `getAttributeModifiers` returns
 * that map only for the main hand. The `m_6777_` override always returns false. On the client,
 * `openMenu` starts a bob animation through the shared action queue.
 */
package app.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import app.animation.ActionQueue;
import app.animation.BobAnimation;

/**
 * A melee item is a type of item that can be used to attack.
 */
@SuppressWarnings("deprecation")
public final class MeleeItem extends RegisteredItem implements ZoomableItem, ModifiableItem {
    private final float damage;
    private final float attackSpeed;
    private final Multimap<Attribute, AttributeModifier> attributeModifiers;

    /**
     * Constructor for the {@link MeleeItem} class.
     *
     * @param registryPath The path of the item.
     */
    public MeleeItem(String registryPath) {
        super(registryPath);

        this.attackSpeed = 3.0F;
        this.damage = 9.0F;
        var builder = ImmutableMultimap.<Attribute, AttributeModifier>builder();
        // Uses the modifier UUIDs inherited from the base item class, so these entries take the
        // place of any others with the same ids.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.damage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", this.attackSpeed, AttributeModifier.Operation.ADDITION));
        this.attributeModifiers = builder.build();
    }

    /**
     * Returns false for every block state, position and player.
     */
    @Override
    public boolean m_6777_(@Nonnull BlockState state, @Nonnull Level level, @Nonnull BlockPos pos, @Nonnull Player player) {
        return false;
    }

    /**
     * Queues a bob animation when no action is currently running.
     */
    @OnlyIn(Dist.CLIENT)
    public void openMenu(ItemStack stack) {
        final ActionQueue actionQueue = ActionQueue.getInstance();
        // Does nothing while an action is running, so an ongoing animation is never interrupted.
        if (actionQueue.getCurrent() == null) {
            final BobAnimation action = new BobAnimation();

            // Clearing first leaves the bob animation as the only queued action.
            actionQueue.clear();
            actionQueue.add(action);
        }
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // All other slots fall back to the parent's modifiers.
        return slot == EquipmentSlot.MAINHAND ? this.attributeModifiers : super.getAttributeModifiers(slot, stack);
    }
}

package bf.blast;

import app.item.RegisteredItem;

import bf.projectile.GrenadeEntity;

import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A hand-thrown item. Using it throws the entity that {@link #createEntity} makes, which goes off
 * when its fuse runs out. The plain grenade is the frag grenade; subclasses throw smoke, fire,
 * flash and decoy grenades and the ammo and medical bags.
 */
public class Grenade extends RegisteredItem {
    /** Throw speed in blocks per tick. */
    public static final double THROW_POWER = 1.0;
    /** Fuse in ticks, counted from the throw. */
    public static final int FUSE_TICKS = 28;

    public Grenade(String itemName) {
        super(itemName);
    }

    /**
     * Makes the entity this item throws, not yet placed or added to the level.
     */
    protected GrenadeEntity createEntity(Level level) {
        return ModEntities.GRENADE_ENTITY.get().m_20615_(level);
    }

    public GrenadeType getType() {
        return GrenadeType.FRAG;
    }

    /**
     * Whether several of this item may share one inventory slot; the bags say no.
     */
    public boolean isStackable() {
        return true;
    }

    /**
     * The server throws the entity from the player's eyes along the look direction and takes one
     * item; the thrown entity keeps a copy of the stack so that it knows what threw it.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.m_5776_()) {
            GrenadeEntity grenade = this.createEntity(level);
            if (grenade != null) {
                grenade.setItem(this);
                grenade.launch(player, THROW_POWER, FUSE_TICKS, stack.m_41777_());
                level.m_7967_(grenade);
                level.m_6269_(null, player, ModSounds.SOUND_ITEM_GRENADE_THROW.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                stack.m_41774_(1);
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    public enum GrenadeType {
        FRAG,
        SMOKE,
        FLASH,
        FIRE,
        DECOY,
        AMMO_BAG,
        MEDICAL_BAG
    }
}

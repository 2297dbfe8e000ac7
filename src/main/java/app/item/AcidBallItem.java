/*
 * Throws the item as an acid ball when it is used. A sound plays at the player on every call. The
 * projectile is created, placed at the player's eye height, aimed and added to the level only when
 * `level.m_5776_()` is false, so it is spawned once. A use statistic is then recorded and the held
 * stack is returned.
 */
package app.item;

import bf.items.GameItem;
import bf.projectile.AcidBallProjectile;

import com.cyvovia.soldafen.common.registry.ModEntities;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The player throws the item as a {@link AcidBallProjectile}.
 */
public class AcidBallItem extends GameItem {
    /**
     * @param registryPath The path of the item.
     */
    public AcidBallItem(String registryPath) {
        super(registryPath);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player ply, InteractionHand hand) {
        ItemStack stack = ply.m_21120_(hand);

        // The pitch is 0.4 divided by a random value in [0.8, 1.2), so it ranges over roughly 0.33
        // to 0.5.
        level.m_6263_(null, ply.m_20185_(), ply.m_20186_(), ply.m_20189_(),
            SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.f_46441_.nextFloat() * 0.4F + 0.8F));

        if (!level.m_5776_()) {
            AcidBallProjectile acidBall = (AcidBallProjectile) ((EntityType<?>) ModEntities.ACID_BALL_ENTITY.get()).m_20615_(level);
            acidBall.m_6034_(ply.m_20185_(), ply.m_20188_(), ply.m_20189_());
            acidBall.m_37446_(stack);
            // Aims the ball from the player's two rotation values, with 0.0, 1.5 and 1.0 as the
            // remaining launch arguments.
            acidBall.m_37251_(ply, ply.m_146909_(), ply.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(acidBall);
        }

        ply.m_36246_(Stats.f_12982_.m_12902_(this));

        // The result's second argument is the same side flag that guards the spawn.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}

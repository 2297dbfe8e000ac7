/*
 * An abstract block whose shape for an entity depends on the subclass's canPass answer. The shape
 * query returns Shapes.m_83040_() when an entity context's entity fails canPass, and the parent's
 * shape in every other case. It renders as MODEL only while the client's f_91074_ is non-null and
 * its m_7500_() holds, and as INVISIBLE otherwise. Subclasses cannot choose properties: all of
 * them share the fixed set built in the no-argument constructor.
 */
package app.block;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class FilteredBarrierBlock extends Block {
    public FilteredBarrierBlock() {
        // Every barrier gets -1.0F and 3600000.0F for m_60913_. The three predicate lambdas ignore
        // their arguments and return false for every state and position.
        super(Properties.m_60944_(Material.f_76278_, MaterialColor.f_76409_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60960_((state, reader, pos) -> false).m_60924_((state, blockReader, pos) -> false).m_60922_((state, blockReader, pos, context) -> false));
    }

    // Entities for which this returns false pass through the block
    public abstract boolean canPass(Entity entity);

    @Override
    public boolean m_7357_(@Nonnull BlockState state, @Nonnull BlockGetter world, @Nonnull BlockPos pos, @Nonnull PathComputationType type) {
        // Returns true for every PathComputationType, whatever the state or position.
        return true;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public float m_7749_(@Nonnull BlockState state, @Nonnull BlockGetter world, @Nonnull BlockPos pos) {
        return 1.0F;
    }

    @Override
    public boolean m_7420_(@Nonnull BlockState state, @Nonnull BlockGetter world, @Nonnull BlockPos pos) {
        return true;
    }

    @Nonnull
    @Override
    public VoxelShape m_5939_(@Nonnull BlockState state, @Nonnull BlockGetter level, @Nonnull BlockPos pos, @Nonnull CollisionContext context) {
        // Only an EntityCollisionContext carries an entity to test. Any other context skips
        // canPass and falls through to the parent shape.
        if (context instanceof EntityCollisionContext entityCollisionContext && !this.canPass(entityCollisionContext.m_193113_())) {
            return Shapes.m_83040_();
        }
        return super.m_5939_(state, level, pos, context);
    }

    @Nonnull
    @OnlyIn(Dist.CLIENT)
    @Override
    public RenderShape m_7514_(@Nonnull BlockState state) {
        @SuppressWarnings("resource") Minecraft minecraft = Minecraft.m_91087_();
        // If f_91074_ is null the && stops early, so m_7500_() is only called on a non-null value
        // and the result is INVISIBLE.
        return minecraft.f_91074_ != null && minecraft.f_91074_.m_7500_() ? RenderShape.MODEL : RenderShape.INVISIBLE;
    }
}

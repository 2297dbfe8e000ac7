/*
 * Cancels the block impact of an ExplosiveProjectile in two independent cases. One is a
 * FilteredBarrierBlock whose canPass refuses the projectile. The other is a block whose m_60812_
 * shape is the Shapes.m_83040_() instance. Entity hits and other projectiles pass unchanged.
 */
package soldafen.handler;

import app.block.FilteredBarrierBlock;
import app.explosive.ExplosiveProjectile;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public final class ProjectileHandler {

    public ProjectileHandler() {

    }

    public void onProjectileImpact(ProjectileImpactEvent event) {
        Entity entity = event.getEntity();

        if (!(entity instanceof ExplosiveProjectile))
            return;

        if (!(event.getRayTraceResult() instanceof BlockHitResult))
            return;

        Level world = entity.f_19853_;
        BlockHitResult rayTraceResult = (BlockHitResult) event.getRayTraceResult();
        BlockPos targetBlockPos = rayTraceResult.m_82425_();

        BlockState state = world.m_8055_(targetBlockPos);
        if (state.m_60734_() instanceof FilteredBarrierBlock) {
            FilteredBarrierBlock invisibleBlock = (FilteredBarrierBlock) state.m_60734_();
            // A passing barrier does not undo cancellation, and the shape check below still runs.
            if (!invisibleBlock.canPass(entity)) {
                event.setCanceled(true);
            }
        }

        // This compares by reference, so only that exact shape instance matches. It runs even
        // after the barrier check, so it can cancel an impact the barrier allowed.
        if (state.m_60812_(world, targetBlockPos) == Shapes.m_83040_()) {
            event.setCanceled(true);
        }
    }
}

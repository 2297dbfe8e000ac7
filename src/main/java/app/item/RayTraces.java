/*
 * Casts a ray from an entity's eye along its look direction and returns the nearest block or fluid
 * hit, walking the blocks the ray crosses with the level's traversal helper. Blocks that are
 * `FilteredBarrierBlock` but not `PassableBlock` are skipped, so the ray goes through them. If
 * nothing is hit, the fallback returns a miss result at the ray's end point.
 */
package app.item;

import app.block.FilteredBarrierBlock;
import app.block.PassableBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RayTraces {
    public static HitResult rayTrace(Entity ent, double d, float delta) {
        Vec3 vec3 = ent.m_20154_();
        Vec3 vec31 = ent.m_20299_(delta);
        // The end point is the eye position plus the look vector scaled by `d`. For example,
        // looking along +Z with `d = 100` ends 100 blocks ahead.
        Vec3 vec32 = vec31.m_82520_(vec3.f_82479_ * d, vec3.f_82480_ * d, vec3.f_82481_ * d);
        // `Fluid.NONE` makes the fluid shape empty, so this entry point reports only block
        // outlines.
        return traceBlock(ent.f_19853_, new ClipContext(vec31, vec32, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, ent));
    }

    public static BlockHitResult traceBlock(Level level, ClipContext context) {
        return BlockGetter.m_151361_(context.m_45702_(), context.m_45693_(), context, (innerContext, pos) -> {
            BlockState blockstate = level.m_8055_(pos);
            // Filtered barriers are skipped unless they are passable blocks
            if (blockstate.m_60734_() instanceof FilteredBarrierBlock && !(blockstate.m_60734_() instanceof PassableBlock)) {
                // Returning null tells the traversal to move on to the next block along the ray.
                return null;
            } else {
                FluidState fluidstate = level.m_6425_(pos);
                Vec3 vec31 = context.m_45702_();
                Vec3 vec32 = context.m_45693_();
                VoxelShape voxelshape = context.m_45694_(blockstate, level, pos);
                BlockHitResult blockhitresult = level.m_45558_(vec31, vec32, pos, voxelshape, blockstate);
                VoxelShape voxelshape1 = context.m_45698_(fluidstate, level, pos);
                BlockHitResult blockhitresult1 = voxelshape1.m_83220_(vec31, vec32, pos);
                // A missing hit gets `Double.MAX_VALUE`, so the other hit wins the comparison. On
                // a tie the block hit is preferred. If both are null, null is returned and
                // traversal continues.
                double d0 = blockhitresult == null ? Double.MAX_VALUE : context.m_45702_().m_82557_(blockhitresult.m_82450_());
                double d1 = blockhitresult1 == null ? Double.MAX_VALUE : context.m_45702_().m_82557_(blockhitresult1.m_82450_());
                return d0 <= d1 ? blockhitresult : blockhitresult1;
            }
        }, (fallbackContext) -> {
            // The vector points from the end back toward the start. The face nearest to it and the
            // block containing the end point describe the miss.
            Vec3 vec3 = fallbackContext.m_45702_().m_82546_(fallbackContext.m_45693_());
            return BlockHitResult.m_82426_(fallbackContext.m_45693_(), Direction.m_122366_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_), new BlockPos(fallbackContext.m_45693_()));
        });
    }
}

// Stand-in for Minecraft 1.18's VoxelShape: a block's shape as boxes in block-local coordinates.
package net.minecraft.world.phys.shapes;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class VoxelShape {
    public final List<AABB> boxes;

    protected VoxelShape(List<AABB> boxes) { this.boxes = boxes; }

    /** The nearest hit of the segment on this shape placed at pos, with the face it entered; null when missed. A start inside the shape hits at once. */
    public BlockHitResult m_83220_(Vec3 from, Vec3 to, BlockPos pos) {
        Vec3 d = to.m_82546_(from);
        for (AABB local : boxes)
            if (local.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82393_(from.f_82479_, from.f_82480_, from.f_82481_))
                return new BlockHitResult(from, Direction.m_122366_(d.f_82479_, d.f_82480_, d.f_82481_).m_122424_(), pos, true);
        BlockHitResult best = null;
        double bestDist = Double.MAX_VALUE;
        for (AABB local : boxes) {
            AABB b = local.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            Optional<Vec3> hit = b.m_82371_(from, to);
            if (hit.isEmpty() || from.m_82557_(hit.get()) >= bestDist) continue;
            Vec3 h = hit.get();
            bestDist = from.m_82557_(h);
            Direction face = Math.abs(h.f_82479_ - b.f_82288_) < 1e-7 ? Direction.WEST : Math.abs(h.f_82479_ - b.f_82291_) < 1e-7 ? Direction.EAST
                : Math.abs(h.f_82480_ - b.f_82289_) < 1e-7 ? Direction.DOWN : Math.abs(h.f_82480_ - b.f_82292_) < 1e-7 ? Direction.UP
                : Math.abs(h.f_82481_ - b.f_82290_) < 1e-7 ? Direction.NORTH : Direction.SOUTH;
            best = new BlockHitResult(h, face, pos, false);
        }
        return best;
    }
}

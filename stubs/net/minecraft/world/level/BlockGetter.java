// Stand-in for Minecraft 1.18's BlockGetter: block lookups and ray casting through blocks.
package net.minecraft.world.level;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);
    FluidState m_6425_(BlockPos pos);
    BlockEntity m_7702_(BlockPos pos);

    /** The nearest block or fluid hit of the context's ray, or a miss at its end. */
    default BlockHitResult m_45547_(ClipContext ctx) {
        return m_151361_(ctx.m_45702_(), ctx.m_45693_(), ctx, (c, pos) -> {
            BlockState state = m_8055_(pos);
            BlockHitResult b = m_45558_(c.m_45702_(), c.m_45693_(), pos, c.m_45694_(state, this, pos), state);
            BlockHitResult f = c.m_45698_(m_6425_(pos), this, pos).m_83220_(c.m_45702_(), c.m_45693_(), pos);
            double db = b == null ? Double.MAX_VALUE : c.m_45702_().m_82557_(b.m_82450_());
            double df = f == null ? Double.MAX_VALUE : c.m_45702_().m_82557_(f.m_82450_());
            return db <= df ? b : f;
        }, c -> {
            Vec3 d = c.m_45702_().m_82546_(c.m_45693_());
            return BlockHitResult.m_82426_(c.m_45693_(), Direction.m_122366_(d.f_82479_, d.f_82480_, d.f_82481_), new BlockPos(c.m_45693_()));
        });
    }

    default BlockHitResult m_45558_(Vec3 from, Vec3 to, BlockPos pos, VoxelShape shape, BlockState state) { return shape.m_83220_(from, to, pos); }

    /** Visits the blocks the segment from..to passes through, in order, until the visitor returns non-null. */
    static <T, C> T m_151361_(Vec3 from, Vec3 to, C ctx, BiFunction<C, BlockPos, T> visitor, Function<C, T> onMiss) {
        if (from.equals(to)) return onMiss.apply(ctx);
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - o[0], to.f_82480_ - o[1], to.f_82481_ - o[2]};
        int[] cell = new int[3], step = new int[3];
        double[] tMax = new double[3], tDelta = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(o[i]);
            step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
            tDelta[i] = step[i] == 0 ? Double.MAX_VALUE : Math.abs(1 / d[i]);
            tMax[i] = step[i] == 0 ? Double.MAX_VALUE : (step[i] > 0 ? cell[i] + 1 - o[i] : o[i] - cell[i]) * tDelta[i];
        }
        while (true) {
            T r = visitor.apply(ctx, new BlockPos(cell[0], cell[1], cell[2]));
            if (r != null) return r;
            int a = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
            if (tMax[a] > 1) return onMiss.apply(ctx);
            cell[a] += step[a];
            tMax[a] += tDelta[a];
        }
    }
}

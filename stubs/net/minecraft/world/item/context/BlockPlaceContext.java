// Stand-in for Minecraft 1.18's BlockPlaceContext: placing a block against a clicked face.
package net.minecraft.world.item.context;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext ctx) { super(ctx.level, ctx.player, ctx.hand, ctx.stack, ctx.hit); }
    /** replaceClicked: only air is replaced here, so a click on air places the block there, else against the clicked face. */
    public boolean m_7058_() { return m_43725_().m_8055_(super.m_8083_()).m_60795_(); }
    @Override public BlockPos m_8083_() { return m_7058_() ? super.m_8083_() : super.m_8083_().m_141952_(m_43719_().m_122436_()); }
    /** All directions, the one the player looks along most first. */
    public Direction[] m_6232_() {
        if (m_43723_() == null) return Direction.values();
        Vec3 look = m_43723_().m_20154_();
        Direction[] d = Direction.values();
        Arrays.sort(d, Comparator.comparingDouble(x -> -(x.m_122436_().m_123341_() * look.f_82479_ + x.m_122436_().m_123342_() * look.f_82480_ + x.m_122436_().m_123343_() * look.f_82481_)));
        return d;
    }
}

/*
 * A thin waterloggable panel with a horizontal facing whose shape hugs one side of the block,
 * chosen by facing. The shape from m_5939_ is Shapes.m_83040_() for every state, unlike m_5940_,
 * which looks up a 2-unit-thick box per facing. Placement takes the first horizontal direction
 * from the context's list whose facing passes m_60710_, and records whether Fluids.f_76193_ sits
 * there. An update from the direction matching facing re-checks support and clears the block on
 * failure; other updates refresh the fluid when waterlogged.
 */
package app.block;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class WaterloggedWallBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty facing = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty waterlogged = BlockStateProperties.f_61362_;
    /**
     * Keys are only NORTH, SOUTH, EAST and WEST, each mapped to a 2-unit slab: NORTH to z 14–16,
     * SOUTH to z 0–2, EAST to x 0–2 and WEST to x 14–16. A facing outside these keys would get
     * null from the lookup.
     */
    private static final Map<Direction, VoxelShape> wallShapes = new HashMap<>(ImmutableMap.of(Direction.NORTH, Block.m_49796_(0, 0, 14, 16, 16, 16), Direction.SOUTH, Block.m_49796_(0, 0, 0, 16, 16, 2), Direction.EAST, Block.m_49796_(0, 0, 0, 2, 16, 16), Direction.WEST, Block.m_49796_(14, 0, 0, 16, 16, 16)));

    public WaterloggedWallBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // facing and waterlogged must be the properties m_7926_ registers, or these calls fail.
        this.m_49959_(((this.m_49965_().m_61090_()).m_61124_(facing, Direction.NORTH)).m_61124_(waterlogged, false));
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Returns the same shape for every state and context; facing plays no part here.
        return Shapes.m_83040_();
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The lookup is keyed by the current facing, e.g. a state facing EAST gets the box from x
        // 0 to 2.
        return wallShapes.get(state.m_61143_(facing));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState newState, LevelAccessor world, BlockPos pos, BlockPos newPos) {
        // If invalidate and isn't mounted then remove block
        if (direction.m_122424_() == state.m_61143_(facing) && !state.m_60710_(world, pos)) {
            // The panel becomes Blocks.f_50016_'s default state, without the fluid step below.
            return Blocks.f_50016_.m_49966_();
        } else {
            // If waterlogged then update fluid
            if (state.m_61143_(waterlogged)) {
                // Runs only when waterlogged is set, before the parent handles the update.
                world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
            }

            // Update
            return super.m_7417_(state, direction, newState, world, pos, newPos);
        }
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The check of the block behind the clicked face only runs when m_7058_() is false.
        if (!context.m_7058_()) {
            // Reads the state one step from pos along m_122424_() of the clicked face.
            BlockState clickedFacingState = context.m_43725_().m_8055_(context.m_8083_().m_141952_((context.m_43719_().m_122424_()).m_122436_()));

            // Don't place onto a block of this type that faces the clicked face
            if (clickedFacingState.m_60734_() == this && clickedFacingState.m_61143_(facing) == context.m_43719_()) {
                return null;
            }
        }

        // Construct base state
        BlockState state = this.m_49966_();
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();

        // Get fluid state, this is used to check if the block is waterlogged
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());

        // Check if the block is against any wall, if is then place it against said wall
        for (Direction direction : context.m_6232_()) {
            if (direction.m_122434_().m_122479_()) {
                // Facing is set before the m_60710_ test, so a rejected candidate lingers in state
                // but is only returned once a later direction passes and overwrites it.
                state = state.m_61124_(facing, direction.m_122424_());
                if (state.m_60710_(level, pos)) {
                    // waterlogged is set only for an exact Fluids.f_76193_ type at pos.
                    return state.m_61124_(waterlogged, fluidState.m_76152_() == Fluids.f_76193_);
                }
            }
        }

        // Reached when every horizontal direction failed m_60710_, refusing placement as the early
        // return does.
        return null;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Changes facing only, which in turn switches the box m_5940_ looks up.
        return state.m_61124_(facing, rotation.m_55954_(state.m_61143_(facing)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirrored facing comes from m_54846_ on the current facing, applied through m_60717_.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(facing)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The wallShapes lookup, placement and fluid reporting depend on exactly these two
        // properties.
        builder.m_61104_(facing, waterlogged);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // The waterlogged flag alone selects Fluids.f_76193_.m_76068_(false); otherwise the
        // parent's fluid state is used.
        if (state.m_61143_(waterlogged)) {
            return Fluids.f_76193_.m_76068_(false);
        }
        return super.m_5888_(state);
    }
}

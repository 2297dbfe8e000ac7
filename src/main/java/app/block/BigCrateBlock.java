package app.block;

import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.blockentity.CrateBigBlockEntity;
import bf.bomb.ResourceHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The big open crate. Its block entity holds the item shown lying on top of it; a player of a
 * match that hands out crates ({@link ResourceHandler}) takes the item by using the crate.
 */
public class BigCrateBlock extends Block implements EntityBlock {
    public BigCrateBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CrateBigBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the server refills crates.
        return level.m_5776_() ? null : (tickLevel, pos, tickState, blockEntity) -> {
            if (blockEntity instanceof CrateBigBlockEntity crate)
                crate.tick();
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        Match<?, ?, ?> match = level.m_5776_() ? null : GameManager.getInstance().getGameFor(player);
        if (match instanceof ResourceHandler handler && level.m_7702_(pos) instanceof CrateBigBlockEntity crate && handler.canSpend(player, crate)) {
            crate.sendTo(match);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}

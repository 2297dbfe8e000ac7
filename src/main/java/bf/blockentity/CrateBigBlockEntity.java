package bf.blockentity;

import com.cyvovia.soldafen.common.registry.SoldaFenRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of the big open crate: the item the crate shows lying on top of it. The
 * server tells the client which item through BlockItemPacket.
 */
public class CrateBigBlockEntity extends BlockEntity {
    private ItemStack stack = ItemStack.f_41583_;

    public CrateBigBlockEntity(BlockPos pos, BlockState state) {
        super(SoldaFenRegistry.CRATE_BIG_BLOCK_ENTITY, pos, state);
    }

    public ItemStack getItem() {
        return this.stack;
    }

    public void setStack(ItemStack stack) {
        this.stack = stack;
    }
}

package bf.blockentity;

import app.gamemode.GameManager;
import app.gamemode.Match;
import app.network.BlockItemPacket;
import app.network.PacketHandler;
import bf.bomb.ResourceHandler;
import bf.resource.Resource2;
import com.cyvovia.soldafen.common.registry.SoldaFenRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block entity of the big open crate: the item the crate shows lying on top of it, which a
 * player of the match at the crate may take. The server tells the client which item through
 * BlockItemPacket.
 */
public class CrateBigBlockEntity extends BlockEntity implements Resource2 {
    private ItemStack stack = ItemStack.f_41583_;
    private int refillTicks;

    public CrateBigBlockEntity(BlockPos pos, BlockState state) {
        super(SoldaFenRegistry.CRATE_BIG_BLOCK_ENTITY, pos, state);
    }

    public ItemStack getItem() {
        return this.stack;
    }

    @Override
    public ItemStack getStack() {
        return this.stack;
    }

    @Override
    public void setStack(ItemStack stack) {
        this.stack = stack;
    }

    /**
     * Server side, each tick: every getAmount ticks the match nearest the crate (a
     * {@link ResourceHandler}) may refill it.
     */
    public void tick() {
        Match<?, ?, ?> match = GameManager.getInstance().findGameAt(this.m_58899_());
        if (match instanceof ResourceHandler handler && ++this.refillTicks >= handler.getAmount(this)) {
            this.refillTicks = 0;
            ItemStack before = this.stack;
            handler.grant(this);
            if (this.stack != before)
                this.sendTo(match);
        }
    }

    /**
     * Shows the crate's item to the players of the match.
     */
    public void sendTo(Match<?, ?, ?> match) {
        PacketHandler.sendToTeam(new BlockItemPacket(this.m_58899_(), this.stack), match);
    }
}

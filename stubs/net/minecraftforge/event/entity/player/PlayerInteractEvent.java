// Stand-in for Forge's PlayerInteractEvent: a player uses a hand on something; RightClickBlock is on a block, RightClickItem the held item.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;
    private final Level level;
    private InteractionResult cancellationResult = InteractionResult.PASS;

    public PlayerInteractEvent(Player player, Level level, InteractionHand hand, BlockPos pos) { super(player); this.level = level; this.pos = pos; }

    public BlockPos getPos() { return this.pos; }

    public Level getWorld() { return this.level; }

    public InteractionResult getCancellationResult() { return this.cancellationResult; }

    public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }

    @net.minecraftforge.eventbus.api.Cancelable
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player, InteractionHand hand) { super(player, player.f_19853_, hand, player.m_142538_()); }
    }

    @net.minecraftforge.eventbus.api.Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(Player player, Level level, InteractionHand hand, BlockPos pos) { super(player, level, hand, pos); }
    }
}

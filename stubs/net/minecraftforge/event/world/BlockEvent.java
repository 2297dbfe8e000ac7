// Stand-in for Forge's BlockEvent: events about one block (broken, placed, farmland trampled); all cancelable.
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent extends net.minecraftforge.eventbus.api.Event {
    private final LevelAccessor world;
    private final BlockPos pos;

    public BlockEvent(LevelAccessor world, BlockPos pos, BlockState state) { this.world = world; this.pos = pos; }

    public LevelAccessor getWorld() { return this.world; }

    public BlockPos getPos() { return this.pos; }

    @net.minecraftforge.eventbus.api.Cancelable
    public static class BreakEvent extends BlockEvent {
        private final Player player;

        public BreakEvent(LevelAccessor world, BlockPos pos, BlockState state, Player player) { super(world, pos, state); this.player = player; }

        public Player getPlayer() { return this.player; }
    }

    @net.minecraftforge.eventbus.api.Cancelable
    public static class EntityPlaceEvent extends BlockEvent {
        private final Entity entity;

        public EntityPlaceEvent(LevelAccessor world, BlockPos pos, BlockState placed, Entity entity) { super(world, pos, placed); this.entity = entity; }

        public Entity getEntity() { return this.entity; }
    }

    @net.minecraftforge.eventbus.api.Cancelable
    public static class FarmlandTrampleEvent extends BlockEvent {
        private final Entity entity;

        public FarmlandTrampleEvent(LevelAccessor world, BlockPos pos, BlockState state, float fallDistance, Entity entity) { super(world, pos, state); this.entity = entity; }

        public Entity getEntity() { return this.entity; }
    }
}

// Stand-in for Minecraft 1.18's ServerLevel: the server's level; the host creates it with its MinecraftServer and ticks it.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.ServerLevelData;

public class ServerLevel extends net.minecraft.world.level.Level {
    private final MinecraftServer server;
    private BlockPos spawnPos = new BlockPos(0, 64, 0);
    private final ServerLevelData levelData = new ServerLevelData() {
        public int m_6789_() { return spawnPos.m_123341_(); }
        public int m_6527_() { return spawnPos.m_123342_(); }
        public int m_6526_() { return spawnPos.m_123343_(); }
    };

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

    @Override public MinecraftServer m_142572_() { return server; }
    @SuppressWarnings("unchecked")
    @Override public List<ServerPlayer> m_6907_() { return (List<ServerPlayer>) (List<?>) players; }
    public ServerLevelData m_6106_() { return levelData; }
    public BlockPos m_8900_() { return spawnPos; }
    public void m_8733_(BlockPos pos, float angle) { spawnPos = pos; }

    /** One game tick: time advances, every entity and ticking block entity ticks, removed entities are dropped. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        dayTime++;
        for (Entity e : entities()) if (!e.m_146910_()) e.m_8119_();
        for (net.minecraft.world.level.block.entity.BlockEntity be : List.copyOf(blockEntities.values()))
            if (be.m_58900_().m_60734_() instanceof net.minecraft.world.level.block.EntityBlock block) {
                net.minecraft.world.level.block.entity.BlockEntityTicker ticker = block.m_142354_(this, be.m_58900_(), be.m_58903_());
                if (ticker != null) ticker.m_155252_(this, be.m_58899_(), be.m_58900_(), be);
            }
        removeRemoved();
    }
}

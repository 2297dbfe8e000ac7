// Stand-in for Minecraft 1.18's Level: a block map (air where unset), entities and players, time, rules; sounds and particles are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld"));

    public final boolean f_46443_;
    public final Random f_46441_ = new Random();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
    protected final List<Player> players = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final Scoreboard scoreboard = new Scoreboard();
    private final Biome biome = new Biome();
    protected long gameTime, dayTime;
    /** Sounds, particles and other effects, as text, most recent last (the last 500 are kept). */
    public final List<String> effects = new ArrayList<>();

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }

    /** Whether the chunk holding the position is loaded; the stand-in holds every chunk. */
    public boolean m_46749_(BlockPos pos) { return true; }
    public Random m_5822_() { return f_46441_; }
    public GameRules m_46469_() { return gameRules; }
    public Scoreboard m_6188_() { return scoreboard; }
    public MinecraftServer m_142572_() { return null; }
    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public int m_141937_() { return -64; }
    public int m_141928_() { return 384; }
    public int m_151558_() { return m_141937_() + m_141928_(); }
    public Biome m_46857_(BlockPos pos) { return biome; }
    public RecipeManager m_7465_() { return null; }
    public MapItemSavedData m_7489_(String id) { return null; }
    public int m_7354_() { return 0; }
    public void m_46745_(BlockPos pos) {}

    protected void record(String what) {
        synchronized (effects) { effects.add(what); if (effects.size() > 500) effects.remove(0); }
    }

    // ---- blocks
    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /** Counts block changes, so that the host's client copy of a level knows when to take the blocks again (with block entities of its own). */
    public int blockVersion;
    public void copyBlocksFrom(Level other) {
        blocks.clear(); blocks.putAll(other.blocks); blockVersion = other.blockVersion;
        blockEntities.keySet().removeIf(pos -> !blocks.containsKey(pos));
        blocks.forEach(this::updateBlockEntity);
    }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blockVersion++;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        updateBlockEntity(pos, state);
        return true;
    }
    /** As a chunk does when a block is set: the block entity of another block goes, an entity block gets its new one. */
    private void updateBlockEntity(BlockPos pos, BlockState state) {
        BlockEntity old = blockEntities.get(pos);
        if (old != null && old.m_58900_().m_60734_() == state.m_60734_()) return;
        blockEntities.remove(pos);
        BlockEntity made = state.m_60734_() instanceof EntityBlock block ? block.m_142194_(pos, state) : null;
        if (made != null) { made.m_142339_(this); blockEntities.put(pos, made); }
    }
    /** The loaded block entities. */
    public Iterable<BlockEntity> blockEntities() { return List.copyOf(blockEntities.values()); }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    public void m_151523_(BlockEntity be) { blockEntities.put(be.m_58899_(), be); }
    public boolean m_46961_(BlockPos pos, boolean drop) {
        if (m_8055_(pos).m_60795_()) return false;
        blockEntities.remove(pos);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void m_6801_(int id, BlockPos pos, int progress) {}
    /** The y above the highest non-air block of the column, or the bottom of the world. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = m_151558_() - 1; y >= m_141937_(); y--) if (blocks.containsKey(new BlockPos(x, y, z))) return y + 1;
        return m_141937_();
    }
    public boolean m_45527_(BlockPos pos) { return pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_()); }

    // ---- entities
    public List<? extends Player> m_6907_() { return players; }
    public Entity m_6815_(int id) { return entities.get(id); }
    public Iterable<Entity> entities() { return List.copyOf(entities.values()); }
    public boolean m_7967_(Entity e) {
        entities.put(e.m_142049_(), e);
        if (e instanceof Player p && !players.contains(p)) players.add(p);
        return true;
    }
    /** Drops entities that were removed. */
    protected void removeRemoved() {
        entities.values().removeIf(Entity::m_146910_);
        players.removeIf(Entity::m_146910_);
    }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities.values())
            if (type.isInstance(e) && !e.m_146910_() && e.m_142469_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }
    public Player m_5788_(double x, double y, double z, double distance, Predicate<Entity> filter) {
        Player best = null;
        double bestD = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player p : players) {
            double d = p.m_20275_(x, y, z);
            if (d < bestD && (filter == null || filter.test(p))) { best = p; bestD = d; }
        }
        return best;
    }
    public void m_7605_(Entity e, byte event) { record("entity event " + event + " for " + e); }

    // ---- sounds, particles, sky
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        record("sound " + sound + " at " + x + " " + y + " " + z);
    }
    public void m_6269_(Player player, Entity e, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, e.m_20185_(), e.m_20186_(), e.m_20189_(), sound, source, volume, pitch);
    }
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        m_6263_(null, x, y, z, sound, source, volume, pitch);
    }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        record("particle " + particle + " at " + x + " " + y + " " + z);
    }
    public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        m_7106_(particle, x, y, z, dx, dy, dz);
    }
    public void m_6580_(int ticks) { record("sky flash " + ticks); }
}

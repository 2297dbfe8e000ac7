// Stand-in for Minecraft 1.18's ClientLevel: the client's copy of the world; particles go to the particle engine, local sounds to the sound manager.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.TransientEntitySectionManager;

public class ClientLevel extends Level {
    private final TransientEntitySectionManager<Entity> f_171631_ = new TransientEntitySectionManager<>(this);

    public ClientLevel(ClientPacketListener connection, ClientLevelData levelData, ResourceKey<Level> dimension, DimensionType dimensionType,
                       int viewDistance, int simulationDistance, Supplier<ProfilerFiller> profiler, LevelRenderer levelRenderer, boolean debug, long seed) {
        super(true);
    }
    public Iterable<Entity> m_104735_() { return entities(); }
    public void m_104637_(long time) { gameTime = time; }
    /** setDayTime: a negative time is the day time with the daylight cycle off. */
    public void m_104746_(long time) { dayTime = Math.abs(time); }
    /** The client tick's entity pass: every entity ticks, removed ones are dropped. */
    public void tickEntities() {
        for (Entity e : entities()) if (!e.m_146910_()) e.m_8119_();
        removeRemoved();
    }
    @Override
    public List<AbstractClientPlayer> m_6907_() {
        List<AbstractClientPlayer> out = new ArrayList<>();
        for (Player p : players) if (p instanceof AbstractClientPlayer c) out.add(c);
        return out;
    }
    /** Plays a sound for this client only. */
    public void m_104677_(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(sound, source, volume, pitch, pos));
    }
    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(particle, x, y, z, dx, dy, dz);
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null && mc.f_91073_ == this) mc.f_91061_.m_107370_(particle, x, y, z, dx, dy, dz);
    }

    public static class ClientLevelData {
        public ClientLevelData(Difficulty difficulty, boolean hardcore, boolean flat) {}
    }
}

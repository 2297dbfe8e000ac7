package soldafen.effect;

import app.block.CustomBlock;
import bf.render.DrawUtil;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;

/**
 * A vehicle of the map's scenery (a tank, a plane) shown at one of its spawn places, with its
 * engine heard every few ticks. A tank appears with a chance per tick and may move on to another
 * place at each engine sound; planes come in groups of a fixed count every interval ticks.
 */
public class VehicleSpawn extends BaseEffect {

    private final CustomBlock block;
    private final float spawnChance;
    private final int count;
    private final int interval;
    private final ObjectList<Vec3> spawns = new ObjectArrayList<>();
    private final ObjectList<Vec3> active = new ObjectArrayList<>();
    private float respawnChance;
    private int engineDelay = 80;
    private Supplier<SoundEvent> engineSound;
    private float engineVolume = 1F;
    private int tickCount;

    /**
     * One vehicle that shows up with the given chance per tick.
     */
    public VehicleSpawn(CustomBlock block, float spawnChance) {
        this.block = block;
        this.spawnChance = spawnChance;
        this.count = 1;
        this.interval = 0;
    }

    /**
     * A group of count vehicles placed anew every interval ticks.
     */
    public VehicleSpawn(CustomBlock block, int count, int interval) {
        this.block = block;
        this.spawnChance = 1F;
        this.count = count;
        this.interval = interval;
    }

    public VehicleSpawn setEngine(int delay, Supplier<SoundEvent> sound, float volume) {
        this.engineDelay = delay;
        this.engineSound = sound;
        this.engineVolume = volume;
        return this;
    }

    public VehicleSpawn addSpawn(Vec3 spawn) {
        this.spawns.add(spawn);
        return this;
    }

    /**
     * The chance, at each engine sound, that the vehicle moves to another place.
     */
    public VehicleSpawn setRespawnChance(float respawnChance) {
        this.respawnChance = respawnChance;
        return this;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void tick(Minecraft minecraft, Random random) {
        if (minecraft.f_91073_ == null || this.spawns.isEmpty())
            return;
        this.tickCount++;
        if (this.interval > 0) {
            if (this.tickCount % this.interval == 0)
                this.place(random);
        } else if (this.active.isEmpty() && random.nextFloat() < this.spawnChance) {
            this.place(random);
        }
        if (this.engineSound != null && !this.active.isEmpty() && this.tickCount % this.engineDelay == 0) {
            for (Vec3 position : this.active)
                minecraft.f_91073_.m_7785_(position.f_82479_, position.f_82480_, position.f_82481_, this.engineSound.get(), SoundSource.AMBIENT, this.engineVolume, 1F, false);
            if (this.interval == 0 && random.nextFloat() < this.respawnChance)
                this.place(random);
        }
    }

    private void place(Random random) {
        this.active.clear();
        for (int i = 0; i < this.count; i++)
            this.active.add(this.spawns.get(random.nextInt(this.spawns.size())));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderWorld(Minecraft minecraft, Random random, RenderLevelLastEvent event) {
        for (Vec3 position : this.active)
            DrawUtil.renderBlockState(minecraft, event.getPoseStack(), position, this.block.m_49966_(), 0F, 0F, 0F, event.getPartialTick());
    }

    @Override
    public void renderDebug(Minecraft minecraft, RenderLevelLastEvent event) {
        for (Vec3 spawn : this.spawns)
            DrawUtil.drawText(minecraft, event.getPoseStack(), new TextComponent("Vehicle Spawn"), spawn.f_82479_, spawn.f_82480_ + 1, spawn.f_82481_);
    }
}

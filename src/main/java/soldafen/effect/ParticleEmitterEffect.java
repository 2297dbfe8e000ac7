/*
 * Spawns a particle at a fixed position every few ticks and may also play a sound there and add a
 * camera shake that weakens with distance, all from tick. Sound and recoil are set through the
 * chained setters after construction. renderWorld draws nothing, and the debug view labels the
 * emitter with its coordinates.
 */
package soldafen.effect;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;

import app.client.events.Camera;
import bf.render.DrawUtil;

public class ParticleEmitterEffect extends PositionedEffect {

    private final ParticleOptions particle;
    private final int interval;
    /**
     * Counts ticks since the last burst.
     */
    private int tickCount = 0;
    /**
     * Stays null until setSound is called; while it is null, bursts make no sound.
     */
    private Supplier<SoundEvent> sound;
    private float soundVolume;
    /**
     * Zero by default, so the shift added to Camera.shakeIntensity is zero.
     */
    private float recoil = 0f;

    public ParticleEmitterEffect(ParticleOptions particle, Vec3 vec, int interval) {
        super(vec);
        this.particle = particle;
        this.interval = interval;
    }

    public ParticleEmitterEffect setSound(Supplier<SoundEvent> sound, float soundVolume) {
        this.sound = sound;
        this.soundVolume = soundVolume;
        return this;
    }

    public ParticleEmitterEffect setRecoil(float recoil) {
        this.recoil = recoil;
        return this;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void tick(Minecraft minecraft, Random random) {
        // The increment happens before the comparison, so with interval 3 the values 0 to 4 are
        // tested and the burst fires on the fifth tick, once every interval + 2 ticks. The count
        // also rises while minecraft.f_91073_ is null, so a burst can fire on the first tick after
        // it appears.
        if (this.tickCount++ > this.interval && minecraft.f_91073_ != null) {
            this.tickCount = 0;
            // The particle call is passed to minecraft.m_18707_ as a lambda. x and z each gain
            // nextInt(2), that is 0 or 1, so particles land on one of four spots while y stays
            // exact.
            minecraft.m_18707_(() -> minecraft.f_91073_.m_6493_(this.particle, false, this.position.f_82479_ + minecraft.f_91073_.m_5822_().nextInt(2), this.position.f_82480_, this.position.f_82481_ + minecraft.f_91073_.m_5822_().nextInt(2), 0, 0, 0));
            // The supplier is asked for its event on every burst, and the sound plays in the
            // AMBIENT source at the configured volume.
            if (this.sound != null) minecraft.f_91073_.m_7785_(this.position.f_82479_, this.position.f_82480_, this.position.f_82481_, this.sound.get(), SoundSource.AMBIENT, soundVolume, 1, false);
            // Recoil is applied on every burst, after the particle and the sound.
            this.applyRecoil(minecraft);
        }
    }

    // The camera kick weakens with the player's squared distance to the emitter.
    private void applyRecoil(Minecraft minecraft) {
        // For example, a squared distance of 400 becomes 4, so a recoil of 2 adds 0.5 to
        // Camera.shakeIntensity. Below 100 the kick stays at the full recoil.
        double distance = Math.max(minecraft.f_91074_.m_20238_(this.position) / 100, 1);
        double recoilCurrent = this.recoil / distance;
        Camera.shakeIntensity = (float) (Camera.shakeIntensity + recoilCurrent);
    }

    @Override
    public void renderWorld(Minecraft minecraft, Random random, RenderLevelLastEvent event) {

    }

    @Override
    public void renderDebug(Minecraft minecraft, RenderLevelLastEvent event) {
        DrawUtil.drawText(minecraft, event.getPoseStack(), new TextComponent("Particle Emitter"), this.position.f_82479_, this.position.f_82480_ - 0.6F, this.position.f_82481_);
        // Each coordinate is wrapped in gray and reset codes so that only the numbers are tinted.
        // This line is drawn at 1.1 below the position, under the title at 0.6.
        String position = String.format("X: '%s', Y: '%s', Z: '%s'",
                ChatFormatting.GRAY + "" + this.position.f_82479_ + ChatFormatting.RESET,
                ChatFormatting.GRAY + "" + this.position.f_82480_ + ChatFormatting.RESET,
                ChatFormatting.GRAY + "" + this.position.f_82481_ + ChatFormatting.RESET
        );
        DrawUtil.drawText(minecraft, event.getPoseStack(), new TextComponent(position), this.position.f_82479_, this.position.f_82480_ - 1.1F, this.position.f_82481_);
    }

    @Override
    public boolean showsDebug() {
        return true;
    }
}

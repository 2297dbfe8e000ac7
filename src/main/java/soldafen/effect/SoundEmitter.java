package soldafen.effect;

import bf.render.DrawUtil;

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
 * Plays a sound of the map (a radio, a bell, waves) at a fixed place, once every interval ticks.
 * The range is how far off it can be heard, in blocks; the falloff scales its loudness.
 */
public class SoundEmitter extends PositionedEffect {

    private final Supplier<SoundEvent> sound;
    private final int interval;
    private float range = 16F;
    private float falloff = 1F;
    private int delay;
    private int tickCount;

    public SoundEmitter(Supplier<SoundEvent> sound, Vec3 position, int interval) {
        super(position);
        this.sound = sound;
        this.interval = interval;
    }

    public SoundEmitter setRange(float range) {
        this.range = range;
        return this;
    }

    public SoundEmitter setFalloff(float falloff) {
        this.falloff = falloff;
        return this;
    }

    /**
     * Ticks to wait before the first play.
     */
    public SoundEmitter setDelay(int delay) {
        this.delay = delay;
        this.tickCount = -delay;
        return this;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void tick(Minecraft minecraft, Random random) {
        if (minecraft.f_91073_ == null || ++this.tickCount < this.interval)
            return;
        this.tickCount = 0;
        // A volume above 1 widens the distance a sound is heard at by 16 blocks per unit.
        minecraft.f_91073_.m_7785_(this.position.f_82479_, this.position.f_82480_, this.position.f_82481_, this.sound.get(), SoundSource.AMBIENT, this.range / 16F * this.falloff, 1F, false);
    }

    @Override
    public void renderDebug(Minecraft minecraft, RenderLevelLastEvent event) {
        DrawUtil.drawText(minecraft, event.getPoseStack(), new TextComponent("Sound Emitter (" + this.interval + " ticks, " + this.delay + " delay)"), this.position.f_82479_, this.position.f_82480_, this.position.f_82481_);
    }

    @Override
    public boolean showsDebug() {
        return false;
    }
}

package bf.effect;

import app.gamemode.Match;
import com.cyvovia.soldafen.common.registry.ModSounds;
import java.util.function.BiPredicate;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import soldafen.effect.MapEffect;

/**
 * A radar on a map that sounds the air raid siren at its position once its condition holds.
 */
public class RadarZone extends MapEffect {
    public RadarZone(Vec3 position, String name, BiPredicate<Minecraft, Match<?, ?, ?>> condition) {
        super(position, name, condition);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void onActivate(Minecraft minecraft, Match<?, ?, ?> match) {
        if (minecraft.f_91073_ != null) {
            minecraft.f_91073_.m_7785_(this.getPosition().f_82479_, this.getPosition().f_82480_, this.getPosition().f_82481_, ModSounds.SOUND_MISC_AIR_RAID_SIREN.get(), SoundSource.AMBIENT, 10.0F, 1.0F, false);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void onReset(Minecraft minecraft) {
    }
}

/*
 * Plays an avalanche to the match through packets only: a counter sends a rumble sound every fifth
 * tick call, sometimes with a rocks sound, and a camera shake every second call. There is no
 * player, start and end do nothing, and getName returns null.
 */
package bf.radio;

import app.network.CameraShakePacket;
import app.network.PacketHandler;
import app.network.PlaySoundPacket;

import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.List;

import app.gamemode.Match;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

public final class AvalancheEvent extends RadioCommand {
    private int ticks = 0;

    public AvalancheEvent(int ticks, int cooldown) {
        super(null, ticks, cooldown);
    }

    @Override
    void onStart(Level world, Match<?, ?, ?> match, List<String> playerList) {

    }

    @Override
    void tick(Level world, Match<?, ?, ?> match, List<String> playerList) {
        this.ticks++;
        if(this.ticks % 5 == 0) {
            PacketHandler.sendToTeam(new PlaySoundPacket((SoundEvent) ModSounds.SOUND_MATCH_EVENT_AVALANCHE_RUMBLE.get(), 1.0F), match);

            // Math.random is used here rather than the match's random, so about three rumbles in
            // ten also carry the rocks sound.
            if(Math.random() < 0.3D) {
                PacketHandler.sendToTeam(new PlaySoundPacket((SoundEvent) ModSounds.SOUND_MATCH_EVENT_AVALANCHE_ROCKS.get(), 1.0F, 0.5F), match);
            }
        }

        // On multiples of ten the shake and the rumble go out in the same call.
        if(this.ticks % 2 == 0) {
            PacketHandler.sendToTeam(new CameraShakePacket(0.5D), match);
        }
    }

    @Override
    void onEnd(Level world, Match<?, ?, ?> match) {

    }

    @Override
    public TranslatableComponent getName() {
        return null;
    }
}

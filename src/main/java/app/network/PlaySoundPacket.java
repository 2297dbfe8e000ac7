/*
 * Tells the client to play a sound at a given volume and pitch. Only the sound's name crosses the
 * wire: the SoundEvent constructors turn the event into a name through ModSounds, and the client
 * turns the name back into an event before playing it on its main thread.
 */
package app.network;

import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class PlaySoundPacket {
    private final String soundName;
    private final float volume;
    private final float pitch;

    /**
     * The two-argument constructors fill in a pitch of 1.0f, so new PlaySoundPacket(name, 0.5f)
     * sends volume 0.5 and pitch 1.0.
     */
    public PlaySoundPacket(String soundName, float volume) {
        this(soundName, volume, 1.0f);
    }

    public PlaySoundPacket(SoundEvent soundEvent, float volume) {
        this(soundEvent, volume, 1.0f);
    }

    public PlaySoundPacket(String soundName, float volume, float pitch) {
        this.soundName = soundName;
        this.volume = volume;
        this.pitch = pitch;
    }

    public PlaySoundPacket(SoundEvent soundEvent, float volume, float pitch) {
        this.soundName = ModSounds.getNameFromSound(soundEvent);
        this.volume = volume;
        this.pitch = pitch;
    }

    /**
     * Order is name, volume, pitch, matching the argument order read passes to the three-argument
     * String constructor.
     */
    public static void write(PlaySoundPacket p, FriendlyByteBuf b) {
        b.m_130070_(p.soundName);
        b.writeFloat(p.volume);
        b.writeFloat(p.pitch);
    }

    public static PlaySoundPacket read(FriendlyByteBuf b) {
        return new PlaySoundPacket(b.m_130136_(Short.MAX_VALUE), b.readFloat(), b.readFloat());
    }

    public static void handle(PlaySoundPacket p, Supplier<NetworkEvent.Context> ctxS) {
        ctxS.get().enqueueWork(() -> handleClient(p, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleClient(PlaySoundPacket p, Supplier<NetworkEvent.Context> ctxS) {
        Minecraft mc = Minecraft.m_91087_();
        SoundEvent sound = ModSounds.getSoundFromName(p.soundName);
        // A name that ModSounds cannot resolve gives null, and the packet is then ignored without
        // error.
        if (sound != null) {
            // m_119755_ receives pitch before volume here, the reverse of the order the packet
            // stores them.
            mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(sound, p.pitch, p.volume));
        }
    }
}

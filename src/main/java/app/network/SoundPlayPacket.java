package app.network;

import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;

/**
 * When sent to the client, plays a specific sound at the specified position.
 */
public final class SoundPlayPacket {
    private final String soundName;
    private final float volume;
    private final BlockPos pos;

    /**
     * Creates a new {@link SoundPlayPacket}.
     *
     * @param pSoundName the name of the {@link SoundEvent}.
     * @param pVolume the volume of the sound.
     * @param pPos the position to play the sound at.
     */
    public SoundPlayPacket(@NotNull String pSoundName, float pVolume, @NotNull BlockPos pPos) {
        this.soundName = pSoundName;
        this.volume = pVolume;
        this.pos = pPos;
    }

    /**
     * Creates a new {@link SoundPlayPacket}.
     *
     * @param pSoundEvent the {@link SoundEvent}.
     * @param pVolume the volume of the sound.
     * @param pPos the position to play the sound at.
     */
    public SoundPlayPacket(@NotNull SoundEvent pSoundEvent, float pVolume, @NotNull BlockPos pPos) {
        this(ModSounds.getNameFromSound(pSoundEvent), pVolume, pPos);
    }

    public static void write(@NotNull SoundPlayPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        pPacketBuffer.m_130070_(pMsg.soundName);
        pPacketBuffer.writeFloat(pMsg.volume);
        pPacketBuffer.m_130064_(pMsg.pos);
    }

    public static @NotNull SoundPlayPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        return new SoundPlayPacket(pPacketBuffer.m_130136_(32767), pPacketBuffer.readFloat(), pPacketBuffer.m_130135_());
    }

    public static void handle(@NotNull SoundPlayPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void execute(@NotNull SoundPlayPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        final Minecraft mc = Minecraft.m_91087_();
        final SoundEvent event = ModSounds.getSoundFromName(pMsg.soundName);

        if (event == null || mc.f_91073_ == null) {
            return;
        }

        mc.f_91073_.m_104677_(pMsg.pos, event, SoundSource.BLOCKS, pMsg.volume, 1.0f, false);
    }
}

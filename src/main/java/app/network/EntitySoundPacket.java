/*
 * Tells clients to play a sound that follows a living entity. The sound travels as its numeric id
 * in `Registry.f_122821_` and is mapped back through the same registry on decode. `handle` queues
 * `processOnClient`. That method drops the packet when there is no level, when the entity is
 * missing or not living, or when the sound is null. Otherwise it hands an `EntityFollowingSound`
 * to the client's sound manager.
 */
package app.network;

import java.util.function.Supplier;

import app.sound.EntityFollowingSound;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class EntitySoundPacket {
    private final int entityId;
    private final SoundEvent sound;
    private final float volume;

    public EntitySoundPacket(int entityId, SoundEvent sound, float volume) {
        this.entityId = entityId;
        this.sound = sound;
        this.volume = volume;
    }

    public static void encode(EntitySoundPacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.entityId);
        // Sending the registry id means both sides need the same registry contents for an id to
        // map back to the same sound.
        buf.m_130130_(Registry.f_122821_.m_7447_(packet.sound));
        buf.writeFloat(packet.volume);
    }

    public static EntitySoundPacket decode(FriendlyByteBuf buf) {
        // Volume is read last, matching `encode`; a sound that decodes to null is not played by
        // `processOnClient`.
        return new EntitySoundPacket(buf.readInt(), Registry.f_122821_.m_7942_(buf.m_130242_()), buf.readFloat());
    }

    public static void handle(EntitySoundPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnClient(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void processOnClient(EntitySoundPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null) return;
        final Entity entity = minecraft.f_91073_.m_6815_(packet.entityId);

        // A missing entity also fails this `instanceof` test, so one check covers both a null
        // lookup and a non-living entity.
        if (!(entity instanceof LivingEntity)) return;
        if (packet.sound == null) return;

        final EntityFollowingSound sound = new EntityFollowingSound((LivingEntity) entity, packet.sound, packet.volume);
        // Each packet creates a new sound instance, so repeated packets start overlapping sounds
        // instead of restarting one.
        minecraft.m_91106_().m_120367_(sound);
    }
}

package app.network;

import java.util.function.Supplier;

import app.gamemode.GameManager;
import app.gamemode.Match;
import bf.radio.RadioCommand;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the radio screen when the player calls in a station's support at the block they looked
 * at; the server starts that radio command in the player's match.
 */
public final class RadioSelectPacket {
    private final RadioCommand.RadioStation station;
    private final BlockPos pos;

    public RadioSelectPacket(RadioCommand.RadioStation station, BlockPos pos) {
        this.station = station;
        this.pos = pos;
    }

    public static void write(RadioSelectPacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.station.ordinal());
        buf.m_130064_(packet.pos);
    }

    public static RadioSelectPacket read(FriendlyByteBuf buf) {
        return new RadioSelectPacket(RadioCommand.RadioStation.values()[buf.readInt()], buf.m_130135_());
    }

    public static void handle(RadioSelectPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> processOnServer(packet, ctx));
        ctx.get().setPacketHandled(true);
    }

    public static void processOnServer(RadioSelectPacket packet, Supplier<NetworkEvent.Context> ctx) {
        final ServerPlayer player = ctx.get().getSender();
        if (player == null) return;

        final Match<?, ?, ?> match = GameManager.getInstance().getGameFor((Player) player);
        if (match == null) return;

        final RadioCommand command = packet.station.createCommand(player, packet.pos);
        if (command != null) {
            match.addCommand(command);
            // The match's players see the station's marker where the support comes down, until it is over.
            PacketHandler.sendToTeam(new ChatEntryPacket(packet.station.getIconName(), command.getTicks(), new Vec3(packet.pos.m_123341_() + 0.5D, packet.pos.m_123342_(), packet.pos.m_123343_() + 0.5D)), match);
        }
    }
}

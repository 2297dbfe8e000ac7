/*
 * Carries a name, a weapon id and a position from server to client, where they become a
 * ChatMessage in the current client match's HUD list. The HUD list works as a queue holding at
 * most five entries, and the change runs on the client's main thread through enqueueWork.
 */
package app.network;

import app.gamemode.GameManager;
import app.gamemode.GameModeHud;
import app.gamemode.Match;

import app.point.ChatMessage;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;

public final class ChatEntryPacket {
    private final String name;
    private final int weaponId;
    private final Vec3 position;

    public ChatEntryPacket(String name, int weaponId, Vec3 position) {
        this.name = name;
        this.weaponId = weaponId;
        this.position = position;
    }

    public static void write(ChatEntryPacket p, FriendlyByteBuf b) {
        b.m_130070_(p.name);
        b.writeInt(p.weaponId);
        b.writeDouble(p.position.f_82479_);
        b.writeDouble(p.position.f_82480_);
        b.writeDouble(p.position.f_82481_);
    }

    public static ChatEntryPacket read(FriendlyByteBuf b) {
        String name = b.m_130136_(Short.MAX_VALUE);
        int weaponId = b.readInt();
        // Java evaluates constructor arguments left to right, so the three doubles come back in
        // the same x, y, z order that write put them in.
        Vec3 position = new Vec3(b.readDouble(), b.readDouble(), b.readDouble());
        return new ChatEntryPacket(name, weaponId, position);
    }

    public static void handle(ChatEntryPacket p, Supplier<NetworkEvent.Context> ctxS) {
        ctxS.get().enqueueWork(() -> handleClient(p, ctxS));
        ctxS.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleClient(ChatEntryPacket p, Supplier<NetworkEvent.Context> ctxS) {
        Match game = GameManager.getInstance().getClientGame();
        int MAX_ENTRIES = 5;
        // With no client match or no HUD, the entry is dropped without error.
        if (game != null) {
            GameModeHud hud = game.getHud();
            if (hud != null) {
                // Index 0 holds the oldest entry, so a full list of 5 drops to 4 here and returns
                // to 5 with the new entry at the end.
                if (hud.getActiveTasks().size() >= MAX_ENTRIES) {
                    hud.getActiveTasks().remove(0);
                }
                hud.getActiveTasks().add(new ChatMessage(p.name, p.weaponId, p.position));
            }
        }
    }
}

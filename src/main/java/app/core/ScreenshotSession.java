package app.core;

import app.network2.NetworkHandler;
import app.packet.ScreenshotPartPacket;
import app.packet.ScreenshotState;

import com.cyvovia.soldafen.SoldaFen;

import io.netty.buffer.ByteBuf;

import net.minecraft.server.level.ServerPlayer;

/**
 * One player's screenshot on the server: a staff member requests it, the player's client uploads
 * it in parts, and once every part is in, the parts go on to the staff member, whose client shows
 * the image.
 */
public class ScreenshotSession {
    private final ServerPlayer player;
    private ServerPlayer requester;
    private ByteBuf[] parts;

    public ScreenshotSession(ServerPlayer player) {
        this.player = player;
    }

    /**
     * Asks the player's client for a screenshot that will be shown to the given staff member.
     */
    public void request(ServerPlayer staff) {
        this.requester = staff;
        this.parts = null;
        NetworkHandler.sendToPlayer(new ScreenshotState(ScreenshotState.REQUESTED), this.player);
    }

    /**
     * Stores one uploaded part. Returns false for a part that does not fit the upload (index out
     * of range, or a count that differs from the earlier parts').
     */
    public boolean receivePart(int index, int count, ByteBuf data) {
        if (count <= 0 || index < 0 || index >= count) {
            return false;
        }
        if (this.parts == null) {
            this.parts = new ByteBuf[count];
        } else if (this.parts.length != count) {
            this.parts = null;
            return false;
        }
        this.parts[index] = data;
        for (ByteBuf part : this.parts) {
            if (part == null) {
                return true;
            }
        }

        ByteBuf[] complete = this.parts;
        this.parts = null;
        if (this.requester == null) {
            SoldaFen.log("[Screenshot] Screenshot of '%s' arrived with nobody to show it to", this.player.m_6302_());
            return true;
        }
        for (int i = 0; i < complete.length; ++i) {
            NetworkHandler.sendToPlayer(new ScreenshotPartPacket(i, complete.length, complete[i]), this.requester);
        }
        this.requester = null;
        return true;
    }
}

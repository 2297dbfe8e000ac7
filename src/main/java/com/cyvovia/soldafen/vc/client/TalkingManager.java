package com.cyvovia.soldafen.vc.client;

import com.cyvovia.soldafen.SoldaFen;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;

/**
 * Remembers who was last heard (or, for the local player, last sent voice) and shows by name
 * each player who starts talking.
 */
public final class TalkingManager {

    /**
     * A player counts as talking for this long after their last voice packet, in milliseconds.
     */
    private static final long TALKING_TIME = 500L;

    private static final Map<UUID, Talker> TALKERS = new ConcurrentHashMap<>();

    /**
     * The name in the server's player list, or the UUID as text when the player is not listed.
     */
    public static String getName(UUID uuid, Minecraft minecraft) {

        final ClientPacketListener connection = minecraft.m_91403_();
        final PlayerInfo info = connection == null ? null : connection.m_104949_(uuid);
        return info == null ? uuid.toString() : info.m_105312_().getName();
    }

    /**
     * Marks the player as talking now; a player who starts talking is shown by name.
     */
    public static void addOrUpdate(UUID uuid, Minecraft minecraft) {

        final long now = System.currentTimeMillis();
        final Talker talker = new Talker(getName(uuid, minecraft), now);
        final Talker previous = TALKERS.put(uuid, talker);
        if (previous == null || now - previous.time() > TALKING_TIME) {
            SoldaFen.log("%s is talking", talker.name());
        }
    }

    public static void clear() {

        TALKERS.clear();
    }

    private record Talker(String name, long time) {
    }
}

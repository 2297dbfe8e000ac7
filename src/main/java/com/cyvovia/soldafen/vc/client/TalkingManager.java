package com.cyvovia.soldafen.vc.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;

/**
 * Remembers who was last heard (or, for the local player, last sent voice), so the players
 * talking can be shown by name.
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

    public static void addOrUpdate(UUID uuid, Minecraft minecraft) {

        TALKERS.put(uuid, new Talker(getName(uuid, minecraft), System.currentTimeMillis()));
    }

    /**
     * Names of the players heard within the last TALKING_TIME milliseconds.
     */
    public static List<String> getTalking() {

        final long now = System.currentTimeMillis();
        final List<String> names = new ArrayList<>();
        for (Talker talker : TALKERS.values()) {
            if (now - talker.time() <= TALKING_TIME) {
                names.add(talker.name());
            }
        }
        return names;
    }

    public static void clear() {

        TALKERS.clear();
    }

    private record Talker(String name, long time) {
    }
}

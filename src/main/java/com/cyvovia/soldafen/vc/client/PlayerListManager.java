/*
 * Keeps a two-way mapping between player UUIDs and the short ids that voice packets carry, so a
 * received id can be turned back into a player; every method locks on the class.
 */
package com.cyvovia.soldafen.vc.client;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.UUID;

public final class PlayerListManager {

    private static final BiMap<UUID, Short> MAP = HashBiMap.create();

    /**
     * Pairs the arrays by index. Guava's put throws IllegalArgumentException when an id is already
     * bound to a different UUID.
     */
    public static synchronized void addAllPlayers(UUID[] uuids, short[] ids) {
        for (int i = 0; i < uuids.length; i++) {
            MAP.put(uuids[i], ids[i]);
        }
    }

    public static synchronized void addPlayer(UUID uuid, final short id) {
        MAP.put(uuid, id);
    }

    public static synchronized void removePlayer(UUID uuid) {
        MAP.remove(uuid);
    }

    public static synchronized UUID getPlayerByID(final short id) {
        return MAP.inverse().get(id);
    }

    public static synchronized void clear() {
        MAP.clear();
    }
}

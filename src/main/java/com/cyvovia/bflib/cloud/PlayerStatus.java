/*
 * Player states, each pairing an int ID with a "bf.status" key. The enum can look a state up by ID
 * or check whether a key belongs to any state.
 */
package com.cyvovia.bflib.cloud;

import java.util.Arrays;

public enum PlayerStatus {
    STATUS_BANNED(0, "bf.status.banned"),
    STATUS_DEFAULT(1, "bf.status.default"),
    STATUS_GAME(2, "bf.status.game"),
    STATUS_GAME_PRIVATE(3, "bf.status.game.private"),
    STATUS_OFFLINE(4, "bf.status.offline"),
    STATUS_PARTY(5, "bf.status.party"),
    STATUS_VIEW_PROFILE(6, "bf.status.profile"),
    STATUS_VIEW_ARMORY(7, "bf.status.armory");

    private final int id;
    private final String local;

    PlayerStatus(final int id, final String local) {
        this.id = id;
        this.local = local;
    }

    /**
     * Each key is compared with equals, so a null argument matches nothing and returns false.
     */
    public static boolean containsLocal(final String local) {
        return Arrays.stream(values())
                .anyMatch(s -> s.local.equals(local));
    }

    /**
     * Any unknown ID falls back to STATUS_DEFAULT rather than null, so callers always get a state.
     */
    public static PlayerStatus fromID(final int id) {
        for (final PlayerStatus status : values()) {
            if (status.getID() == id) {
                return status;
            }
        }
        return STATUS_DEFAULT;
    }

    public String getLocal() {
        return this.local;
    }

    public int getID() {
        return this.id;
    }
}

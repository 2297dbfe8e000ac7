package com.cyvovia.bflib.cloud;

public enum RequestType {
    NONE,
    PLAYER_DATA,
    PLAYER_INVENTORY,
    CLOUD_STATS,
    PLAYER_INVENTORY_DEFAULTS,
    PLAYER_FRIENDS,
    PLAYER_PUNISHMENTS,
    STORE_ITEMS;

    /**
     * IDs at or past the end map to NONE; a negative ID reaches the array and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static RequestType fromID(final int i) {
        return values()[i >= values().length ? 0 : i];
    }
}

package com.cyvovia.bflib.cloud.common.player;

/**
 * Punishments the cloud can hold against a player: a chat mute, a matchmaking ban and a ban from
 * the cloud itself.
 */
public enum PunishmentType {
    MUTE,
    BAN_MM,
    BAN_CLOUD
}

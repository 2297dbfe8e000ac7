package com.cyvovia.bflib.cloud.common;

/**
 * Kind of a cloud popup. The cloud sends the ordinal as one byte, so the order is part of the
 * wire format.
 */
public enum PopupType {
    FAIL,
    UPDATE,
    RULES,
    DISCORD_LINK
}

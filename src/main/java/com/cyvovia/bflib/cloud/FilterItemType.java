/*
 * Numeric item categories with an int ID for each constant, and a lookup back from that int.
 */
package com.cyvovia.bflib.cloud;

import java.util.Arrays;

public enum FilterItemType {
    ALL(0),
    GENERIC(1),
    BOOSTER(2),
    CARD(3),
    CAPE(4),
    COIN(5),
    GUN(6),
    HAT(7),
    KEY(8),
    MELEE(9),
    ARMOR(10),
    CASE(11);

    private final int id;

    FilterItemType(final int id) {
        this.id = id;
    }

    /**
     * The search is linear; an ID with no match gives GENERIC, not ALL.
     */
    public static FilterItemType fromID(final int i) {
        return Arrays.stream(values())
                .filter(type -> type.id == i)
                .findFirst()
                .orElse(GENERIC);
    }

    public int getID() {
        return this.id;
    }
}

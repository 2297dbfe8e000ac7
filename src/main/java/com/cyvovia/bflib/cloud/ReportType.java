/*
 * Report categories, each with an int ID, a short title and a longer description. fromID turns an
 * int back into a constant.
 */
package com.cyvovia.bflib.cloud;

import java.util.Arrays;

public enum ReportType {
    CHAT_ABUSE(0, "Chat", "Chat spam, harassment, offensive language and abuse"),
    VOICE_CHAT_ABUSE(1, "Voice", "VC spam, harassment, offensive language and abuse"),
    CHEATING(2, "Hack", "Hacked clients, X-ray and visual enhancements"),
    EXPLOITING(3, "Exploit", "Map exploits and game changing glitches"),
    BAD_NAME(4, "Username", "Inappropriate or offensive username"),
    BAD_CLAN_NAME(5, "Clan Tag", "Inappropriate or offensive clan tag"),
    BAD_SKIN(6, "Skin", "Inappropriate or offensive player skin");

    /**
     * These fields are package-private, so code in this package can read them without the getters.
     */
    final int id;
    final String title;
    final String description;

    ReportType(final int id, final String title, final String description) {
        this.id = id;

        this.title = title;
        this.description = description;
    }

    /**
     * Unlike the other ID lookups in this package, an unknown ID returns null, so callers must
     * check for it.
     */
    public static ReportType fromID(final int id) {
        return Arrays.stream(values())
                .filter(type -> type.id == id)
                .findFirst()
                .orElse(null);
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public int getID() {
        return this.id;
    }
}

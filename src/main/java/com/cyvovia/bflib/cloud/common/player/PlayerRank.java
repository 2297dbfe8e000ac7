/*
 * Defines a ladder of twenty ranks, each registering itself in a shared static array at its id,
 * and maps an experience total onto that ladder. Each rank's expRequired is the step up from the
 * rank below, so a rank's threshold is the running sum of expRequired over ids up to it.
 * getRankFromEXP walks the array accumulating that sum, and the other static helpers stream the
 * array adding the same values, so they agree on thresholds.
 */
package com.cyvovia.bflib.cloud.common.player;

import java.util.Arrays;
import java.util.Objects;

public class PlayerRank {
    /**
     * Declared before the rank constants so it exists when their constructors store into it; sized
     * 32, so ids must fall in 0–31.
     */
    public static final PlayerRank[] ranksList = new PlayerRank[32];

    public static PlayerRank RECRUIT = new PlayerRank(0, "Recruit", "recruit", 0);
    public static PlayerRank PRIVATE = new PlayerRank(1, "Private", "private", 1);
    public static PlayerRank PRIVATE_SECOND_CLASS = new PlayerRank(2, "Pvt. 2nd Class", "private_2nd_class", 1000);
    public static PlayerRank PRIVATE_FIRST_CLASS = new PlayerRank(3, "Pvt. 1st Class", "private_1st_class", 2000);
    public static PlayerRank CORPORAL = new PlayerRank(4, "Corporal", "corporal", 3000);
    public static PlayerRank SERGEANT = new PlayerRank(5, "Sergeant", "sergeant", 4000);
    public static PlayerRank STAFF_SERGEANT = new PlayerRank(6, "Staff Sgt.", "staff_sergeant", 6000);
    public static PlayerRank SERGEANT_FIRST_CLASS = new PlayerRank(7, "Sgt. 1st Class", "sergeant_1st_class", 7500);
    public static PlayerRank MASTER_SERGEANT = new PlayerRank(8, "Master Sgt.", "master_sergeant", 9000);
    public static PlayerRank FIRST_SERGEANT = new PlayerRank(9, "1st Sergeant", "1st_sergeant", 10500);
    public static PlayerRank SECOND_LIEUTENANT = new PlayerRank(10, "2nd Lieutenant", "2nd_lieutenant", 12000);
    public static PlayerRank FIRST_LIEUTENANT = new PlayerRank(11, "1st Lieutenant", "1st_lieutenant", 14000);
    public static PlayerRank CAPTAIN = new PlayerRank(12, "Captain", "captain", 16000);
    public static PlayerRank MAJOR = new PlayerRank(13, "Major", "major", 18000);
    public static PlayerRank LIEUTENANT_COLONEL = new PlayerRank(14, "Lt. Colonel", "lieutenant_colonel", 20000);
    public static PlayerRank COLONEL = new PlayerRank(15, "Colonel", "colonel", 22000);
    public static PlayerRank BRIGADIER_GENERAL = new PlayerRank(16, "Bgt. General", "brigadier_general", 24000);
    public static PlayerRank MAJOR_GENERAL = new PlayerRank(17, "Maj. General", "major_general", 26000);
    public static PlayerRank LIEUTENANT_GENERAL = new PlayerRank(18, "Lt. General", "lieutenant_general", 28000);
    public static PlayerRank GENERAL = new PlayerRank(19, "General", "general", 30000);

    private final int id;
    private final String title;
    private final String texture;
    private final int expRequired;

    public PlayerRank(int id, String title, String texture, int expRequired) {
        // Registers the rank at index id; an id already in use replaces the earlier entry, and an
        // id outside 0–31 throws ArrayIndexOutOfBoundsException.
        ranksList[id] = this;
        this.id = id;
        this.title = title;
        this.texture = texture;
        this.expRequired = expRequired;
    }

    public static PlayerRank getNextRank(int currentID) {
        // Returns null when nothing is registered at the next index, as for GENERAL (id 19).
        return ranksList[currentID + 1];
    }

    public static int getEXPForNextRank(int currentEXP) {
        // The next rank's cumulative threshold minus currentEXP; e.g. 500 EXP is PRIVATE, ids 0–2
        // sum to 0+1+1000 = 1001, so 501 remains.
        PlayerRank rank = getRankFromEXP(currentEXP);
        return Arrays.stream(ranksList)
                .filter(Objects::nonNull)
                .filter((ranky) -> ranky.getID() <= rank.getID() + 1)
                .mapToInt((ranky) -> ranky.expRequired)
                .sum() - currentEXP;
    }

    public static PlayerRank getRankFromEXP(int exp) {
        // The first index whose running sum exceeds exp is one above the player's rank. E.g. exp
        // 500: sums 0, 1, 1001, so i=2 returns PRIVATE; Math.max keeps a negative exp from
        // indexing -1.
        int totalEXP = 0;
        for(int i = 0; i < ranksList.length; i++) {
            PlayerRank rank = ranksList[i];
            if(rank != null) {
                totalEXP += rank.getEXPRequired();
                if(exp < totalEXP) {
                    return ranksList[Math.max(0, i - 1)];
                }
            }
        }

        if(exp >= totalEXP) {
            // Reached when exp is at least the sum over all ranks, 253001.
            return PlayerRank.GENERAL;
        }

        return PlayerRank.RECRUIT;
    }

    public static int getTotalRequiredEXPForNextRank(int currentEXP) {
        PlayerRank rank = getRankFromEXP(currentEXP);
        return Arrays.stream(ranksList).filter(Objects::nonNull).filter(ranky -> ranky.getID() <= rank.getID() + 1).mapToInt(ranky -> ranky.expRequired).sum();
    }

    public static int getTotalRequiredEXPForRank(PlayerRank rank) {
        // E.g. CORPORAL: 0+1+1000+2000+3000 = 6001, the least EXP for which getRankFromEXP returns
        // CORPORAL.
        return Arrays.stream(ranksList).filter(Objects::nonNull).filter(ranky -> ranky.getID() <= rank.getID()).mapToInt(ranky -> ranky.expRequired).sum();
    }

    public int getID() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTexture() {
        return this.texture;
    }

    public int getEXPRequired() {
        return this.expRequired;
    }

    @Override
    public boolean equals(Object object) {
        if(object instanceof PlayerRank) {
            // Ranks compare by id alone; any other object falls back to identity comparison.
            return ((PlayerRank)object).id == id;
        }
        return super.equals(object);
    }
}

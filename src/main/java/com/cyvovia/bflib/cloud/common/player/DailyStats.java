/*
 * Holds six per-day integer counters for a player and copies them to and from an FDS tag compound
 * under fixed string keys, so a record written by writeToFDS is restored by readFromFDS.
 */
package com.cyvovia.bflib.cloud.common.player;

import com.cyvovia.bflib.fds.IFDSObject;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

public class DailyStats implements IFDSObject {
    private int kills = 0;
    private int deaths = 0;
    private int wins = 0;
    private int loses = 0;
    private int emeralds = 0;
    private int exp = 0;

    @Override
    public void readFromFDS(FDSTagCompound fdsTagCompound) {
        this.kills = fdsTagCompound.getInteger("kills");
        this.deaths = fdsTagCompound.getInteger("deaths");
        this.wins = fdsTagCompound.getInteger("wins");
        this.loses = fdsTagCompound.getInteger("loses");
        this.emeralds = fdsTagCompound.getInteger("emeralds");
        this.exp = fdsTagCompound.getInteger("exp");
    }

    @Override
    public void writeToFDS(FDSTagCompound fdsTagCompound) {
        fdsTagCompound.setInteger("kills", this.kills);
        fdsTagCompound.setInteger("deaths", this.deaths);
        fdsTagCompound.setInteger("wins", this.wins);
        fdsTagCompound.setInteger("loses", this.loses);
        fdsTagCompound.setInteger("emeralds", this.emeralds);
        fdsTagCompound.setInteger("exp", this.exp);
    }
}

/*
 * Counts onUpdate calls per wall-clock second. When the clock's second changes, the count from the
 * finished second becomes the reported rate and counting restarts.
 */
package com.cyvovia.bflib.fds;

import java.util.Calendar;

public class TPSCounter {

    private double lastCount = 0;
    private double potentialTPS;
    private int lastSecond = 0;

    public void onUpdate() {
        Calendar calendar = Calendar.getInstance();
        int second = calendar.get(Calendar.SECOND);
        if(this.lastSecond != second) {
            this.potentialTPS = this.lastCount;
            this.lastCount = 0;
            this.lastSecond = second;
        }

        ++this.lastCount;
    }

    public double getTPSPerSecond() {
        return this.potentialTPS;
    }
}

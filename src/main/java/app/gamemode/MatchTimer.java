/*
 * Counts a match down in ticks at 20 per second and reports after each tick whether the
 * whole-second remainder changed. tick does nothing while the match is paused. save and load keep
 * only ticksLeft and ticksTotal under prefixed keys, so secondsLeft and changed are rebuilt by
 * later ticks.
 */
package app.gamemode;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import org.jetbrains.annotations.NotNull;

public final class MatchTimer {

    private int ticksLeft;
    private int ticksTotal;
    private int secondsLeft;
    private boolean changed = false;

    public MatchTimer(int minutes, int seconds) {

        // Example: 2 minutes 30 seconds gives 2400 + 600 = 3000 ticks.
        this.ticksTotal = 1200 * minutes;
        this.ticksTotal += seconds * 20;
        this.ticksLeft = this.ticksTotal;
        this.secondsLeft = this.ticksTotal / 20;
    }

    public void tick(Match<?, ?, ?> game) {

        if (game.isPaused()) return;

        // Decrements stop at -1, where isRunning is already false and remaining seconds still read
        // 0 through integer division.
        if (this.ticksLeft >= 0) this.ticksLeft--;

        if (this.secondsLeft != this.getRemainingSeconds()) {
            this.changed = true;
            this.secondsLeft = this.getRemainingSeconds();
        } else this.changed = false;
    }

    public void save(String prefix, FDSTagCompound data) {

        data.setInteger(prefix + "tc", this.ticksLeft);
        data.setInteger(prefix + "tm", this.ticksTotal);
    }

    public void load(String prefix, @NotNull FDSTagCompound data) {

        this.ticksLeft = data.getInteger(prefix + "tc");
        this.ticksTotal = data.getInteger(prefix + "tm");
    }

    public void setSeconds(int seconds) {

        // Only ticksLeft changes; elapsed values stay measured against the original ticksTotal.
        this.ticksLeft = seconds * 20;
    }

    public boolean isRunning() {

        return this.ticksLeft > 0;
    }

    public int getElapsedTicks() {

        return this.ticksTotal - this.ticksLeft;
    }

    public int getElapsedSeconds() {

        return this.getElapsedTicks() / 20;
    }

    public int getRemainingTicks() {

        return this.ticksLeft;
    }

    public int getRemainingSeconds() {

        return this.getRemainingTicks() / 20;
    }

    public float getRemainingMinutes() {

        return this.getRemainingSeconds() / 60F;
    }

    public boolean isChanged() {

        return this.changed;
    }
}

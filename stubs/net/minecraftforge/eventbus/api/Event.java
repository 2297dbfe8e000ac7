// Stand-in for Forge's Event: the base of every event; can be cancelled (when @Cancelable) and carry a result.
package net.minecraftforge.eventbus.api;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
    public boolean isCanceled() { return this.canceled; }
    public void setCanceled(boolean cancel) { this.canceled = cancel; }
    public Result getResult() { return this.result; }
    public void setResult(Result value) { this.result = value; }
}

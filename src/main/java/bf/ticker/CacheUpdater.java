package bf.ticker;

import net.minecraft.client.Minecraft;

/**
 * Polls the Platform cache about every 80 ms until interrupted. getCache returns the same instance
 * this thread keeps updating.
 */
public final class CacheUpdater extends Thread {

    private final Platform cache = new Platform();
    private final Minecraft minecraft;

    public CacheUpdater(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.cache.init(minecraft);
    }

    public final Platform getCache() {
        return cache;
    }

    @Override
    public void run() {
        while (!this.isInterrupted()) {
            this.cache.update(this.minecraft);

            try {
                Thread.sleep(80L);
            } catch (InterruptedException e) {
                // Catching the interrupt clears the flag the loop checks: set it again so the thread ends.
                this.interrupt();
            }
        }
    }
}

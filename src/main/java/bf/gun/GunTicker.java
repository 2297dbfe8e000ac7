/*
 * Runs the client's held-item logic at a fixed 40 ticks per second. run adds the elapsed
 * nanoseconds to delta as fractional ticks and calls tick once for each whole tick. Each tick
 * advances ActionQueue for the local player and, when the main-hand stack is a GunItem, runs its
 * client shooting update and refreshes the WeaponStats figures that the HUD renderers read.
 */
package bf.gun;

import app.animation.ActionQueue;
import bf.render.WeaponStats;
import com.cyvovia.soldafen.SoldaFen;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public class GunTicker implements Runnable {   
    private final Minecraft minecraft;
    private final boolean running = true;

    public GunTicker(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Main loop for the gun updating, ticks the held gun 40 times a second.
     */
    @Override
    public void run() {
        final int tickRate = 40;
        long lastTime = System.nanoTime();
        double nsPerTick = 1_000_000_000.0 / tickRate;

        double delta = 0;
        while ( running ) {
            long now = System.nanoTime();
            // With nsPerTick at 25,000,000, a 60 ms gap adds 2.4 to delta, which gives two ticks
            // now and carries 0.4 into the next pass.
            delta += (now - lastTime) / nsPerTick;
            lastTime = now;
            while ( delta >= 1 ) {
                tick();
                delta--;
            }
        }
    }

    public void tick() {
        // Exceptions are logged rather than rethrown, so one failing tick does not end the run
        // loop.
        try {
                if (minecraft.f_91074_ != null && minecraft.f_91073_ != null) {
                ItemStack itemStack = minecraft.f_91074_.m_21205_();
                ActionQueue.getInstance().tick(minecraft, minecraft.f_91074_, itemStack);
                
                // Always check if actually a GunItem
                if (!itemStack.m_41619_() && itemStack.m_41720_() instanceof GunItem gunItem) {
                    gunItem.updateClientShooting(minecraft, itemStack);
                    // The weapon HUD's figures: rounds loaded now and last tick, rounds in reserve.
                    WeaponStats.previous = WeaponStats.current;
                    WeaponStats.current = GunItem.getAmmoLoaded(itemStack);
                    WeaponStats.max = GunItem.getAmmo(itemStack);
                }
            }
        } catch (Exception e) {
            SoldaFen.log("[WARNING] Gun Tick has encountered an ERROR! You might want to restart your client!");
            e.printStackTrace();
        }
    }
    
}

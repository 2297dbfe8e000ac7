package app.check;

import app.core.TimestampedLogger;
import bf.ticker.Platform.CheckPhase;

import net.minecraft.client.Minecraft;

/**
 * One of the client's integrity checks, run by Platform in the phase it names.
 */
public interface Check {

	/**
	 * Returns true when the check detects something it looks for.
	 */
	boolean check(Minecraft instance, TimestampedLogger logger);

	CheckPhase getPhase();
}

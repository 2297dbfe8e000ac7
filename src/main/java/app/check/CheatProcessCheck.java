package app.check;

import app.core.TimestampedLogger;
import bf.ticker.Platform;
import bf.ticker.Platform.CheckPhase;
import bf.ticker.Platform.OperatingSystem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import net.minecraft.client.Minecraft;

public final class CheatProcessCheck implements Check {

	private final String WINDIR_ENV = "windir";

	private final String SYSTEM32_DIR = "system32";

	private final String TASKLIST_CMD = "tasklist";

	private final String[] ILLEGAL_PROCESSES = {"cheatengine", "cheat-engine", "cheat_engine"};

	private Process process;

	private int tickCounter = 0;

	@Override
	public final boolean check(final Minecraft instance, final TimestampedLogger logger) {
		if (this.tickCounter++ >= 80) {
			this.tickCounter = 0;

			OperatingSystem os = Platform.getOperatingSystem();
			switch (os) {
				case WINDOWS -> {
					try {
						this.process = Runtime.getRuntime().exec(System.getenv(this.WINDIR_ENV) + "\\" + this.SYSTEM32_DIR + "\\" + this.TASKLIST_CMD + ".exe");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				case LINUX -> {
					try {
						this.process = Runtime.getRuntime().exec("/usr/bin/ps x");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				case SOLARIS -> {
					try {
						this.process = Runtime.getRuntime().exec("/usr/ucb/ps auxww");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				case MAC -> {
					try {
						this.process = Runtime.getRuntime().exec("/bin/ps x");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			if (this.process != null) {
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.process.getInputStream()))) {
					String line;
					while ((line = reader.readLine()) != null) {
						String name = line.toLowerCase(Locale.ROOT);
						for (String processName : ILLEGAL_PROCESSES) {
							if (name.contains(processName)) {
								logger.log("Detected illegal process '%s'", processName);
								return true;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					this.process.destroy();
				}
			}
		}

		return false;
	}

	@Override
	public final CheckPhase getPhase() {
		return CheckPhase.ALL;
	}
}

package app.check;

import app.core.TimestampedLogger;
import bf.process.ProcessBundle;
import bf.ticker.Platform;
import bf.ticker.Platform.CheckPhase;
import bf.ticker.Platform.OperatingSystem;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;

import org.apache.commons.io.IOUtils;

public final class DllCheck implements Check {
	private static final int CHECK_INTERVAL = 200;

	private static final ObjectList<String> BANNED_DLLS = new ObjectArrayList<>();

	private static final ObjectList<ProcessBundle> BANNED_BUNDLES = new ObjectArrayList<>();

	static {
		BANNED_BUNDLES.add(new ProcessBundle("Cheat Engine")
				.withDll("Cabinet.dll")
				.withDll("deviceaccess.dll")
		);
	}

	private final ObjectList<String> loadedDlls = new ObjectArrayList<>();

	private int ticksUntilCheck = CHECK_INTERVAL;

	private volatile boolean detected = false;

	private volatile boolean scanning = false;

	@Override
	public boolean check(Minecraft instance, TimestampedLogger logger) {
		if (this.ticksUntilCheck-- <= 0) {
			this.ticksUntilCheck = CHECK_INTERVAL;

			if (Platform.getOperatingSystem().equals(OperatingSystem.WINDOWS) && !this.scanning) {
				this.scanning = true;

				new Thread(() -> {
					try {
						Process process = Runtime.getRuntime().exec("tasklist /M");
						final List<String> newDlls;
						try {
							newDlls = Arrays.stream(IOUtils.toString(
									process.getInputStream(), StandardCharsets.UTF_8).split("[\\s,]+"))
									.filter(dll -> dll.toLowerCase(Locale.ROOT).endsWith(".dll"))
									.collect(Collectors.toList());
						} finally {
							IOUtils.closeQuietly(process.getInputStream());
							IOUtils.closeQuietly(process.getErrorStream());
							IOUtils.closeQuietly(process.getOutputStream());
							process.destroy();
						}

						if (newDlls.size() != this.loadedDlls.size() || !this.loadedDlls.containsAll(newDlls)) {
							for (final ProcessBundle bundle : BANNED_BUNDLES) {
								if (newDlls.containsAll(bundle.getDlls())) {
									logger.log("Detected illegal process bundle %s", bundle.getName());
									this.detected = true;
								}
							}

							this.loadedDlls.clear();
							this.loadedDlls.addAll(newDlls);

							if (!Collections.disjoint(this.loadedDlls, BANNED_DLLS)) {
								this.detected = true;
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
						this.detected = true;
					}

					this.scanning = false;
				}).start();
			}
		}

		return this.detected;
	}

	@Override
	public CheckPhase getPhase() {
		return CheckPhase.ALL;
	}
}

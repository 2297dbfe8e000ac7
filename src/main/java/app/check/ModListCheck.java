package app.check;

import app.core.TimestampedLogger;
import bf.ticker.Platform.CheckPhase;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModList;

public final class ModListCheck implements Check {

	private static final int EXPECTED_MOD_COUNT = 3;

	@Override
	public final boolean check(final Minecraft instance, final TimestampedLogger logger) {
		// Fails whenever the loaded mod count differs from the expected one
		return Collections.unmodifiableList(ModList.get().getMods()).size() != EXPECTED_MOD_COUNT;
	}

	@Override
	public final CheckPhase getPhase() {
		return CheckPhase.ALL;
	}
}

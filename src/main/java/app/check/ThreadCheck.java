package app.check;

import app.core.TimestampedLogger;
import bf.ticker.Platform;
import bf.ticker.Platform.CheckPhase;

import com.cyvovia.soldafen.SoldaFen;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;

public final class ThreadCheck implements Check {
	private static final ObjectList<String> BLOCKED_PACKAGE_PREFIXES = Util.m_137469_(new ObjectArrayList(), list -> {
		list.add("null");
		list.add("java.lang");
		list.add("java.util");
		list.add("io.netty");
		list.add("sun.security");
		list.add("sun.net.dns");
		list.add("net.minecraft");
		list.add("com.electronwill");
		list.add("com.cyvovia.bf.bflib");
		list.add(SoldaFen.class.getCanonicalName().replace(SoldaFen.class.getSimpleName(), ""));
		list.add(Platform.class.getCanonicalName().replace(Platform.class.getSimpleName(), ""));
	});

	@Override
	public boolean check(Minecraft instance, TimestampedLogger logger) {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			String canonicalName = thread.getClass().getCanonicalName();
			if (canonicalName != null) {
				// A thread class outside every listed package prefix is treated as illegal
				if (BLOCKED_PACKAGE_PREFIXES.stream().noneMatch(blockedName -> thread.getClass().getCanonicalName().startsWith(blockedName))) {
					logger.log("Illegal thread %s detected!", thread.getClass().getCanonicalName());
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public CheckPhase getPhase() {
		return CheckPhase.RUNTIME;
	}
}

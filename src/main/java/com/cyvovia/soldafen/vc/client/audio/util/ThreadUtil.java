/*
 * Small thread helpers: repeated runs with a pause, sleep without a checked exception, and daemon
 * thread factories.
 */
package com.cyvovia.soldafen.vc.client.audio.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ThreadUtil {
    public static void execute(int n, int intervalThenMillis, Runnable runnable) {
        for (int i = 0; i < n; ++i) {
            runnable.run();
            // The pause follows every run, including the last: n = 3 with 20 ms runs three times
            // and sleeps 60 ms in total, while n <= 0 runs nothing.
            if (intervalThenMillis > 0) {
                sleep(intervalThenMillis);
            }
        }
    }

    public static void sleep(int times) {
        try {
            TimeUnit.MILLISECONDS.sleep(times);
        } catch (InterruptedException e) {
            throw new AssertionError();
        }
    }

    public static ThreadFactory createDaemonFactory(String name) {
        return r -> {
            Thread thread = new Thread(r);
            // Daemon threads do not keep the JVM running, and every thread from one factory gets
            // the same name.
            thread.setDaemon(true);
            thread.setName(name);
            return thread;
        };
    }
}

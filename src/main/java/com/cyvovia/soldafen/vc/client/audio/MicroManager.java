/*
 * Holds the one active MicroHandler. start and stop are synchronized, while isRunning and
 * getHandler read the field directly.
 */
package com.cyvovia.soldafen.vc.client.audio;

import net.minecraft.client.Minecraft;

public final class MicroManager {

    private static MicroHandler microHandler;

    public static synchronized void start(Minecraft minecraft) {
        // Replaces any existing handler without closing it, so call stop first.
        MicroManager.microHandler = new MicroHandler(minecraft);
    }

    public static synchronized void stop() {

        if (MicroManager.microHandler != null) {
            MicroManager.microHandler.close();
            MicroManager.microHandler = null;
        }
    }

    public static boolean isRunning() {

        return MicroManager.microHandler != null;
    }

    public static MicroHandler getHandler() {

        return MicroManager.microHandler;
    }
}

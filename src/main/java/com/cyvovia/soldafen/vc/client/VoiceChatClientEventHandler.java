/*
 * Listens on the client-side Forge event bus and calls VoiceChatClientUtil.stopAll whenever the
 * local player logs out of a server.
 */
package com.cyvovia.soldafen.vc.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "bf")
public final class VoiceChatClientEventHandler {

    @SubscribeEvent
    public static void onPlayerLoggedOutEvent(final ClientPlayerNetworkEvent.LoggedOutEvent event) {
        VoiceChatClientUtil.stopAll();
    }
}

/*
 * Creates the Forge network channel for voice chat and, on the mod event bus during common setup,
 * registers its four message classes with their encode, decode and handle methods.
 */
package com.cyvovia.soldafen.vc.common;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.vc.common.message.PlayerListJoinMessage;
import com.cyvovia.soldafen.vc.common.message.PlayerListUpdateMessage;
import com.cyvovia.soldafen.vc.common.message.ServerHandshakeDoneMessage;
import com.cyvovia.soldafen.vc.common.message.ServerHandshakeStartMessage;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = "bf", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class VoiceChatNetworks {
    private static final String PROTOCOL_VERSION = "0.0.6.5a";
    /**
     * Both the client and server predicates accept only a version string equal to this one, so a
     * peer with any other version is refused the channel.
     */
    public static final SimpleChannel VC_CHANNEL = NetworkRegistry.newSimpleChannel(
            SoldaFen.resourceLocation("vc"),
            () -> PROTOCOL_VERSION,
            ver -> PROTOCOL_VERSION.equals(ver),
            ver -> PROTOCOL_VERSION.equals(ver)
    );

    @SubscribeEvent
    public static void onCommonSetupEvent(FMLCommonSetupEvent event) {
        // Discriminators are assigned 0 to 3 in registration order, so both sides must register in
        // the same order, and inserting or reordering a line shifts the ids of every message after
        // it.
        int id = 0;
        VC_CHANNEL.registerMessage(id++, ServerHandshakeStartMessage.class, ServerHandshakeStartMessage::encode, ServerHandshakeStartMessage::decode, ServerHandshakeStartMessage::handle);
        VC_CHANNEL.registerMessage(id++, ServerHandshakeDoneMessage.class, ServerHandshakeDoneMessage::encode, ServerHandshakeDoneMessage::decode, ServerHandshakeDoneMessage::handle);
        VC_CHANNEL.registerMessage(id++, PlayerListUpdateMessage.class, PlayerListUpdateMessage::encode, PlayerListUpdateMessage::decode, PlayerListUpdateMessage::handle);
        VC_CHANNEL.registerMessage(id++, PlayerListJoinMessage.class, PlayerListJoinMessage::encode, PlayerListJoinMessage::decode, PlayerListJoinMessage::handle);
    }
}

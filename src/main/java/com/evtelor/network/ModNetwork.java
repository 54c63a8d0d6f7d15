/*
 * Registers both payloads under the mod namespace with a version string. TrashItemPacket goes from
 * client to server and SyncTrashPacket from server to client, and each is registered with its
 * codec and its handler. Together they make one round trip per trash click.
 */
package com.evtelor.network;

import com.evtelor.EvteLor;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = EvteLor.MODID)
public class ModNetwork {
    @SubscribeEvent
    public static void registerPayloadHandlers(final RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar(EvteLor.MODID).versioned("1.0.0");
        
        // The server handler is bound here, so only this direction is accepted for the trash
        // request.
        registrar.playToServer(
                TrashItemPacket.TYPE,
                TrashItemPacket.STREAM_CODEC,
                TrashItemPacket::handleServer
        );
        
        registrar.playToClient(
                SyncTrashPacket.TYPE,
                SyncTrashPacket.STREAM_CODEC,
                SyncTrashPacket::handleClient
        );
    }
}

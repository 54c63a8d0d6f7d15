/*
 * Carries one stack from server to client. Its handler replaces the client's copy of the buffer,
 * which the inventory overlay reads on each frame.
 */
package com.evtelor.network;

import com.evtelor.EvteLor;
import com.evtelor.TrashBufferManager;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SyncTrashPacket(ItemStack item) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<SyncTrashPacket> TYPE = 
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(EvteLor.MODID, "sync_trash"));

    /**
     * The optional item codec accepts an empty stack, which is how a cleared buffer reaches the
     * client.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SyncTrashPacket> STREAM_CODEC = 
            StreamCodec.composite(
                    ItemStack.OPTIONAL_STREAM_CODEC,
                    SyncTrashPacket::item,
                    SyncTrashPacket::new
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleClient(final SyncTrashPacket payload, final IPayloadContext context) {
        // Defers the update to the main client thread instead of running it on the network thread.
        context.enqueueWork(() -> {
            Player player = context.player();
            if (player == null) return;
            // An empty payload removes the player's entry, because setTrashItem treats empty as
            // clear.
            TrashBufferManager.setTrashItem(player, payload.item());
        });
    }
}

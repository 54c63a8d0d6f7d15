/*
 * Handles a trash click on the server by swapping the player's cursor stack with that player's
 * buffer. With an empty cursor, the buffered stack is picked up. With a held stack, that stack
 * goes into the buffer, overwriting whatever was buffered before. Afterwards the buffer is sent
 * back to the client and menu changes are broadcast.
 */
package com.evtelor.network;

import com.evtelor.EvteLor;
import com.evtelor.TrashBufferManager;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record TrashItemPacket() implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<TrashItemPacket> TYPE = 
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(EvteLor.MODID, "trash_item"));

    /**
     * The unit codec writes no bytes, and decoding returns this single instance.
     */
    public static final StreamCodec<ByteBuf, TrashItemPacket> STREAM_CODEC = StreamCodec.unit(new TrashItemPacket());

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handleServer(final TrashItemPacket payload, final IPayloadContext context) {
        context.enqueueWork(() -> {
            // The work runs on the server thread, and only a ServerPlayer sender is acted on.
            if (context.player() instanceof ServerPlayer player) {
                ItemStack carried = player.containerMenu.getCarried();
                ItemStack existingTrash = TrashBufferManager.getTrashItem(player);
                
                // If both the cursor and the buffer are empty, nothing changes, but the sync below
                // still goes out.
                if (carried.isEmpty()) {
                    if (!existingTrash.isEmpty()) {
                        // The copy is taken before the buffer entry is cleared, so the cursor
                        // holds its own stack.
                        player.containerMenu.setCarried(existingTrash.copy());
                        TrashBufferManager.setTrashItem(player, ItemStack.EMPTY);
                    }
                } else {
                    // The buffer copies the stack again inside setTrashItem, so the cursor can
                    // then be emptied.
                    TrashBufferManager.setTrashItem(player, carried.copy());
                    player.containerMenu.setCarried(ItemStack.EMPTY);
                }
                
                // Client'a güncel çöp bilgisini yolla
                PacketDistributor.sendToPlayer(player, new SyncTrashPacket(TrashBufferManager.getTrashItem(player)));
                // Pushes the changed cursor stack to the client, since the sync packet carries
                // only the buffer.
                player.containerMenu.broadcastChanges();
            }
        });
    }
}

/*
 * Keeps one trash slot per player in a concurrent map keyed by UUID. A missing entry is read as an
 * empty stack, and storing an empty stack removes the entry, so the map holds only non-empty
 * stacks.
 */
package com.evtelor;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TrashBufferManager {
    private static final Map<UUID, ItemStack> TRASH_BUFFERS = new ConcurrentHashMap<>();

    public static ItemStack getTrashItem(Player player) {
        return TRASH_BUFFERS.getOrDefault(player.getUUID(), ItemStack.EMPTY);
    }

    /**
     * Returns the stack held before the call. Non-empty input is copied, so later changes to the
     * caller's stack do not reach the buffer.
     */
    public static ItemStack setTrashItem(Player player, ItemStack newStack) {
        UUID uuid = player.getUUID();
        ItemStack previousStack = TRASH_BUFFERS.getOrDefault(uuid, ItemStack.EMPTY);
        
        if (newStack.isEmpty()) {
            TRASH_BUFFERS.remove(uuid);
        } else {
            TRASH_BUFFERS.put(uuid, newStack.copy());
        }
        return previousStack;
    }
    
    public static void clearBuffer(Player player) {
        TRASH_BUFFERS.remove(player.getUUID());
    }
}

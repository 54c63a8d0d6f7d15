// Game stand-in: an open menu and its cursor stack.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    private ItemStack carried = ItemStack.EMPTY;

    public ItemStack getCarried() {
        return carried;
    }

    public void setCarried(ItemStack stack) {
        carried = stack;
    }

    /** The stand-in client keeps no copy of the menu to send it to. */
    public void broadcastChanges() {
    }
}

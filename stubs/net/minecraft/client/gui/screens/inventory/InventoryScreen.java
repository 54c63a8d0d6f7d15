// Game stand-in: the inventory, 176 x 166 GUI pixels in the middle of the screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

public class InventoryScreen extends Screen {
    private final int guiLeft;
    private final int guiTop;

    public InventoryScreen(int width, int height) {
        guiLeft = (width - 176) / 2;
        guiTop = (height - 166) / 2;
    }

    public int getGuiLeft() {
        return guiLeft;
    }

    public int getGuiTop() {
        return guiTop;
    }
}

// Game stand-in: a screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public class Screen {
    public Minecraft getMinecraft() {
        return Minecraft.getInstance();
    }
}

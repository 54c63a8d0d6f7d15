// Game stand-in: a player and its open menu.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player {
    private final UUID uuid;
    public AbstractContainerMenu containerMenu = new AbstractContainerMenu();

    public Player(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUUID() {
        return uuid;
    }
}

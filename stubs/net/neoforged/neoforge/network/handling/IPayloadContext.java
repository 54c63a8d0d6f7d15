// Game stand-in: where a payload arrived.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();

    /** One thread plays both sides here, so the work runs at once. */
    default void enqueueWork(Runnable work) {
        work.run();
    }
}

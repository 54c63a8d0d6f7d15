// Game stand-in: a count of an item, empty at 0 or less.
package net.minecraft.world.item;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBufUtil;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

/**
 * As a record these compare by count and id, while the game's ItemStack is mutable and uses
 * reference equality.
 */
public record ItemStack(int count, String item) {
    public static final ItemStack EMPTY = new ItemStack(0, "minecraft:air");

    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = new StreamCodec<>(
            (buffer, stack) -> buffer.writeInt(stack.count).writeInt(ByteBufUtil.utf8Bytes(stack.item))
                    .writeCharSequence(stack.item, StandardCharsets.UTF_8),
            buffer -> new ItemStack(buffer.readInt(), buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString()));

    public boolean isEmpty() {
        return count <= 0;
    }

    public ItemStack copy() {
        return new ItemStack(count, item);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}

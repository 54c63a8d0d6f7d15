// Game stand-in: writes a value to a buffer and reads it back.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public V decode(B buffer) {
        return decoder.apply(buffer);
    }

    public void encode(B buffer, V value) {
        encoder.accept(buffer, value);
    }

    /**
     * Ignores the encoded value, while the game's unit codec throws unless it equals this one.
     */
    public static <B, V> StreamCodec<B, V> unit(V value) {
        return new StreamCodec<>((buffer, ignored) -> {}, buffer -> value);
    }

    public static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec, Function<C, T1> getter,
            Function<T1, C> factory) {
        return new StreamCodec<>((buffer, value) -> codec.encode(buffer, getter.apply(value)), buffer -> factory.apply(codec.decode(buffer)));
    }
}

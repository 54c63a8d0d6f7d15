// Game stand-in: text; no lang file is read, so a key shows as it is.
package net.minecraft.network.chat;

public record Component(String text) {
    public static Component translatable(String key) {
        return new Component(key);
    }

    @Override
    public String toString() {
        return text;
    }
}

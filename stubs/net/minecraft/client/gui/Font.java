// Game stand-in: six pixels a character.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) {
        // Every code point is six pixels here; the game's font measures each glyph.
        return text.codePointCount(0, text.length()) * 6;
    }
}

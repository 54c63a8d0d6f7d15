// Game stand-in: records what it is asked to draw, a line each.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill %d %d %d %d %x".formatted(x1, y1, x2, y2, color));
    }

    /**
     * Font and shadow flag are ignored here, while the game draws with both.
     */
    public void drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add("text %s %d %d %x".formatted(text, x, y, color));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        drawn.add("item %s %d %d".formatted(stack, x, y));
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        drawn.add("decorations %s %d %d".formatted(stack, x, y));
    }

    public void renderTooltip(Font font, Object shown, int x, int y) {
        drawn.add("tooltip %s %d %d".formatted(shown, x, y));
    }
}

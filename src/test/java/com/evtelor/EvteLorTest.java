/*
 * Exercises the trash box through an in-process Main: each test instance builds its own Main,
 * which loads the mod onto a fresh bus. The helpers post screen events there and report whether a
 * mouse event was cancelled or which draw calls a render recorded. The tests cover loading, clicks
 * moving stacks between cursor and trash, the box's exact bounds, and its drawing.
 */
package com.evtelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.jupiter.api.Test;

class EvteLorTest {
    /**
     * ItemStack compares by count and id, so assertEquals can match these constants against
     * whatever the trash or cursor later holds.
     */
    private static final ItemStack DIAMONDS = new ItemStack(5, "minecraft:diamond");
    private static final ItemStack DIRT = new ItemStack(2, "minecraft:dirt");

    private final Main game = new Main();

    /**
     * Declared because the Main field initializer throws checked exceptions, so every constructor
     * must declare them too.
     */
    EvteLorTest() throws Exception {
    }

    private boolean cancelled(ScreenEvent.MouseInput event) {
        // post hands back the same event, and isCanceled is true only when some listener cancelled
        // it.
        return game.bus.post(event).isCanceled();
    }

    private boolean click(int x, int y, int button) {
        return cancelled(new ScreenEvent.MouseButtonPressed.Pre(game.screen, x, y, button));
    }

    private List<String> render(Screen screen, int x, int y) {
        GuiGraphics graphics = new GuiGraphics();
        game.bus.post(new ScreenEvent.Render.Post(screen, graphics, x, y));
        return graphics.drawn;
    }

    @Test
    void loadingRunsSetupAndRegistersBothPayloads() throws Exception {
        StringWriter log = new StringWriter();
        WriterAppender appender = WriterAppender.newBuilder().setName("log").setTarget(log).build();
        appender.start();
        ((Logger) EvteLor.LOGGER).addAppender(appender);
        // The field's Main loaded the mod before this appender existed, so a second load is needed
        // for the setup log line to be captured.
        new Main();
        assertTrue(log.toString().contains("EvteLor modu yuklendi!"));
        // REGISTERED is static and keyed by payload id, so reloading replaces the same two entries
        // instead of adding more, and both must carry version 1.0.0.
        assertEquals(List.of("1.0.0", "1.0.0"), PayloadRegistrar.REGISTERED.values().stream().map(PayloadRegistrar.Registration::version).toList());
    }

    @Test
    void leftClickOnTheBoxSwapsTheCarriedStackWithTheTrash() {
        var menu = game.serverPlayer.containerMenu;
        menu.setCarried(DIAMONDS);
        // The 427 by 240 screen puts the inventory at guiLeft (427-176)/2 = 125 and guiTop
        // (240-166)/2 = 37, so (305, 175) is the box's top-left pixel, 180 and 138 pixels from
        // that corner.
        assertTrue(click(305, 175, 0));
        // The played list only grows, so this pins exactly one click sound to the first click.
        assertEquals("[minecraft:ui.button.click pitch 1.0]", game.minecraft.getSoundManager().played.toString());
        assertTrue(menu.getCarried().isEmpty());
        assertEquals(DIAMONDS, TrashBufferManager.getTrashItem(game.minecraft.player));
        menu.setCarried(DIRT);
        click(305, 175, 0);
        assertEquals(DIRT, TrashBufferManager.getTrashItem(game.minecraft.player));
        // The third click must give DIRT back to the cursor and leave the trash empty, read here
        // through the server player.
        click(305, 175, 0);
        assertEquals(DIRT, menu.getCarried());
        assertTrue(TrashBufferManager.getTrashItem(game.serverPlayer).isEmpty());
    }

    @Test
    void onlyTheLeftButtonOverTheBoxIsTaken() {
        game.serverPlayer.containerMenu.setCarried(DIAMONDS);
        assertFalse(click(305, 175, 1));
        // Together with the release checks below, this fixes the box at x 305 to 328 and y 175 to
        // 198: pixel 329 is outside, (328, 198) is inside, and y 199 is outside.
        assertFalse(click(329, 175, 0));
        assertEquals(DIAMONDS, game.serverPlayer.containerMenu.getCarried());
        assertTrue(cancelled(new ScreenEvent.MouseButtonReleased.Pre(game.screen, 328, 198, 0)));
        assertFalse(cancelled(new ScreenEvent.MouseButtonReleased.Pre(game.screen, 328, 199, 0)));
        assertTrue(cancelled(new ScreenEvent.MouseDragged.Pre(game.screen, 328, 198, 0)));
        assertFalse(cancelled(new ScreenEvent.MouseDragged.Pre(game.screen, 328, 198, 1)));
    }

    @Test
    void theBoxShowsItsIconOrItemAndATooltipWhenHovered() {
        // With the mouse far off, the box draws four nested fills, each one pixel smaller on every
        // side (305 to 308, 329 to 326), then the grey icon.
        assertEquals(List.of("fill 305 175 329 199 ff000000", "fill 306 176 328 198 ff5c0000", "fill 307 177 327 197 ff8a0000",
                "fill 308 178 326 196 ff1a1a1a", "text 🗑 314 183 ff777777"), render(game.screen, 1, 1));
        // Hovering at (310, 180) skips the four frame fills, recolours the icon, lays a
        // translucent highlight over the inner 18 by 18 area and adds the tooltip key.
        assertEquals(List.of("text 🗑 314 183 ffffaa00", "fill 308 178 326 196 40ffffff", "tooltip gui.evtelor.trash_slot 310 180"),
                render(game.screen, 310, 180).subList(4, 7));
        TrashBufferManager.setTrashItem(game.minecraft.player, DIAMONDS);
        // A stored stack replaces the icon with item and decorations, and the tooltip shows that
        // stack.
        assertEquals(List.of("item 5 minecraft:diamond 309 179", "decorations 5 minecraft:diamond 309 179",
                "fill 308 178 326 196 40ffffff", "tooltip 5 minecraft:diamond 310 180"), render(game.screen, 310, 180).subList(4, 8));
        // A plain Screen, not an inventory screen, gets nothing drawn.
        assertEquals(List.of(), render(new Screen(), 310, 180));
    }
}

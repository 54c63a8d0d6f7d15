/*
 * Draws a trash box beside the player inventory screen after each render. It shows either the
 * buffered item or a glyph, and a tooltip on hover. A left press inside the box plays a click and
 * sends an empty TrashItemPacket; the server swaps the cursor stack with its own buffer and
 * answers with SyncTrashPacket, which is the only thing that updates the client map read here.
 * Left presses, releases and drags inside the box are canceled, so the screen never receives them.
 */
package com.evtelor.client;

import com.evtelor.EvteLor;
import com.evtelor.TrashBufferManager;
import com.evtelor.network.TrashItemPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = EvteLor.MODID, value = Dist.CLIENT)
public class ClientTrashEvents {
    /**
     * The box is square; the item slot sits 4 pixels in from each edge, and 4 + 16 + 4 = 24.
     */
    public static final int BOX_SIZE = 24;

    public static int getBoxX(InventoryScreen screen) {
        // Offset from the screen's left edge; with guiLeft 100 the box starts at x 280.
        return screen.getGuiLeft() + 180;
    }

    public static int getBoxY(InventoryScreen screen) {
        return screen.getGuiTop() + 138; 
    }

    /**
     * Bounds are half-open; with x = 280 and BOX_SIZE 24, mouseX 303.9 is inside and 304 is not.
     * The same test drives rendering and all three mouse handlers.
     */
    public static boolean isHovering(InventoryScreen screen, double mouseX, double mouseY) {
        int x = getBoxX(screen);
        int y = getBoxY(screen);
        return mouseX >= x && mouseX < x + BOX_SIZE &&
               mouseY >= y && mouseY < y + BOX_SIZE;
    }

    @SubscribeEvent
    public static void onScreenRenderPost(ScreenEvent.Render.Post event) {
        // Only the player inventory screen gets the box; other container screens are left alone.
        if (event.getScreen() instanceof InventoryScreen screen) {
            var guiGraphics = event.getGuiGraphics();
            
            int boxX = getBoxX(screen);
            int boxY = getBoxY(screen);
            // A 4-pixel inset centres a 16-pixel item in the 24-pixel box.
            int slotX = boxX + 4;
            int slotY = boxY + 4;

            int mouseX = event.getMouseX();
            int mouseY = event.getMouseY();
            boolean hovered = isHovering(screen, mouseX, mouseY);

            // Çerçeve
            guiGraphics.fill(boxX, boxY, boxX + BOX_SIZE, boxY + BOX_SIZE, 0xFF000000); 
            // Each fill starts one pixel further in, stacking frame colours. The last one leaves
            // an inner area from boxX + 3 to boxX + 21, the same area the hover overlay covers.
            guiGraphics.fill(boxX + 1, boxY + 1, boxX + BOX_SIZE - 1, boxY + BOX_SIZE - 1, 0xFF5C0000); 
            guiGraphics.fill(boxX + 2, boxY + 2, boxX + BOX_SIZE - 2, boxY + BOX_SIZE - 2, 0xFF8A0000); 
            guiGraphics.fill(boxX + 3, boxY + 3, boxX + BOX_SIZE - 3, boxY + BOX_SIZE - 3, 0xFF1A1A1A); 

            Player player = Minecraft.getInstance().player;
            // The frame is still drawn without a local player; only the buffer contents are
            // skipped.
            if (player == null) return;

            ItemStack trashItem = TrashBufferManager.getTrashItem(player);

            if (trashItem.isEmpty()) {
                // Çöp kutusu simgesi
                var font = screen.getMinecraft().font;
                String trashIcon = "🗑"; 
                // Centres the glyph in the 16-pixel slot; a glyph 8 pixels wide gets an offset of
                // (16 - 8) / 2 = 4.
                int textX = slotX + (16 - font.width(trashIcon)) / 2;
                int textY = slotY + (16 - font.lineHeight) / 2 + 1;
                guiGraphics.drawString(font, trashIcon, textX, textY, hovered ? 0xFFFFAA00 : 0xFF777777, false);
            } else {
                guiGraphics.renderItem(trashItem, slotX, slotY);
                guiGraphics.renderItemDecorations(screen.getMinecraft().font, trashItem, slotX, slotY);
            }

            // Üzerine gelince hafif parlama ve tooltip
            if (hovered) {
                // Yarı saydam beyaz vurgu overlay
                guiGraphics.fill(boxX + 3, boxY + 3, boxX + BOX_SIZE - 3, boxY + BOX_SIZE - 3, 0x40FFFFFF);
                
                // Eşya varsa eşyanın, yoksa slotun tooltip'i
                if (!trashItem.isEmpty()) {
                    guiGraphics.renderTooltip(screen.getMinecraft().font, trashItem, mouseX, mouseY);
                } else {
                    guiGraphics.renderTooltip(screen.getMinecraft().font, Component.translatable("gui.evtelor.trash_slot"), mouseX, mouseY);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onMouseButtonPressedPre(ScreenEvent.MouseButtonPressed.Pre event) {
        if (event.getScreen() instanceof InventoryScreen screen) {
            // Only button 0 reaches the box; other buttons pass through to the screen.
            if (event.getButton() == 0) { // Sol tık
                if (isHovering(screen, event.getMouseX(), event.getMouseY())) {
                    Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
                    // The packet carries no data; the server decides what to do from its own
                    // carried stack and buffer.
                    PacketDistributor.sendToServer(new TrashItemPacket());
                    // Cancels the press so the inventory screen does not also handle it.
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onMouseButtonReleasedPre(ScreenEvent.MouseButtonReleased.Pre event) {
        if (event.getScreen() instanceof InventoryScreen screen) {
            // Cancels the matching release so the screen does not act on it without having seen
            // the press.
            if (event.getButton() == 0 && isHovering(screen, event.getMouseX(), event.getMouseY())) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onMouseDraggedPre(ScreenEvent.MouseDragged.Pre event) {
        if (event.getScreen() instanceof InventoryScreen screen) {
            if (event.getMouseButton() == 0 && isHovering(screen, event.getMouseX(), event.getMouseY())) {
                event.setCanceled(true);
            }
        }
    }
}

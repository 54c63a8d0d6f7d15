// Game stand-in: what a screen posts while drawn and clicked.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class ScreenEvent extends Event {
    private final Screen screen;
    /**
     * Whole numbers here, while the game's mouse events carry double coordinates.
     */
    private final int mouseX;
    private final int mouseY;

    protected ScreenEvent(Screen screen, int mouseX, int mouseY) {
        this.screen = screen;
        this.mouseX = mouseX;
        this.mouseY = mouseY;
    }

    public Screen getScreen() {
        return screen;
    }

    public int getMouseX() {
        return mouseX;
    }

    public int getMouseY() {
        return mouseY;
    }

    public static class Render {
        public static class Post extends ScreenEvent {
            private final GuiGraphics guiGraphics;

            /**
             * No partial tick is passed, unlike the game's event.
             */
            public Post(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY) {
                super(screen, mouseX, mouseY);
                this.guiGraphics = guiGraphics;
            }

            public GuiGraphics getGuiGraphics() {
                return guiGraphics;
            }
        }
    }

    public abstract static class MouseInput extends ScreenEvent implements ICancellableEvent {
        private final int button;

        protected MouseInput(Screen screen, int mouseX, int mouseY, int button) {
            super(screen, mouseX, mouseY);
            this.button = button;
        }

        public int getButton() {
            return button;
        }
    }

    public static class MouseButtonPressed {
        public static class Pre extends MouseInput {
            public Pre(Screen screen, int mouseX, int mouseY, int button) {
                super(screen, mouseX, mouseY, button);
            }
        }
    }

    public static class MouseButtonReleased {
        public static class Pre extends MouseInput {
            public Pre(Screen screen, int mouseX, int mouseY, int button) {
                super(screen, mouseX, mouseY, button);
            }
        }
    }

    public static class MouseDragged {
        public static class Pre extends MouseInput {
            /**
             * No drag distance is carried, unlike the game's event.
             */
            public Pre(Screen screen, int mouseX, int mouseY, int button) {
                super(screen, mouseX, mouseY, button);
            }

            public int getMouseButton() {
                return getButton();
            }
        }
    }
}

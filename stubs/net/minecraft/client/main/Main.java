// Game client stand-in: loads the mod as the game does, then reads the mouse from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import com.evtelor.TrashBufferManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class Main {
    /** One bus serves here as both the mod bus and the game bus. */
    public final IEventBus bus = BusBuilder.builder().build();
    public final Minecraft minecraft = new Minecraft();
    public final InventoryScreen screen = new InventoryScreen(427, 240);
    public final ServerPlayer serverPlayer;

    public Main() throws Exception {
        Configurator.setRootLevel(Level.INFO);
        ClassLoader loader = Main.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
        // Classes are found by walking the folder that holds mods.toml, so a mod packed in a jar
        // fails here, unlike the game's loader, which reads jars.
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, loader);
                if (type.isAnnotationPresent(Mod.class)) {
                    // Only a constructor taking just an IEventBus is tried, while the game's
                    // loader also accepts others, such as one taking a ModContainer.
                    type.getConstructor(IEventBus.class).newInstance(bus);
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    bus.register(type);
                }
            }
        }
        bus.post(new FMLCommonSetupEvent());
        bus.post(new RegisterPayloadHandlersEvent());
        UUID uuid = UUID.randomUUID();
        minecraft.player = new Player(uuid);
        serverPlayer = new ServerPlayer(uuid);
        PacketDistributor.server = serverPlayer;
    }

    public static void main(String[] args) throws Exception {
        Main game = new Main();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null;) {
            String[] words = line.trim().split("\\s+");
            GuiGraphics graphics = new GuiGraphics();
            Event event = null;
            try {
                if (words[0].equals("hold")) {
                    game.serverPlayer.containerMenu.setCarried(new ItemStack(Integer.parseInt(words[2]), words[1]));
                } else {
                    int x = Integer.parseInt(words[1]);
                    int y = Integer.parseInt(words[2]);
                    int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
                    event = switch (words[0]) {
                        case "click" -> new ScreenEvent.MouseButtonPressed.Pre(game.screen, x, y, button);
                        case "release" -> new ScreenEvent.MouseButtonReleased.Pre(game.screen, x, y, button);
                        case "drag" -> new ScreenEvent.MouseDragged.Pre(game.screen, x, y, button);
                        case "render" -> new ScreenEvent.Render.Post(game.screen, graphics, x, y);
                        default -> throw new IllegalArgumentException();
                    };
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("cannot read: " + line);
                continue;
            }
            if (event != null) game.bus.post(event);
            if (event instanceof ICancellableEvent cancellable) System.out.println("cancelled: " + cancellable.isCanceled());
            game.minecraft.getSoundManager().played.forEach(sound -> System.out.println("sound: " + sound));
            game.minecraft.getSoundManager().played.clear();
            graphics.drawn.forEach(drawn -> System.out.println("drawn: " + drawn));
            System.out.println("cursor: " + game.serverPlayer.containerMenu.getCarried());
            System.out.println("trash: " + TrashBufferManager.getTrashItem(game.minecraft.player));
        }
    }
}

/*
 * Registers a common-setup listener on the mod event bus given to the constructor; that listener
 * only logs a load message through the shared logger.
 */
package com.evtelor;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(EvteLor.MODID)
public class EvteLor {
    /**
     * Namespace for the event subscriber annotations and both packet type ids.
     */
    public static final String MODID = "evtelor";
    public static final Logger LOGGER = LogManager.getLogger();

    public EvteLor(IEventBus modEventBus) {
        modEventBus.addListener(this::setup);
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("EvteLor modu yuklendi! Terraria tarzi cop sistemi aktif.");
    }
}

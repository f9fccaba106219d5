/*
 * Forge entry point for this client mod, limited to game version 1.8.9. Its init handler runs
 * Config.load first, so the static settings already hold the file's values when the two HUD
 * objects are registered on the Forge event bus and CommandSettings is passed to
 * ClientCommandHandler.
 */
package com.cyranix.keystrokes;

import com.cyranix.keystrokes.command.CommandSettings;
import com.cyranix.keystrokes.hud.FPSHud;
import com.cyranix.keystrokes.hud.KeystrokesHud;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@Mod(
    modid   = KeystrokesMod.MODID,
    name    = KeystrokesMod.NAME,
    version = KeystrokesMod.VERSION,
    acceptedMinecraftVersions = "[1.8.9]"
)
public class KeystrokesMod {

    public static final String MODID   = "lunarkeystrokes";
    public static final String NAME    = "Lunar Keystrokes";
    public static final String VERSION = "3.0";

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        Config.load();
        MinecraftForge.EVENT_BUS.register(new KeystrokesHud());
        MinecraftForge.EVENT_BUS.register(new FPSHud());
        ClientCommandHandler.instance.func_71560_a(new CommandSettings());
    }
}

package com.cyranix.keystrokes;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.cyranix.keystrokes.gui.SettingsGui;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.lwjgl.opengl.GL11;

// The game's part in the tests: the stand-in game loads the mod once per test process,
// and each test begins on the default settings with the debug screen hidden
public abstract class Game {

    /**
     * Allows only permission level 0, so a command left at CommandBase's default level 4 is
     * refused.
     */
    public static final ICommandSender PLAYER = (level, command) -> level == 0;
    public static Minecraft mc;

    /**
     * Builds the game and runs the mod's init only once per process; later calls reuse them.
     */
    public static Minecraft start() throws IOException {
        if (mc == null) {
            mc = new Minecraft(Files.createTempDirectory("game").toFile());
            new KeystrokesMod().init(new FMLInitializationEvent());
        }
        return mc;
    }

    @BeforeClass
    public static void startGame() throws IOException {
        start();
    }

    @Before
    public void defaults() throws IOException {
        // Static state outlives a test; the overlays draw nothing under the debug screen.
        resetConfig();
        mc.field_71474_y.field_74330_P = false;
    }

    public static File configFile() {
        return new File(mc.field_71412_D, "config/lunar-keystrokes.cfg");
    }

    // What config/lunar-keystrokes.cfg holds now
    public static Properties saved() throws IOException {
        Properties props = new Properties();
        try (FileReader reader = new FileReader(configFile())) {
            props.load(reader);
        }
        return props;
    }

    // An empty file loads as the defaults
    public static void resetConfig() throws IOException {
        // Files.write also creates the file when a test has deleted it.
        Files.write(configFile().toPath(), new byte[0]);
        Config.load();
    }

    public static List<String> frame() {
        // Cleared first so the copy holds only this frame's calls; the next frame clears the
        // shared list.
        GL11.drawn.clear();
        mc.func_71411_J();
        return new ArrayList<>(GL11.drawn);
    }

    // As a player opens it: /keystrokes in chat, the chat screen closes, a frame
    public static SettingsGui openSettings() {
        ClientCommandHandler.instance.func_71556_a(PLAYER, "/keystrokes");
        mc.func_147108_a(null);
        mc.func_71411_J();
        return (SettingsGui) mc.field_71462_r;
    }
}

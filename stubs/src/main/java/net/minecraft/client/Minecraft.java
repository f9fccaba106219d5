// Stand-in for the game (Minecraft 1.8.9), which no registry serves: not part of the mod, never in its jar.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {

    private static Minecraft instance;
    private static int debugFPS;

    public final File field_71412_D;
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;

    private int frameCounter;
    private long secondStart = System.currentTimeMillis();

    public Minecraft(File gameDir) {
        this.field_71412_D = gameDir;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    // Frames counted in the last whole second
    public static int func_175610_ah() {
        return debugFPS;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        // The game passes the scaled window size here; this stub fixes 427 by 240.
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }

    // ── One frame of the game loop ──────────────────────────────────────────
    public void func_71411_J() {
        // The game posts START and END ticks twenty times a second; here one END tick is posted
        // per frame.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
        frameCounter++;
        long now = System.currentTimeMillis();
        if (now - secondStart >= 1000) {
            debugFPS = frameCounter;
            frameCounter = 0;
            secondStart = now;
        }
    }
}

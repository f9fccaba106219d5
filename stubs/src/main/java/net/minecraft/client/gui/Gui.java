// Stand-in for the game (Minecraft 1.8.9), which no registry serves: not part of the mod, never in its jar.
// Nothing is painted: each rectangle is recorded in GL11.drawn.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        GL11.record(String.format("drawRect %d %d %d %d 0x%08X", left, top, right, bottom, color));
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x, y, color);
    }
}

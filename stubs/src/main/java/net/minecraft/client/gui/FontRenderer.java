// Stand-in for the game (Minecraft 1.8.9), which no registry serves: not part of the mod, never in its jar.
// Nothing is painted: each string is recorded in GL11.drawn.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer {

    private static final int CHAR_WIDTH = 6;

    public int func_78256_a(String text) {
        return text.length() * CHAR_WIDTH;
    }

    public int func_175063_a(String text, float x, float y, int color) {
        GL11.record(String.format("drawString \"%s\" %s %s 0x%08X", text, x, y, color));
        return (int) x + func_78256_a(text);
    }
}

/*
 * Draws the current frame-rate text in a translucent box on the game overlay, at the position,
 * scale and color held in Config. renderPreview repeats the same drawing at coordinates the caller
 * passes in, and the size getters work out the box extent from the same text width for callers
 * that place it.
 */
package com.cyranix.keystrokes.hud;

import com.cyranix.keystrokes.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class FPSHud {

    private static final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Cached on the first render where the client has a font renderer; while it stays null, each
     * call returns early.
     */
    private static FontRenderer fr;

    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent.Text event) {
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) return;

        // Hide if debug screen is open
        if (mc.field_71474_y.field_74330_P) return;
        
        if (!Config.fpsEnabled) return;

        if (fr == null) fr = mc.field_71466_p;
        if (fr == null) return;

        // --- ENABLE SCALING ---
        GL11.glPushMatrix();
        // Translating before scaling makes the scale pivot on the box's top-left corner, so at
        // scale 2 the box doubles in size but stays anchored at fpsX, fpsY.
        GL11.glTranslatef(Config.fpsX, Config.fpsY, 0);
        GL11.glScalef(Config.fpsScale, Config.fpsScale, 1f);
        
        // Blending lets the alpha byte of the background color show the game through it; it is
        // switched off again before the matrix is popped.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        String fpsText = Minecraft.func_175610_ah() + " FPS";
        int strWidth = fr.func_78256_a(fpsText);

        // Background, drawn at 0,0 because we translated
        Gui.func_73734_a(-2, -2, strWidth + 4, 13, 0x55000000);

        // Text
        fr.func_175063_a(fpsText, 0, 2, Config.fpsColor);
        
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public static void renderPreview(int x, int y, float scale, boolean showHandle) {
        if (mc.field_71466_p == null) return;
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0);
        GL11.glScalef(scale, scale, 1f);

        String fpsText = Minecraft.func_175610_ah() + " FPS";
        int strWidth = mc.field_71466_p.func_78256_a(fpsText);
        Gui.func_73734_a(-2, -2, strWidth + 4, 13, 0x55000000);
        mc.field_71466_p.func_175063_a(fpsText, 0, 2, Config.fpsColor);

        if (showHandle) {
            int handleSize = 6;
            // The handle sits flush in the bottom-right corner of the background: with a text
            // width of 30 it spans x 28 to 34 and y 7 to 13.
            int rightX = strWidth + 4 - handleSize;
            int bottomY = 13 - handleSize;
            Gui.func_73734_a(rightX, bottomY, rightX + handleSize, bottomY + handleSize, 0xAAFFAA00);
        }

        GL11.glPopMatrix();
    }
    
    // Current unscaled width of the FPS box
    public static int getBaseWidth() {
        // Adding 4 matches the background's right edge at strWidth + 4; returns 0 before a font
        // renderer exists.
        if (mc.field_71466_p == null) return 0;
        String fpsText = Minecraft.func_175610_ah() + " FPS";
        return mc.field_71466_p.func_78256_a(fpsText) + 4; 
    }
    
    public static int getBaseHeight() {
        return 13;
    }
    
    public static int getScaledWidth() {
        // The cast truncates toward zero, so a base width of 41 at scale 1.5 gives 61, not 62.
        return (int) (getBaseWidth() * Config.fpsScale);
    }
    
    public static int getScaledHeight() {
        return (int) (getBaseHeight() * Config.fpsScale);
    }
}

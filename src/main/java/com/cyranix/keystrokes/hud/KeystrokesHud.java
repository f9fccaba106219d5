/*
 * Draws the key overlay for the Mode chosen in Config: one translucent box per key, with its name
 * centered inside, and the LMB and RMB labels replaced by clicks per second once any are counted.
 * Each onRender call first samples the mouse through updateCPS, which appends the time of every
 * new press to a list and drops entries older than one second, so the list length is the count.
 * The lists and previous-button flags are static, so all instances share them.
 */
package com.cyranix.keystrokes.hud;

import com.cyranix.keystrokes.Config;
import com.cyranix.keystrokes.render.Key;
import com.cyranix.keystrokes.render.Mode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class KeystrokesHud {

    private static final Minecraft mc = Minecraft.func_71410_x();
    private static FontRenderer fr;

    // CPS Tracking
    private static final List<Long> leftClicks = new ArrayList<>();
    /**
     * Press timestamps in milliseconds, appended in time order, which lets cleanup stop at the
     * first entry still inside the window.
     */
    private static final List<Long> rightClicks = new ArrayList<>();
    /**
     * Button state from the previous sample; a press counts only on the change from up to down, so
     * holding a button adds one entry, not one per frame.
     */
    private static boolean wasLeftPressed = false;
    private static boolean wasRightPressed = false;

    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent.Text event) {
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) return;

        // Hide if debug screen is open
        if (mc.field_71474_y.field_74330_P) return;

        if (!Config.keystrokesEnabled) return;

        if (fr == null) fr = mc.field_71466_p;
        if (fr == null) return;

        // Sampling happens once per rendered frame, so a press and release that both fall between
        // two frames is not seen.
        updateCPS();
        // Config.keystrokesMode must be a valid Mode ordinal; any other value makes the array
        // index throw.
        Mode mode = Mode.values()[Config.keystrokesMode];
        
        // --- ENABLE SCALING ---
        GL11.glPushMatrix();
        GL11.glTranslatef(Config.keystrokesX, Config.keystrokesY, 0);
        GL11.glScalef(Config.keystrokesScale, Config.keystrokesScale, 1f);

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        for (Key key : mode.getKeys()) {
            int x = key.getX();
            int y = key.getY();
            boolean pressed = key.isDown();

            // Colors
            int bgColor = pressed ? 0xCC000000 : 0x55000000;
            int color = pressed
                    ? Config.keystrokesPressedColor
                    : Config.keystrokesDefaultColor;

            // Text + CPS Logic
            String text = key.getName();
            // For example, three presses in the last second turn the LMB label into "3"; with none
            // it stays "LMB".
            if ("LMB".equals(text)) {
                int cps = getCPS(leftClicks);
                text = cps == 0 ? "LMB" : String.valueOf(cps);
            } else if ("RMB".equals(text)) {
                int cps = getCPS(rightClicks);
                text = cps == 0 ? "RMB" : String.valueOf(cps);
            }

            // Draw Background
            Gui.func_73734_a(
                    x, y,
                    x + key.getWidth(),
                    y + key.getHeight(),
                    bgColor
            );

            // Draw Text
            int textWidth = fr.func_78256_a(text);
            // Integer division centers the text horizontally: a key 22 wide with text 9 wide
            // places it at x + 11 - 4 = x + 7. Vertically it starts 4 above the key's middle.
            fr.func_175063_a(
                    text,
                    x + key.getWidth() / 2 - textWidth / 2,
                    y + key.getHeight() / 2 - 4,
                    color
            );
        }

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    private void updateCPS() {
        long now = System.currentTimeMillis();
        boolean left = Mouse.isButtonDown(0);
        if (left && !wasLeftPressed) leftClicks.add(now);
        wasLeftPressed = left;

        boolean right = Mouse.isButtonDown(1);
        if (right && !wasRightPressed) rightClicks.add(now);
        wasRightPressed = right;

        // Cleanup
        cleanup(leftClicks, now);
        cleanup(rightClicks, now);
    }

    /**
     * Removes expired entries from the front only; with now at 5000 it drops stamps below 4000 and
     * keeps 4000 itself, since the test is strictly less.
     */
    private void cleanup(List<Long> list, long now) {
        Iterator<Long> it = list.iterator();
        while (it.hasNext()) {
            if (it.next() < now - 1000) it.remove();
            else break; 
        }
    }

    /**
     * The count of presses within the last 1000 ms, valid once cleanup has run in the same frame.
     */
    private int getCPS(List<Long> clicks) {
        return clicks.size();
    }

    /**
     * The same preview without the resize handle.
     */
    public static void renderPreview(int x, int y, float scale) {
        renderPreview(x, y, scale, false);
    }

    /**
     * Unlike onRender, this ignores Config position and scale, does not enable blending itself,
     * and shows plain key names rather than click counts.
     */
    public static void renderPreview(int x, int y, float scale, boolean showHandle) {
        if (mc.field_71466_p == null) return;
        Mode mode = Mode.values()[Config.keystrokesMode];
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 0);
        GL11.glScalef(scale, scale, 1f);

        for (Key key : mode.getKeys()) {
            int keyX = key.getX();
            int keyY = key.getY();
            boolean pressed = key.isDown();
            int bg = pressed ? 0xCC000000 : 0x55000000;
            int color = pressed ? Config.keystrokesPressedColor : Config.keystrokesDefaultColor;
            String text = key.getName();

            Gui.func_73734_a(keyX, keyY, keyX + key.getWidth(), keyY + key.getHeight(), bg);
            int textWidth = mc.field_71466_p.func_78256_a(text);
            mc.field_71466_p.func_175063_a(text, keyX + key.getWidth() / 2 - textWidth / 2, keyY + key.getHeight() / 2 - 4, color);
        }
        
        if (showHandle) {
            int handleSize = 8;
            // Handle position is scaled by the matrix
            int w = mode.getWidth();
            int h = mode.getHeight();
            int handleColor = 0xFFAAAAAA;
            
            // The handle is centered on the corner at the mode's width and height, half outside
            // the layout: with width 74 it spans x 70 to 78.
            Gui.func_73734_a(w - handleSize / 2, h - handleSize / 2, w + handleSize / 2, h + handleSize / 2, handleColor);
        }
        
        GL11.glPopMatrix();
    }
}

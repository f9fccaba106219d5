/*
 * Checks the keystrokes overlay: the number of key boxes each mode draws, its place and scale, the
 * colours of a held key, the left click count, and that nothing is drawn when it is off or under
 * the debug screen. Each recorded rectangle counts as one key box.
 */
package com.cyranix.keystrokes.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.cyranix.keystrokes.Config;
import com.cyranix.keystrokes.Game;

import net.minecraft.client.settings.KeyBinding;

import org.junit.Test;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class KeystrokesHudTest extends Game {

    private static long keysDrawn(List<String> drawn) {
        return drawn.stream().filter(line -> line.startsWith("drawRect")).count();
    }

    @Test
    public void eachModeDrawsItsKeys() {
        // With the FPS overlay off, only the keystrokes overlay adds rectangles to the count.
        Config.fpsEnabled = false;
        // Mode 0 draws W, A, S and D; mode 1 adds the two mouse boxes; mode 2 adds a seventh, a
        // full-width bar from y 72 to 86.
        assertEquals(4, keysDrawn(Game.frame()));
        Config.keystrokesMode = 1;
        List<String> drawn = Game.frame();
        assertEquals(6, keysDrawn(drawn));
        assertTrue(drawn.contains("drawRect 36 48 70 70 0x55000000"));
        assertTrue(drawn.contains("drawString \"RMB\" 44.0 55.0 0xFFFFFFFF"));
        Config.keystrokesMode = 2;
        drawn = Game.frame();
        assertEquals(7, keysDrawn(drawn));
        assertTrue(drawn.contains("drawRect 0 72 70 86 0x55000000"));
    }

    @Test
    public void drawsAtItsPlaceAndScale() {
        Config.keystrokesX = 50;
        Config.keystrokesY = 60;
        Config.keystrokesScale = 2.0f;
        List<String> drawn = Game.frame();
        int translate = drawn.indexOf("glTranslatef 50.0 60.0 0.0");
        assertEquals("glScalef 2.0 2.0 1.0", drawn.get(translate + 1));

        GL11.drawn.clear();
        KeystrokesHud.renderPreview(50, 60, 2.0f, true); // the handle on the box's corner (70, 46) before scaling
        assertTrue(GL11.drawn.contains("drawRect 66 42 74 50 0xFFAAAAAA"));
    }

    @Test
    public void pressedKeyIsDrawnInThePressedColour() {
        Config.keystrokesPressedColor = 0xFF00FF00;
        Config.keystrokesDefaultColor = 0xFF0000FF;
        KeyBinding.func_74510_a(32, true); // D
        List<String> drawn = Game.frame();
        KeyBinding.func_74510_a(32, false);
        // D's box spans 48 to 70 across and 24 to 46 down; while held it darkens to 0xCC000000 and
        // its label takes the pressed colour, while A keeps 0x55000000 and the default colour.
        assertTrue(drawn.contains("drawRect 48 24 70 46 0xCC000000"));
        assertTrue(drawn.contains("drawString \"D\" 56.0 31.0 0xFF00FF00"));
        assertTrue(drawn.contains("drawRect 0 24 22 46 0x55000000"));
        assertTrue(drawn.contains("drawString \"A\" 8.0 31.0 0xFF0000FF"));
    }

    @Test
    public void twoLeftClicksWithinASecondReadTwo() {
        Config.keystrokesMode = 1;
        for (int click = 0; click < 2; click++) {
            Mouse.setButtonDown(0, true);
            Game.frame();
            Mouse.setButtonDown(0, false);
            Game.frame();
        }
        // Each click is a press frame followed by a release frame, so the overlay sees both edges;
        // after two clicks the left mouse box reads 2.
        assertTrue(Game.frame().contains("drawString \"2\" 14.0 55.0 0xFFFFFFFF"));
    }

    @Test
    public void nothingIsDrawnWhenDisabledOrUnderTheDebugScreen() {
        Config.keystrokesEnabled = false;
        assertFalse(Game.frame().contains("glTranslatef 4.0 4.0 0.0"));
        Config.keystrokesEnabled = true;
        Game.mc.field_71474_y.field_74330_P = true;
        assertTrue(Game.frame().isEmpty());
    }
}

/*
 * Checks that the FPS overlay draws the frame rate as text in its set colour, moved to its set
 * place and scaled there, and that it draws nothing while disabled or while the debug screen is
 * shown.
 */
package com.cyranix.keystrokes.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.cyranix.keystrokes.Config;
import com.cyranix.keystrokes.Game;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class FPSHudTest extends Game {

    @Test
    public void drawsFramesPerSecondInItsColourPlaceAndScale() {
        Config.fpsColor = 0xFFFF0000;
        Config.fpsX = 30;
        Config.fpsY = 40;
        Config.fpsScale = 1.5f;
        String fps = Minecraft.func_175610_ah() + " FPS";
        List<String> drawn = Game.frame();
        int translate = drawn.indexOf("glTranslatef 30.0 40.0 0.0");
        // The scale directly follows the move, so the text scales about the overlay's own corner
        // and sits at (0, 2) in scaled units.
        assertEquals("glScalef 1.5 1.5 1.0", drawn.get(translate + 1));
        assertTrue(drawn.contains("drawString \"" + fps + "\" 0.0 2.0 0xFFFF0000"));
    }

    @Test
    public void nothingIsDrawnWhenDisabledOrUnderTheDebugScreen() {
        Config.fpsEnabled = false;
        assertFalse(Game.frame().contains("glTranslatef 4.0 120.0 0.0"));
        Config.fpsEnabled = true;
        Game.mc.field_71474_y.field_74330_P = true;
        // With the debug screen shown, the frame records no draw call at all, the keystrokes
        // overlay's included.
        assertTrue(Game.frame().isEmpty());
    }
}

/*
 * Starts the game, which runs the mod's init once per test process, and checks that init wrote the
 * default config file and that a single frame draws both overlays.
 */
package com.cyranix.keystrokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class KeystrokesModTest {

    @Test
    public void initWritesDefaultConfigAndRegistersBothOverlays() throws Exception {
        Game.start();

        Properties saved = Game.saved();
        assertEquals("4", saved.getProperty("keystrokesX"));
        assertEquals("120", saved.getProperty("fpsY"));
        assertEquals("0xFFAAAAAA", saved.getProperty("keystrokesPressedColor"));
        assertEquals("0", saved.getProperty("keystrokesMode"));

        List<String> drawn = Game.frame();
        // The W label and the FPS text are both drawn in the default white.
        assertTrue(drawn.contains("drawString \"W\" 32.0 7.0 0xFFFFFFFF"));
        assertTrue(drawn.contains("drawString \"0 FPS\" 0.0 2.0 0xFFFFFFFF"));
    }
}

/*
 * Works the settings screen as a player would. It clicks each button and checks that the change
 * reaches Config, the drawn label and the saved file. It also drags the overlay boxes to check
 * grid, edge and centre snapping and the scale handles, then resets each box's scale with two
 * presses.
 */
package com.cyranix.keystrokes.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyranix.keystrokes.Config;
import com.cyranix.keystrokes.Game;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class SettingsGuiTest extends Game {

    /**
     * Clearing the record first leaves only the labels of this one draw.
     */
    private static boolean draws(SettingsGui screen, String label) {
        GL11.drawn.clear();
        screen.func_73863_a(0, 0, 0f);
        return GL11.drawn.stream().anyMatch(line -> line.startsWith("drawString \"" + label + "\""));
    }

    // A press away from the buttons, a move (the screen follows the pointer as it draws) and a release
    private static void drag(int fromX, int fromY, int toX, int toY) throws Exception {
        // Each drag opens a new screen, so nothing held by one drag carries into the next.
        SettingsGui screen = Game.openSettings();
        screen.func_73863_a(fromX, fromY, 0f);
        screen.func_73864_a(fromX, fromY, 0);
        screen.func_73863_a(toX, toY, 0f);
        screen.func_146286_b(toX, toY, 0);
    }

    @Test
    public void buttonsToggleCycleCloseAndSave() throws Exception {
        SettingsGui screen = Game.openSettings();
        // All buttons sit at x 213, the middle of the screen: the Keystrokes toggle at y 50, mode
        // at 75, the FPS toggle at 135 and close at 160.
        screen.func_73864_a(213, 50, 0);
        assertFalse(Config.keystrokesEnabled);
        assertTrue(draws(screen, "Keystrokes: Disabled"));
        assertEquals("false", saved().getProperty("keystrokesEnabled"));

        screen.func_73864_a(213, 135, 0);
        assertFalse(Config.fpsEnabled);
        assertTrue(draws(screen, "FPS: Disabled"));
        assertEquals("false", saved().getProperty("fpsEnabled"));

        String[] modes = {"Mode: WASD_MOUSE", "Mode: WASD_MOUSE_JUMP", "Mode: WASD"};
        for (int i = 0; i < modes.length; i++) {
            screen.func_73864_a(213, 75, 0);
            assertTrue(draws(screen, modes[i]));
            // Modes cycle 0, 1, 2 and back to 0, so after click i the file holds (i + 1) % 3, and
            // from the default 0 the third click saves 0 again.
            assertEquals(String.valueOf((i + 1) % 3), saved().getProperty("keystrokesMode"));
        }

        screen.func_73864_a(213, 160, 0);
        assertNull(Game.mc.field_71462_r);
    }

    @Test
    public void dragSnapsToGridEdgeAndCentreAndSaves() throws Exception {
        drag(20, 20, 120, 70); // to (104, 54): the grid puts it at (100, 60)
        assertEquals(100, Config.keystrokesX);
        assertEquals(60, Config.keystrokesY);
        assertEquals("100", saved().getProperty("keystrokesX"));
        assertEquals("60", saved().getProperty("keystrokesY"));

        drag(105, 100, 360, 100); // the grid puts it at x 360, 3 pixels past the right edge
        // The box is 70 wide, so the right edge holds x to 427 - 70 = 357.
        assertEquals(427 - 70, Config.keystrokesX);

        drag(420, 100, 240, 145); // the grid puts it at (180, 100), near the centre (178, 97)
        assertEquals(178, Config.keystrokesX);
        assertEquals(97, Config.keystrokesY);
        assertEquals("97", saved().getProperty("keystrokesY"));
    }

    @Test
    public void scaleHandleScalesWithinBoundsAndDoubleClickResets() throws Exception {
        drag(74, 50, 174, 50); // the handle sits on the box's bottom-right corner (74, 50)
        assertEquals(1.5f, Config.keystrokesScale, 0.001f);
        assertEquals("1.5", saved().getProperty("keystrokesScale"));

        // Drags far past either end show the scale held between 0.5 and 3.0.
        drag(106, 70, -900, 70);
        assertEquals(0.5f, Config.keystrokesScale, 0.001f);
        drag(38, 26, 1038, 26);
        assertEquals(3.0f, Config.keystrokesScale, 0.001f);

        drag(38, 133, 138, 133); // the FPS box's handle, on its corner (4 + 34, 120 + 13)
        assertEquals(1.5f, Config.fpsScale, 0.001f);

        SettingsGui screen = Game.openSettings();
        screen.func_73863_a(0, 0, 0f);
        // Two presses in a row on one spot inside a box set its scale back to 1.0; (10, 10) lies
        // in the keystrokes box and (10, 125) in the FPS box.
        screen.func_73864_a(10, 10, 0);
        screen.func_73864_a(10, 10, 0);
        assertEquals(1.0f, Config.keystrokesScale, 0.001f);
        screen.func_73864_a(10, 125, 0);
        screen.func_73864_a(10, 125, 0);
        assertEquals(1.0f, Config.fpsScale, 0.001f);
    }
}

/*
 * Checks that Config's static fields survive a save and a load, that loading with no file on disk
 * writes one holding the defaults, and that a value that does not parse falls back to its own
 * default while the keys around it still load. Each test starts from an empty config file loaded
 * as the defaults, set up by Game before every test.
 */
package com.cyranix.keystrokes;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class ConfigTest extends Game {

    @Test
    public void savedValuesLoadBack() {
        Config.keystrokesX = 37;
        Config.keystrokesEnabled = false;
        Config.keystrokesPressedColor = 0x80FF0000;
        Config.keystrokesMode = 2;
        Config.keystrokesScale = 2.5f;
        Config.fpsColor = 0xFF00FF00;
        Config.save();
        // Overwriting every field before the load makes each assert prove its value came back from
        // the file rather than staying in memory.
        Config.keystrokesX = 0;
        Config.keystrokesEnabled = true;
        Config.keystrokesPressedColor = 0;
        Config.keystrokesMode = 0;
        Config.keystrokesScale = 1f;
        Config.fpsColor = 0;

        Config.load();
        assertEquals(37, Config.keystrokesX);
        assertEquals(false, Config.keystrokesEnabled);
        assertEquals(0x80FF0000, Config.keystrokesPressedColor);
        assertEquals(2, Config.keystrokesMode);
        assertEquals(2.5f, Config.keystrokesScale, 0f);
        assertEquals(0xFF00FF00, Config.fpsColor);
    }

    @Test
    public void missingFileIsWrittenWithTheDefaults() throws Exception {
        Files.delete(Game.configFile().toPath());
        Config.load();
        Properties saved = saved();
        assertEquals("4", saved.getProperty("keystrokesY"));
        assertEquals("0xFFFFFFFF", saved.getProperty("keystrokesDefaultColor"));
        assertEquals("1.0", saved.getProperty("fpsScale"));
    }

    @Test
    public void valueThatDoesNotParseFallsBackToItsDefault() throws Exception {
        // The two bad values sit between two good ones, so the test shows a failed parse costs
        // only its own key; 4 and 1.0 are the defaults a missing file gets.
        Files.write(Game.configFile().toPath(), "keystrokesX=abc\nkeystrokesY=30\nfpsScale=big\nfpsY=90\n".getBytes("ISO-8859-1"));
        Config.load();
        assertEquals(4, Config.keystrokesX);
        assertEquals(30, Config.keystrokesY);
        assertEquals(1.0f, Config.fpsScale, 0f);
        assertEquals(90, Config.fpsY);
    }
}

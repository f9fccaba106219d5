/*
 * Keeps the mod's HUD settings as public static fields and persists them in a properties file
 * under the game directory. load fills the fields from the file, or writes the current values out
 * when the file is absent. save writes every field back, with colors as 0x-prefixed eight-digit
 * hex so getInt can read them again. Other code changes the fields directly, so a change lives
 * only in memory until save runs.
 */
package com.cyranix.keystrokes;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class Config {

    /**
     * Resolved once, when the class is first used, relative to the field_71412_D directory of the
     * object returned by Minecraft.func_71410_x().
     */
    private static final File CONFIG_FILE = new File(Minecraft.func_71410_x().field_71412_D, "config/lunar-keystrokes.cfg");

    // ── Keystrokes position & look ──────────────────────────────────────────
    public static int keystrokesX = 4;
    public static int keystrokesY = 4;
    public static boolean keystrokesEnabled = true;
    public static int keystrokesDefaultColor = 0xFFFFFFFF;
    public static int keystrokesPressedColor = 0xFFAAAAAA;
    public static int keystrokesMode = 0; // 0=WASD, 1=WASD+Mouse, 2=WASD+Mouse+Jump
    public static float keystrokesScale = 1.0f; // HUD scaling factor

    // ── FPS display position, toggle & color ────────────────────────────────
    public static int fpsX = 4;
    public static int fpsY = 120;
    public static boolean fpsEnabled = true;
    public static int fpsColor = 0xFFFFFFFF;
    public static float fpsScale = 1.0f; // HUD scaling factor

    // ── Load ─────────────────────────────────────────────────────────────────
    public static void load() {
        // On the first run there is no file yet, so the in-memory defaults are written out and
        // kept.
        if (!CONFIG_FILE.exists()) {
            save(); // write defaults
            return;
        }
        Properties props = new Properties();
        // If reading the file throws, no field has been assigned yet, so all of them keep their
        // current values.
        try (FileReader reader = new FileReader(CONFIG_FILE)) {
            props.load(reader);
            // Each key falls back to its default when it is missing or unparsable, so one bad
            // hand-edited entry does not stop the rest from loading.
            keystrokesX = getInt(props,     "keystrokesX",            4);
            keystrokesY = getInt(props,     "keystrokesY",            4);
            keystrokesEnabled = getBoolean(props, "keystrokesEnabled", true);
            keystrokesDefaultColor = getInt(props, "keystrokesDefaultColor", 0xFFFFFFFF);
            keystrokesPressedColor = getInt(props, "keystrokesPressedColor", 0xFFAAAAAA);
            keystrokesMode = getInt(props, "keystrokesMode", 0);
            keystrokesScale = getFloat(props, "keystrokesScale", 1.0f);
            fpsX            = getInt(props,     "fpsX",                    4);
            fpsY            = getInt(props,     "fpsY",                    120);
            fpsEnabled      = getBoolean(props, "fpsEnabled",              true);
            fpsColor        = getInt(props,     "fpsColor",                0xFFFFFFFF);
            fpsScale        = getFloat(props,   "fpsScale",                1.0f);
        } catch (Exception e) {
            System.err.println("[Lunar Keystrokes] Failed to load config: " + e.getMessage());
        }
    }

    // ── Save ─────────────────────────────────────────────────────────────────
    public static void save() {
        Properties props = new Properties();

        // Properties holds only strings; booleans and floats use their standard text forms, which
        // getBoolean and getFloat parse back.
        props.setProperty("keystrokesX",            String.valueOf(keystrokesX));
        props.setProperty("keystrokesY",            String.valueOf(keystrokesY));
        props.setProperty("keystrokesEnabled",      String.valueOf(keystrokesEnabled));
        // An ARGB int such as -1 is written as 0xFFFFFFFF; the 0x prefix is what sends getInt down
        // its hex path.
        props.setProperty("keystrokesDefaultColor", String.format("0x%08X", keystrokesDefaultColor));
        props.setProperty("keystrokesPressedColor", String.format("0x%08X", keystrokesPressedColor));
        props.setProperty("keystrokesMode", String.valueOf(keystrokesMode));
        props.setProperty("keystrokesScale", Float.toString(keystrokesScale));
        props.setProperty("fpsX",                   String.valueOf(fpsX));
        props.setProperty("fpsY",                   String.valueOf(fpsY));
        props.setProperty("fpsEnabled",             String.valueOf(fpsEnabled));
        props.setProperty("fpsColor",               String.format("0x%08X", fpsColor));
        props.setProperty("fpsScale",               Float.toString(fpsScale));

        try {
            // On a fresh install the config directory may not exist, and FileWriter does not
            // create missing parent directories.
            if (!CONFIG_FILE.getParentFile().exists()) CONFIG_FILE.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                props.store(writer, "Lunar Keystrokes v3 Configuration - Edit values carefully");
                // These lines are appended after store, so they follow the generated header and
                // properties; Properties.load skips lines that start with #.
                writer.write("\n# Colors are in 0xAARRGGBB format (AA=alpha, RR=red, GG=green, BB=blue)\n" +
                        "# Example: 0xFFFFFFFF = white, 0xFF0000FF = blue, 0xFFFF00FF = yellow\n" +
                        "# keystrokesMode: 0 = WASD, 1 = WASD+Mouse, 2 = WASD+Mouse+Jump\n" +
                        "# keystrokesScale & fpsScale: HUD scaling factor (0.5 to 3.0)\n");
            }
        } catch (IOException e) {
            System.err.println("[Lunar Keystrokes] Failed to save config: " + e.getMessage());
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────────────
    private static int getInt(Properties p, String key, int def) {
        String v = p.getProperty(key);
        if (v == null) return def;
        try {
            // Parsed as a long and then cast, because a color like FFAAAAAA is larger than
            // Integer.MAX_VALUE: 4289374890 becomes -5592406, the same 32 bits. Only a lowercase
            // 0x takes this path; 0XFF... fails Integer.parseInt and yields the default.
            if (v.startsWith("0x")) return (int) Long.parseLong(v.substring(2), 16);
            return Integer.parseInt(v);
        } catch (Exception e) { return def; }
    }

    private static boolean getBoolean(Properties p, String key, boolean def) {
        String v = p.getProperty(key);
        // Any value other than true, in any letter case, reads as false, not as the default; only
        // a missing key gives def.
        return v == null ? def : Boolean.parseBoolean(v);
    }

    private static float getFloat(Properties p, String key, float def) {
        String v = p.getProperty(key);
        if (v == null) return def;
        try {
            return Float.parseFloat(v);
        } catch (Exception e) { return def; }
    }
}

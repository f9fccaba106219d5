/*
 * Opens the colour picker from the settings screen and sets a colour by hex text, by the R, G and
 * B fields, or by clicks on the hue bar and shade square. It checks Config after the back button
 * returns to the same settings screen, and reads the recorded draw calls to check that nothing
 * drawn after the colour preview covers it.
 */
package com.cyranix.keystrokes.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Rectangle;

import com.cyranix.keystrokes.Config;
import com.cyranix.keystrokes.Game;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

// On the game's 427x240 screen the picker's centre is cx = 213, cy = 20
public class ColorPickerGuiTest extends Game {

    private SettingsGui settings;

    @Before
    public void openTheSettingsScreen() {
        settings = Game.openSettings();
    }

    // Default Color or Pressed Color on the settings screen
    private ColorPickerGui open(boolean pressedColor) throws Exception {
        // (150, 100) hits Default Color and (260, 100) hits Pressed Color; the picker is drawn
        // once before any input reaches it.
        settings.func_73864_a(pressedColor ? 260 : 150, 100, 0);
        ColorPickerGui picker = (ColorPickerGui) Game.mc.field_71462_r;
        picker.func_73863_a(0, 0, 0f);
        return picker;
    }

    private static void retype(ColorPickerGui picker, String text) throws Exception {
        // Six backspaces, with key code 14, empty a field of up to six characters, and the new
        // text is then typed with key code 0.
        for (int i = 0; i < 6; i++) picker.func_73869_a('\b', 14);
        for (char c : text.toCharArray()) picker.func_73869_a(c, 0);
    }

    private static void click(ColorPickerGui picker, int x, int y) throws Exception {
        picker.func_73864_a(x, y, 0);
        picker.func_146286_b(x, y, 0);
    }

    private void back(ColorPickerGui picker) throws Exception {
        // (213, 280) is the back button below the picker's centre; asserting the same object
        // proves the earlier settings screen comes back.
        click(picker, 213, 280);
        assertSame(settings, Game.mc.field_71462_r);
    }

    private static int hsb(float hue, float saturation, float brightness) {
        // Turns a hue in degrees into the 0 to 1 fraction that HSBtoRGB takes and keeps its RGB
        // bits under full alpha, the form Config holds.
        return 0xFF000000 | (Color.HSBtoRGB(hue / 360f, saturation, brightness) & 0xFFFFFF);
    }

    @Test
    public void hexValueIsStoredAndSavedOnBack() throws Exception {
        ColorPickerGui picker = open(false);
        retype(picker, "00FF00");
        back(picker);
        assertEquals(0xFF00FF00, Config.keystrokesDefaultColor);

        picker = open(true);
        retype(picker, "123456");
        back(picker);
        assertEquals(0xFF123456, Config.keystrokesPressedColor);
        assertEquals("0xFF00FF00", Game.saved().getProperty("keystrokesDefaultColor"));
        assertEquals("0xFF123456", Game.saved().getProperty("keystrokesPressedColor"));
    }

    @Test
    public void valueThatIsNoHexLeavesTheColour() throws Exception {
        ColorPickerGui picker = open(false);
        retype(picker, "GG0000");
        back(picker);
        assertEquals(0xFFFFFFFF, Config.keystrokesDefaultColor);
    }

    @Test
    public void rgbFieldsSetTheColour() throws Exception {
        ColorPickerGui picker = open(false);
        int[] fieldX = {113, 193, 273}; // R, G and B as drawn, at y 227
        String[] values = {"128", "0", "64"};
        for (int i = 0; i < 3; i++) {
            // A click 5 right of and 8 below a field's corner lands inside it and focuses it
            // before retyping; 128, 0 and 64 are 0x80, 0x00 and 0x40.
            click(picker, fieldX[i] + 5, 235);
            retype(picker, values[i]);
        }
        back(picker);
        assertEquals(0xFF800040, Config.keystrokesDefaultColor);
    }

    @Test
    public void clickPicksTheHueAndShadeDrawnThere() throws Exception {
        Config.keystrokesDefaultColor = 0xFFFF0000;
        ColorPickerGui picker = open(false);
        click(picker, 213 + 50, 150); // the bar's column 170 of 240
        back(picker);
        // The bar is 240 columns wide, so column 170 is 170/240 of the 360 degrees, cut to a whole
        // degree, at full saturation and brightness.
        assertEquals(hsb((int) (170 / 240f * 360), 1f, 1f), Config.keystrokesDefaultColor);

        picker = open(false);
        click(picker, 213 + 110, 150); // column 230
        click(picker, 213 + 30, 20 + 30); // the square's column 90 and row 90 of 120
        back(picker);
        // Column 90 of 120 gives saturation 0.75, and row 90 gives brightness 1 - 0.75 = 0.25; the
        // hue from column 230 is kept.
        assertEquals(hsb((int) (230 / 240f * 360), 90 / 120f, 1 - 90 / 120f), Config.keystrokesDefaultColor);
    }

    @Test
    public void previewIsNotPaintedOver() throws Exception {
        Config.keystrokesDefaultColor = 0xFF123456;
        ColorPickerGui picker = open(false);
        GL11.drawn.clear();
        picker.func_73863_a(0, 0, 0f);
        // The preview is the first rectangle filled with the set colour, and only rectangles
        // recorded after it are checked.
        int preview = GL11.drawn.indexOf(GL11.drawn.stream()
                .filter(line -> line.startsWith("drawRect") && line.endsWith("0xFF123456")).findFirst().get());
        Rectangle box = rect(GL11.drawn.get(preview));
        for (String line : GL11.drawn.subList(preview + 1, GL11.drawn.size())) {
            if (line.startsWith("drawRect")) assertFalse(line, box.intersects(rect(line)));
        }
    }

    private static Rectangle rect(String drawRect) {
        String[] p = drawRect.split(" ");
        // A line reads drawRect left top right bottom colour, so drawRect 36 48 70 70 is a box 34
        // wide and 22 high.
        int left = Integer.parseInt(p[1]), top = Integer.parseInt(p[2]);
        return new Rectangle(left, top, Integer.parseInt(p[3]) - left, Integer.parseInt(p[4]) - top);
    }
}

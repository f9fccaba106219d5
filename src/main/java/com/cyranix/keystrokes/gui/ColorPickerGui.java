/*
 * Screen for editing one of the two keystroke colors in Config; the isPressedColor flag picks
 * which one. The color is held in two forms: hue (0 to 360), saturation and brightness for the
 * picker, and the opaque ARGB previewColor that is drawn and stored. Dragging on the hue bar or
 * the saturation/brightness square, or typing in the hex or R/G/B fields, changes one form,
 * recomputes the other and refreshes the fields not being edited. All layout is measured from cx,
 * the horizontal centre, and cy, 100 pixels above the vertical centre. previewColor is written to
 * Config and saved both from the Back button and in func_146281_b.
 */
package com.cyranix.keystrokes.gui;

import com.cyranix.keystrokes.Config;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

public class ColorPickerGui extends GuiScreen {

    private final SettingsGui mainGui;
    private final boolean     isPressedColor;

    private GuiTextField hexField;
    private GuiTextField rField;
    private GuiTextField gField;
    private GuiTextField bField;

    /**
     * These starting values are always replaced from the current Config color in the constructor.
     */
    private int hue = 300;
    private float saturation = 0.8f;
    private float brightness = 0.9f;
    private int previewColor;

    /**
     * Set only when a press lands inside the matching area, and cleared on any release. A drag
     * that leaves the area therefore keeps adjusting the value, held at the edge by clamping.
     */
    private boolean draggingHue = false;
    private boolean draggingSB = false;

    public ColorPickerGui(SettingsGui mainGui, boolean isPressedColor) {
        this.mainGui = mainGui;
        this.isPressedColor = isPressedColor;
        int color = isPressedColor ? Config.keystrokesPressedColor : Config.keystrokesDefaultColor;
        
        // Convert RGB to HSB
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        // Alpha plays no part here; for the default white 0xFFFFFFFF this gives hue 0, saturation
        // 0 and brightness 1.
        float[] hsb = Color.RGBtoHSB(r, g, b, null);
        hue = (int) (hsb[0] * 360);
        saturation = hsb[1];
        brightness = hsb[2];
        
        // Forced opaque, so a stored color with lower alpha comes back fully opaque once this
        // screen saves it.
        previewColor = color | 0xFF000000;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        int cx = field_146294_l / 2;
        int cy = field_146295_m / 2 - 100;

        // Text fields
        hexField = new GuiTextField(0, this.field_146289_q, cx - 30, cy + 140, 140, 20);
        // Six matches the digit count written by updateHexField and required by the key handler.
        hexField.func_146203_f(6);
        updateHexField();

        rField = new GuiTextField(1, this.field_146289_q, cx - 50, cy + 170, 55, 20);
        gField = new GuiTextField(2, this.field_146289_q, cx - 5, cy + 170, 55, 20);
        bField = new GuiTextField(3, this.field_146289_q, cx + 40, cy + 170, 55, 20);

        updateRGBFields();

        // Buttons
        this.field_146292_n.add(new GuiButton(0, cx - 100, cy + 250, 200, 20, "Back"));
        hexField.func_146195_b(true);
    }

    private void updateHexField() {
        // Shows only RGB: 0xFFAAAAAA appears as AAAAAA. Alpha is never shown or edited.
        hexField.func_146180_a(String.format("%02X%02X%02X",
            (previewColor >> 16) & 0xFF,
            (previewColor >> 8) & 0xFF,
            previewColor & 0xFF
        ));
    }

    private void updateRGBFields() {
        rField.func_146180_a(String.valueOf((previewColor >> 16) & 0xFF));
        gField.func_146180_a(String.valueOf((previewColor >> 8) & 0xFF));
        bField.func_146180_a(String.valueOf(previewColor & 0xFF));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            if (isPressedColor) {
                Config.keystrokesPressedColor = previewColor;
            } else {
                Config.keystrokesDefaultColor = previewColor;
            }
            Config.save();
            // The color is saved before mainGui is passed on, so the setting is stored whatever
            // that call does next.
            field_146297_k.func_147108_a(mainGui);
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        hexField.func_146192_a(mouseX, mouseY, mouseButton);
        rField.func_146192_a(mouseX, mouseY, mouseButton);
        gField.func_146192_a(mouseX, mouseY, mouseButton);
        bField.func_146192_a(mouseX, mouseY, mouseButton);

        int cx = field_146294_l / 2;
        int cy = field_146295_m / 2 - 100;

        // Hue bar
        if (mouseY >= cy + 116 && mouseY <= cy + 144) {
            // The clickable band runs from cy+116 to cy+144, four pixels beyond each edge of the
            // bar drawn from cy+120 to cy+140.
            if (mouseX >= cx - 120 && mouseX <= cx + 120) {
                draggingHue = true;
                updateHue(mouseX);
            }
        }

        // Saturation/Brightness square
        if (mouseY >= cy - 60 && mouseY <= cy + 60) {
            // This matches the 120-pixel square drawn in func_73863_a and does not overlap the hue
            // band, so one press starts at most one drag.
            if (mouseX >= cx - 60 && mouseX <= cx + 60) {
                draggingSB = true;
                updateSB(mouseX, mouseY);
            }
        }
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
        if (draggingHue) {
            updateHue(mouseX);
        }
        if (draggingSB) {
            updateSB(mouseX, mouseY);
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        super.func_146286_b(mouseX, mouseY, state);
        draggingSB = false;
        draggingHue = false;
    }

    private void updateHue(int mouseX) {
        int cx = field_146294_l / 2;
        // Maps the 240-pixel bar onto 0 to 360 degrees: a click at cx gives (120 / 240) * 360 =
        // 180. Clamping holds drags past either end at 0 or 360, which HSBtoRGB renders as the
        // same red.
        hue = (int) (((mouseX - (cx - 120)) / 240f) * 360);
        hue = Math.max(0, Math.min(360, hue));
        updateColorFromHSB();
    }

    private void updateSB(int mouseX, int mouseY) {
        int cx = field_146294_l / 2;
        int cy = field_146295_m / 2 - 100;
        // The left edge gives saturation 0 and the right edge 1. The y term is inverted, so the
        // top (cy-60) gives brightness 1 and the bottom (cy+60) gives 0.
        saturation = (mouseX - (cx - 60)) / 120f;
        brightness = 1 - ((mouseY - (cy - 60)) / 120f);
        
        saturation = Math.max(0, Math.min(1, saturation));
        brightness = Math.max(0, Math.min(1, brightness));
        updateColorFromHSB();
    }

    private void updateColorFromHSB() {
        int rgb = Color.HSBtoRGB(hue / 360f, saturation, brightness);
        previewColor = 0xFF000000 | (rgb & 0xFFFFFF);
        // Typed input sets hue, saturation and brightness itself instead of calling this method,
        // so the field being edited is not rewritten under the cursor.
        updateHexField();
        updateRGBFields();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Only the edited field drives the color, so the other one does not overwrite it
        boolean hexTyped = hexField.func_146201_a(typedChar, keyCode);
        // The && and || short-circuit: the RGB fields get the key only when the hex field reports
        // it did not take it, and no field after the first one that returns true is called.
        boolean rgbTyped = !hexTyped && (rField.func_146201_a(typedChar, keyCode) ||
            gField.func_146201_a(typedChar, keyCode) || bField.func_146201_a(typedChar, keyCode));

        if (hexTyped) {
            try {
                String hex = hexField.func_146179_b().replace("#", "").toUpperCase();
                // Shorter input, as happens partway through typing, leaves the color unchanged,
                // and non-hex characters make parseLong throw, which is ignored. Only the RGB
                // fields are rewritten, so the hex text stays as typed.
                if (hex.length() == 6) {
                    previewColor = 0xFF000000 | (int) Long.parseLong(hex, 16);
                    updateRGBFields();
                    float[] hsb = Color.RGBtoHSB(previewColor >> 16 & 0xFF, previewColor >> 8 & 0xFF, previewColor & 0xFF, null);
                    hue = (int) (hsb[0] * 360);
                    saturation = hsb[1];
                    brightness = hsb[2];
                }
            } catch (Exception ignored) {}
        }

        if (rgbTyped) {
            try {
                // All three fields must parse, so while one is empty the color stays as it was; a
                // value such as 300 fails the range check and is ignored the same way.
                int r = Integer.parseInt(rField.func_146179_b());
                int g = Integer.parseInt(gField.func_146179_b());
                int b = Integer.parseInt(bField.func_146179_b());
                if (r >= 0 && r <= 255 && g >= 0 && g <= 255 && b >= 0 && b <= 255) {
                    previewColor = 0xFF000000 | (r << 16) | (g << 8) | b;
                    updateHexField();
                    float[] hsb = Color.RGBtoHSB(r, g, b, null);
                    hue = (int) (hsb[0] * 360);
                    saturation = hsb[1];
                    brightness = hsb[2];
                }
            } catch (Exception ignored) {}
        }

        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        int cx = field_146294_l / 2;
        int cy = field_146295_m / 2 - 100;

        func_73732_a(this.field_146289_q, "Lunar Keystrokes - " + (isPressedColor ? "Pressed Color" : "Default Color"), cx, 20, 0xFFFFFFFF);

        // Draw color preview, beside the square
        func_73734_a(cx + 70, cy - 50, cx + 120, cy + 50, previewColor);

        // Draw saturation/brightness square
        for (int x = 0; x < 120; x++) {
            // The square is drawn as 120 by 120 one-pixel rectangles at the current hue, which is
            // 14,400 HSBtoRGB calls per frame. It uses the same mapping as updateSB, so each pixel
            // shows the color a click there would pick.
            for (int y = 0; y < 120; y++) {
                float s = x / 120f;
                float b = 1 - (y / 120f);
                int col = Color.HSBtoRGB(hue / 360f, s, b);
                func_73734_a(cx - 60 + x, cy - 60 + y, cx - 59 + x, cy - 59 + y, col);
            }
        }

        // Draw SB selector
        int cursorX = cx - 60 + (int) (saturation * 120);
        // This is the inverse of updateSB: saturation 0.5 and brightness 1 put the marker at cx,
        // cy-60.
        int cursorY = cy - 60 + (int) ((1 - brightness) * 120);
        func_73734_a(cursorX - 5, cursorY - 5, cursorX + 5, cursorY + 5, 0xFFFFFFFF);

        // Draw hue bar
        for (int i = 0; i < 240; i++) {
            // Each of the 240 columns shows its hue at full saturation and brightness; column 120,
            // for example, is 180 degrees.
            int h = (int) (i / 240f * 360);
            int col = Color.HSBtoRGB(h / 360f, 1f, 1f);
            func_73734_a(cx - 120 + i, cy + 120, cx - 119 + i, cy + 140, col);
        }

        // Draw hue selector
        int hueX = cx - 120 + (int) (hue / 360f * 240);
        func_73734_a(hueX - 5, cy + 118, hueX + 5, cy + 142, 0xFFFFFFFF);

        // Field labels and positions
        int fieldY = cy + 180;
        func_73731_b(this.field_146289_q, "HEX:", cx - 105, fieldY + 3, 0xFFFFFFFF);
        // These values are set every frame and replace the ones given when the fields were built
        // in func_73866_w_.
        hexField.field_146209_f = cx - 80;
        hexField.field_146210_g = fieldY;
        hexField.func_146194_f();

        func_73731_b(this.field_146289_q, "R:", cx - 115, fieldY + 33, 0xFFFFFFFF);
        rField.field_146209_f = cx - 100;
        rField.field_146210_g = fieldY + 27;
        rField.func_146194_f();

        func_73731_b(this.field_146289_q, "G:", cx - 35, fieldY + 33, 0xFFFFFFFF);
        gField.field_146209_f = cx - 20;
        gField.field_146210_g = fieldY + 27;
        gField.func_146194_f();

        func_73731_b(this.field_146289_q, "B:", cx + 45, fieldY + 33, 0xFFFFFFFF);
        bField.field_146209_f = cx + 60;
        bField.field_146210_g = fieldY + 27;
        bField.func_146194_f();

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73876_c() {
        hexField.func_146178_a();
        rField.func_146178_a();
        gField.func_146178_a();
        bField.func_146178_a();
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
        // This repeats the store and save done for the Back button, so the chosen color is kept
        // whenever this method runs, not only through that button.
        if (isPressedColor) {
            Config.keystrokesPressedColor = previewColor;
        } else {
            Config.keystrokesDefaultColor = previewColor;
        }
        Config.save();
    }
}

// Stand-in for the game (Minecraft 1.8.9), which no registry serves: not part of the mod, never in its jar.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {

    public int field_146209_f;
    public int field_146210_g;
    private final FontRenderer font;
    private final int width, height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private int cursorCounter;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int length) {
        maxLength = length;
        if (text.length() > length) text = text.substring(0, length);
    }

    public void func_146180_a(String newText) {
        text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= field_146209_f && mouseX < field_146209_f + width
                && mouseY >= field_146210_g && mouseY < field_146210_g + height;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) return false;
        if (keyCode == 14) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        // The game also moves a cursor, deletes forward and uses the clipboard; here text is only
        // appended or cut at its end.
        if (typedChar < ' ' || typedChar == 127 || typedChar == '\u00a7') return false;
        if (text.length() < maxLength) text += typedChar;
        return true;
    }

    public void func_146194_f() {
        func_73734_a(field_146209_f - 1, field_146210_g - 1, field_146209_f + width + 1, field_146210_g + height + 1, 0xFFA0A0A0);
        func_73734_a(field_146209_f, field_146210_g, field_146209_f + width, field_146210_g + height, 0xFF000000);
        String shown = focused && cursorCounter / 6 % 2 == 0 ? text + "_" : text;
        // The game clips long text to the box width and scrolls it; this stub draws it whole.
        font.func_175063_a(shown, field_146209_f + 4, field_146210_g + (height - 8) / 2, 0xFFE0E0E0);
    }

    public void func_146178_a() {
        cursorCounter++;
    }
}

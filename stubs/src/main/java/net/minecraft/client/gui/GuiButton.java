// Stand-in for the game (Minecraft 1.8.9), which no registry serves: not part of the mod, never in its jar.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

    public int field_146127_k;
    public String field_146126_j;
    private final int x, y, width, height;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.field_146126_j = text;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        int color = func_146116_c(mc, mouseX, mouseY) ? 0xFF7F89BF : 0xFF6F6F6F;
        func_73734_a(x, y, x + width, y + height, color);
        func_73732_a(mc.field_71466_p, field_146126_j, x + width / 2, y + (height - 8) / 2, 0xFFE0E0E0);
    }

    // Pressed: the pointer is inside its bounds
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}

/*
 * Each key holds a label, an unscaled rectangle in the overlay and a function that picks its
 * KeyBinding from the game settings; isDown applies that function to the running game's settings
 * on every call.
 */
package com.cyranix.keystrokes.render;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public enum Key {
    /**
     * Squares are 22 wide on a 24 step, leaving 2-pixel gaps, so D ends at 48+22=70; LMB and RMB
     * give 34+2+34=70, matching SPACE.
     */
    W("W", 24, 0, 22, 22, s -> s.field_74351_w),
    A("A", 0, 24, 22, 22, s -> s.field_74370_x),
    S("S", 24, 24, 22, 22, s -> s.field_74368_y),
    D("D", 48, 24, 22, 22, s -> s.field_74366_z),
    LMB("LMB", 0, 48, 34, 22, s -> s.field_74312_F),
    RMB("RMB", 36, 48, 34, 22, s -> s.field_74313_G),
    SPACE("SPACE", 0, 72, 70, 14, s -> s.field_74314_A);

    private final String displayName;
    private final int x, y, width, height; // unscaled, from the overlay's top-left corner
    private final Function<GameSettings, KeyBinding> binding;

    Key(String displayName, int x, int y, int width, int height, Function<GameSettings, KeyBinding> binding) {
        this.displayName = displayName;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.binding = binding;
    }

    public String getName() { return displayName; }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public boolean isDown() {
        // Requires the game instance to exist.
        return binding.apply(Minecraft.func_71410_x().field_71474_y).func_151470_d();
    }
}

/*
 * Fixed, fully opaque ARGB color constants, looked up by position through getColor.
 */
package com.cyranix.keystrokes.render;

public enum Colors {
    BLACK(0xFF000000),
    DARK_BLUE(0xFF0000AA),
    DARK_GREEN(0xFF00AA00),
    DARK_AQUA(0xFF00AAAA),
    DARK_RED(0xFFAA0000),
    DARK_PURPLE(0xFFAA00AA),
    GOLD(0xFFFFAA00),
    GRAY(0xFFAAAAAA),
    DARK_GRAY(0xFF555555),
    BLUE(0xFF5555FF),
    GREEN(0xFF55FF55),
    AQUA(0xFF55FFFF),
    RED(0xFFFF5555),
    LIGHT_PURPLE(0xFFFF55FF),
    YELLOW(0xFFFFFF55),
    WHITE(0xFFFFFFFF),
    RAINBOW(0xFFFFFFFF);
    
    private final int value;

    Colors(int value) {
        this.value = value;
    }

    public static int getColor(int i) {
        // Valid indexes are 0 to 15; the length-minus-one bound excludes RAINBOW at 16, which
        // falls back to WHITE like negative or larger values. For example, index 3 gives DARK_AQUA
        // and 20 gives WHITE.
        if (i < 0 || i >= values().length-1) {
            return WHITE.value;
        }
        
        return values()[i].value;
    }
}

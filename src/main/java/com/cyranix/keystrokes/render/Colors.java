package com.cyranix.keystrokes.render;

public enum Colors {
    BLACK(-16777216),
    DARK_BLUE(-16777046),
    DARK_GREEN(-16733696),
    DARK_AQUA(-16733526),
    DARK_RED(-5636096),
    DARK_PURPLE(-5635926),
    GOLD(-22016),
    GRAY(-5592406),
    DARK_GRAY(-11184811),
    BLUE(-11184641),
    GREEN(-11141291),
    AQUA(-11141121),
    RED(-43691),
    LIGHT_PURPLE(-43521),
    YELLOW(-171),
    WHITE(-1),
    RAINBOW(-1);
    
    private final int value;

    Colors(int value) {
        this.value = value;
    }

    public static int getColor(int i) {
        if (i < 0 || i >= values().length-1) {
            return WHITE.value;
        }
        
        return values()[i].value;
    }
}

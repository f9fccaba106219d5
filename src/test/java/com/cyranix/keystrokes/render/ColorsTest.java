package com.cyranix.keystrokes.render;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorsTest {

    @Test
    public void indexGivesItsColourAndAnyOtherWhite() {
        assertEquals(-16777216, Colors.getColor(0));
        assertEquals(-5636096, Colors.getColor(4));
        assertEquals(-171, Colors.getColor(14));
        assertEquals(-1, Colors.getColor(-1));
        assertEquals(-1, Colors.getColor(Colors.RAINBOW.ordinal()));
        assertEquals(-1, Colors.getColor(100));
    }
}

/*
 * Checks that Colors.getColor maps an index to its opaque colour and gives white for a negative
 * index, a too-large one, or RAINBOW's own index.
 */
package com.cyranix.keystrokes.render;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorsTest {

    @Test
    public void indexGivesItsColourAndAnyOtherWhite() {
        assertEquals(0xFF000000, Colors.getColor(0));
        assertEquals(0xFFAA0000, Colors.getColor(4));
        assertEquals(0xFFFFFF55, Colors.getColor(14));
        assertEquals(0xFFFFFFFF, Colors.getColor(-1));
        assertEquals(0xFFFFFFFF, Colors.getColor(Colors.RAINBOW.ordinal()));
        assertEquals(0xFFFFFFFF, Colors.getColor(100));
    }
}

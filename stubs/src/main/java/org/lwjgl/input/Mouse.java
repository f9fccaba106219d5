// Stand-in for LWJGL 2.9.3, whose natives are x86-only and need an OpenGL window: not part of the mod, never in its jar.
package org.lwjgl.input;

public class Mouse {

    private static final boolean[] buttons = new boolean[16];

    public static boolean isButtonDown(int button) {
        return button >= 0 && button < buttons.length && buttons[button];
    }

    // The button's state, as the device would report it
    public static void setButtonDown(int button, boolean down) {
        // LWJGL's Mouse has no setter.
        buttons[button] = down;
    }
}

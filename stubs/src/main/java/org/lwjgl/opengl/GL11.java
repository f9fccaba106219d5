// Stand-in for LWJGL 2.9.3, whose natives are x86-only and need an OpenGL window: not part of the mod, never in its jar.
// Nothing is painted: each call, and each rectangle and string the game draws, is one line in drawn.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11 {

    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;

    public static final List<String> drawn = new ArrayList<>();

    public static void record(String line) {
        drawn.add(line);
    }

    public static void glPushMatrix() {
        record("glPushMatrix");
    }

    public static void glPopMatrix() {
        record("glPopMatrix");
    }

    public static void glTranslatef(float x, float y, float z) {
        record("glTranslatef " + x + " " + y + " " + z);
    }

    public static void glScalef(float x, float y, float z) {
        record("glScalef " + x + " " + y + " " + z);
    }

    public static void glEnable(int cap) {
        record(String.format("glEnable 0x%04X", cap));
    }

    public static void glDisable(int cap) {
        record(String.format("glDisable 0x%04X", cap));
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
        record(String.format("glBlendFunc 0x%04X 0x%04X", sfactor, dfactor));
    }
}

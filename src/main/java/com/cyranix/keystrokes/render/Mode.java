/*
 * Three layouts as ordered lists of keys, whose box size is the furthest right and bottom edge
 * among those keys.
 */
package com.cyranix.keystrokes.render;

public enum Mode {
    WASD(Key.W, Key.A, Key.S, Key.D),
    WASD_MOUSE(Key.W, Key.A, Key.S, Key.D, Key.LMB, Key.RMB),
    WASD_MOUSE_JUMP(Key.W, Key.A, Key.S, Key.D, Key.LMB, Key.RMB, Key.SPACE);

    private final Key[] keys;

    Mode(Key... keys) {
        this.keys = keys;
    }

    public Key[] getKeys() { return keys; }

    // ── Unscaled size of the box that holds the keys ────────────────────────
    public int getWidth() {
        int width = 0;
        // For WASD, D gives 48+22=70 wide and S gives 24+22=46 tall; adding SPACE makes the height
        // 72+14=86.
        for (Key key : keys) width = Math.max(width, key.getX() + key.getWidth());
        return width;
    }

    public int getHeight() {
        int height = 0;
        for (Key key : keys) height = Math.max(height, key.getY() + key.getHeight());
        return height;
    }
}

/*
 * Provides a settings screen for two HUD elements, keystrokes and FPS. Buttons toggle them, cycle
 * the keystrokes mode and open colour pickers, and the mouse drags or resizes their live previews.
 * Results are written into static Config fields. The press handler decides whether a click is a
 * double-click reset, the start of a resize, or the start of a drag, and records the starting
 * coordinates. Each render call then recomputes HUD sizes and handle bounds, applies the active
 * gesture, and draws previews, handles and guidelines. On release, Config is saved if a gesture
 * was active, and all gesture flags are cleared.
 */
package com.cyranix.keystrokes.gui;

import com.cyranix.keystrokes.Config;
import com.cyranix.keystrokes.hud.FPSHud;
import com.cyranix.keystrokes.hud.KeystrokesHud;
import com.cyranix.keystrokes.render.Mode;

import java.awt.Rectangle;
import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class SettingsGui extends GuiScreen {

    /**
     * At most one of these is set per press, and both are cleared on release; the two HUDs share
     * the drag start fields below.
     */
    private boolean draggingKeystrokes = false;
    private boolean draggingFPS = false;
    /**
     * Mouse and HUD positions captured at press; the new HUD position is the HUD start plus the
     * mouse delta since then.
     */
    private int dragStartX, dragStartY, dragHUDStartX, dragHUDStartY;
    private boolean scalingKeystrokes = false;
    private boolean scalingFPS = false;
    /**
     * Scale values and mouse position at the moment a resize starts; the scale is recomputed from
     * these each frame rather than accumulated.
     */
    private float startScaleKeystrokes, startScaleFPS;
    private int scaleStartX, scaleStartY;

    /**
     * The handle is an 8 px square centred on the HUD's bottom-right corner, so it extends 4 px
     * beyond the HUD on each side.
     */
    private static final int SCALE_HANDLE_SIZE = 8;
    private static final int GRID_SIZE = 20; // Grid cell size
    private static final int SNAP_TOLERANCE = 8;
    /**
     * Edges and centres snap only when strictly closer than 10 px.
     */
    private static final int SNAP_DISTANCE = 10;

    // Guideline transparency
    private static final int GUIDELINE_ALPHA = 0x96; // 150 alpha (semi-transparent)

    // Alignment flags
    private static final int ALIGN_LEFT = 1, ALIGN_RIGHT = 2, ALIGN_TOP = 4, ALIGN_BOTTOM = 8, ALIGN_CENTER_H = 16, ALIGN_CENTER_V = 32;
    /**
     * Bit masks from the last applySnapping call for each HUD; they are drawn as guidelines only
     * while that HUD is being dragged.
     */
    private int currentAlignmentKeystrokes = 0, currentAlignmentFPS = 0;
    /**
     * When false, applySnapping returns the position unchanged with an alignment of 0.
     */
    private boolean alignmentEnabled = true;

    /**
     * Bounds are set during rendering, so the press handler tests clicks against the handles as
     * last drawn.
     */
    private Rectangle keystrokesHandle = new Rectangle();
    private Rectangle fpsHandle = new Rectangle();
    /**
     * Time of the last single click on each HUD; reset to 0 after a double-click so a third quick
     * click starts a new pair.
     */
    private long lastClickTimeKeystrokes = 0, lastClickTimeFPS = 0;
    private static final long DOUBLE_CLICK_TIME = 300;

    @Override
    public void func_73866_w_() {
        // The button list is cleared first so rebuilding does not duplicate buttons; the ids 0 to
        // 5 must match the switch in the action handler.
        int centerX = this.field_146294_l / 2;
        int y = 40;
        this.field_146292_n.clear();

        String keystrokesStatus = Config.keystrokesEnabled ? "Enabled" : "Disabled";
        this.field_146292_n.add(new GuiButton(0, centerX - 100, y, 200, 20, "Keystrokes: " + keystrokesStatus));
        y += 25;

        // Config.keystrokesMode must be a valid index into Mode.values(), or this throws.
        this.field_146292_n.add(new GuiButton(1, centerX - 100, y, 200, 20, "Mode: " + Mode.values()[Config.keystrokesMode].name()));
        y += 25;

        // Two 98 px buttons sit side by side with a 10 px gap, spanning centerX-103 to centerX-5
        // and centerX+5 to centerX+103.
        this.field_146292_n.add(new GuiButton(2, centerX - 103, y, 98, 20, "Default Color"));
        this.field_146292_n.add(new GuiButton(3, centerX + 5, y, 98, 20, "Pressed Color"));
        y += 35;

        String fpsStatus = Config.fpsEnabled ? "Enabled" : "Disabled";
        this.field_146292_n.add(new GuiButton(4, centerX - 100, y, 200, 20, "FPS: " + fpsStatus));
        y += 25;

        this.field_146292_n.add(new GuiButton(5, centerX - 100, y, 200, 20, "Close"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Toggle cases update the pressed button's label in place instead of rebuilding the list.
        switch (button.field_146127_k) {
            case 0:
                Config.keystrokesEnabled = !Config.keystrokesEnabled;
                button.field_146126_j = "Keystrokes: " + (Config.keystrokesEnabled ? "Enabled" : "Disabled");
                break;
            case 1:
                // Wraps around, e.g. with three modes index 2 becomes 0.
                Config.keystrokesMode = (Config.keystrokesMode + 1) % Mode.values().length;
                button.field_146126_j = "Mode: " + Mode.values()[Config.keystrokesMode].name();
                break;
            case 2:
                // Opens the picker with this screen as parent; the return skips Config.save.
                this.field_146297_k.func_147108_a(new ColorPickerGui(this, false));
                return;
            case 3:
                this.field_146297_k.func_147108_a(new ColorPickerGui(this, true));
                return;
            case 4:
                Config.fpsEnabled = !Config.fpsEnabled;
                button.field_146126_j = "FPS: " + (Config.fpsEnabled ? "Enabled" : "Disabled");
                break;
            case 5:
                this.field_146297_k.func_147108_a(null);
                break;
        }
        Config.save();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, "Lunar Keystrokes v3 - Drag/Scale HUDs", this.field_146294_l / 2, 12, 0xFFFFFFFF);
        this.func_73732_a(this.field_146289_q, "Double click HUD to reset scale", this.field_146294_l / 2, 28, 0xFFAAAAAA);

        // The super call runs before the previews are drawn, so the previews and handles appear on
        // top of it.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        Mode mode = Mode.values()[Config.keystrokesMode];

        // Sizes are truncated to whole pixels, e.g. width 60 at scale 1.25 gives 75.
        int hudWidthKeystrokes = (int)(mode.getWidth() * Config.keystrokesScale);
        int hudHeightKeystrokes = (int)(mode.getHeight() * Config.keystrokesScale);
        int hudWidthFPS = (int)(FPSHud.getBaseWidth() * Config.fpsScale);
        int hudHeightFPS = (int)(FPSHud.getBaseHeight() * Config.fpsScale);

        // Example: x=10 and width 60 put the handle at x 66 to 74.
        keystrokesHandle.setBounds(Config.keystrokesX + hudWidthKeystrokes - SCALE_HANDLE_SIZE/2,
                Config.keystrokesY + hudHeightKeystrokes - SCALE_HANDLE_SIZE/2,
                SCALE_HANDLE_SIZE, SCALE_HANDLE_SIZE);
        fpsHandle.setBounds(Config.fpsX + hudWidthFPS - SCALE_HANDLE_SIZE/2,
                Config.fpsY + hudHeightFPS - SCALE_HANDLE_SIZE/2,
                SCALE_HANDLE_SIZE, SCALE_HANDLE_SIZE);

        // Drag logic
        if (draggingKeystrokes) {
            int newX = dragHUDStartX + (mouseX - dragStartX);
            int newY = dragHUDStartY + (mouseY - dragStartY);
            // Grid rounding comes first, e.g. 29 → 20 and 31 → 40; edge and centre snapping may
            // then move the value off the grid.
            newX = snapToGrid(newX);
            newY = snapToGrid(newY);
            // The returned array holds x, y and the alignment bits, in that order.
            int[] snapped = applySnapping(newX, newY, hudWidthKeystrokes, hudHeightKeystrokes);
            Config.keystrokesX = snapped[0];
            Config.keystrokesY = snapped[1];
            currentAlignmentKeystrokes = snapped[2];
        }
        if (draggingFPS) {
            int newX = dragHUDStartX + (mouseX - dragStartX);
            int newY = dragHUDStartY + (mouseY - dragStartY);
            newX = snapToGrid(newX);
            newY = snapToGrid(newY);
            int[] snapped = applySnapping(newX, newY, hudWidthFPS, hudHeightFPS);
            Config.fpsX = snapped[0];
            Config.fpsY = snapped[1];
            currentAlignmentFPS = snapped[2];
        }

        // Scale logic
        if (scalingKeystrokes) {
            int deltaX = mouseX - scaleStartX, deltaY = mouseY - scaleStartY;
            // The axis with the larger movement wins, and ties use deltaY. E.g. dx=40, dy=-10 adds
            // 40*0.005=0.2, and the result is clamped to 0.5..3.0.
            int movement = Math.abs(deltaX) > Math.abs(deltaY) ? deltaX : deltaY;
            Config.keystrokesScale = Math.max(0.5f, Math.min(3.0f, startScaleKeystrokes + movement * 0.005f));
        }
        if (scalingFPS) {
            int deltaX = mouseX - scaleStartX, deltaY = mouseY - scaleStartY;
            int movement = Math.abs(deltaX) > Math.abs(deltaY) ? deltaX : deltaY;
            Config.fpsScale = Math.max(0.5f, Math.min(3.0f, startScaleFPS + movement * 0.005f));
        }


        // Previews use the Config values just updated above, so they follow the mouse in the same
        // frame.
        KeystrokesHud.renderPreview(Config.keystrokesX, Config.keystrokesY, Config.keystrokesScale);
        FPSHud.renderPreview(Config.fpsX, Config.fpsY, Config.fpsScale, false);

        drawScaleHandle(keystrokesHandle, mouseX, mouseY);
        drawScaleHandle(fpsHandle, mouseX, mouseY);

        if (draggingKeystrokes) drawGuidelines(currentAlignmentKeystrokes);
        if (draggingFPS) drawGuidelines(currentAlignmentFPS);
    }

    /**
     * Divides by the cell size, rounds and multiplies back; halves round up, e.g. -10 → 0.
     */
    private int snapToGrid(int pos) { return Math.round(pos / (float)GRID_SIZE) * GRID_SIZE; }

    /**
     * Checks run in order and later ones override earlier ones. E.g. screen width 854 and hudWidth
     * 100 give centerX 377, so x=370 snaps to 377 with ALIGN_CENTER_H.
     */
    private int[] applySnapping(int x, int y, int hudWidth, int hudHeight) {
        int alignment = 0;
        if (alignmentEnabled) {
            if (Math.abs(x) < SNAP_DISTANCE) { x = 0; alignment |= ALIGN_LEFT; }
            if (Math.abs(x + hudWidth - this.field_146294_l) < SNAP_DISTANCE) { x = this.field_146294_l - hudWidth; alignment |= ALIGN_RIGHT; }
            if (Math.abs(y) < SNAP_DISTANCE) { y = 0; alignment |= ALIGN_TOP; }
            if (Math.abs(y + hudHeight - this.field_146295_m) < SNAP_DISTANCE) { y = this.field_146295_m - hudHeight; alignment |= ALIGN_BOTTOM; }
            int centerX = this.field_146294_l / 2 - hudWidth / 2;
            int centerY = this.field_146295_m / 2 - hudHeight / 2;
            if (Math.abs(x - centerX) < SNAP_DISTANCE) { x = centerX; alignment |= ALIGN_CENTER_H; }
            if (Math.abs(y - centerY) < SNAP_DISTANCE) { y = centerY; alignment |= ALIGN_CENTER_V; }
        }
        return new int[]{x, y, alignment};
    }

    private void drawGuidelines(int alignment) {
        int w = this.field_146294_l, h = this.field_146295_m;
        // Puts the alpha in the top byte; OR-ing it with an RGB value gives an ARGB colour even
        // though the int is negative.
        int alpha = (GUIDELINE_ALPHA << 24);
        // Red lines mark left and right edges, green marks top and bottom, and blue marks the
        // centres, each 1 px thick.
        if ((alignment & ALIGN_LEFT) != 0) func_73734_a(0, 0, 1, h, 0xFF0000 | alpha);
        if ((alignment & ALIGN_RIGHT) != 0) func_73734_a(w - 1, 0, w, h, 0xFF0000 | alpha);
        if ((alignment & ALIGN_TOP) != 0) func_73734_a(0, 0, w, 1, 0x00FF00 | alpha);
        if ((alignment & ALIGN_BOTTOM) != 0) func_73734_a(0, h - 1, w, h, 0x00FF00 | alpha);
        if ((alignment & ALIGN_CENTER_H) != 0) func_73734_a(w / 2, 0, w / 2 + 1, h, 0x0000FF | alpha);
        if ((alignment & ALIGN_CENTER_V) != 0) func_73734_a(0, h / 2, w, h / 2 + 1, 0x0000FF | alpha);
    }

    private void drawScaleHandle(Rectangle handle, int mouseX, int mouseY) {
        // The handle is highlighted while the cursor is over it.
        int color = handle.contains(mouseX, mouseY) ? 0xFFFFFFAA : 0xFFAAAAAA;
        func_73734_a(handle.x, handle.y, handle.x + handle.width, handle.y + handle.height, color);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // The super call runs first, and the HUD logic below still runs for the same click.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (mouseButton == 0) {
            long now = System.currentTimeMillis();

            // Keystrokes is checked first, so where both HUDs overlap, a double-click resets only
            // the keystrokes scale.
            if (now - lastClickTimeKeystrokes < DOUBLE_CLICK_TIME && isOverKeystrokesHUD(mouseX, mouseY)) {
                Config.keystrokesScale = 1.0f; lastClickTimeKeystrokes = 0; return;
            }
            if (now - lastClickTimeFPS < DOUBLE_CLICK_TIME && isOverFPSHUD(mouseX, mouseY)) {
                Config.fpsScale = 1.0f; lastClickTimeFPS = 0; return;
            }

            // Records the click time for every HUD under the cursor, both if they overlap.
            if (isOverKeystrokesHUD(mouseX, mouseY)) lastClickTimeKeystrokes = now;
            if (isOverFPSHUD(mouseX, mouseY)) lastClickTimeFPS = now;

            // Handles are tested before the HUD bodies, because a handle's inner quarter also lies
            // inside the HUD rectangle.
            if (keystrokesHandle.contains(mouseX, mouseY)) {
                scalingKeystrokes = true; startScaleKeystrokes = Config.keystrokesScale; scaleStartX = mouseX; scaleStartY = mouseY; return;
            }
            if (fpsHandle.contains(mouseX, mouseY)) {
                scalingFPS = true; startScaleFPS = Config.fpsScale; scaleStartX = mouseX; scaleStartY = mouseY; return;
            }

            Mode mode = Mode.values()[Config.keystrokesMode];
            int hudWidthKeystrokes = (int)(mode.getWidth() * Config.keystrokesScale);
            int hudHeightKeystrokes = (int)(mode.getHeight() * Config.keystrokesScale);

            // Bounds are inclusive on both ends, matching isOverKeystrokesHUD.
            if (mouseX >= Config.keystrokesX && mouseX <= Config.keystrokesX + hudWidthKeystrokes &&
                    mouseY >= Config.keystrokesY && mouseY <= Config.keystrokesY + hudHeightKeystrokes) {
                draggingKeystrokes = true;
                dragStartX = mouseX; dragStartY = mouseY; dragHUDStartX = Config.keystrokesX; dragHUDStartY = Config.keystrokesY;
                return;
            }

            int hudWidthFPS = (int)(FPSHud.getBaseWidth() * Config.fpsScale);
            int hudHeightFPS = (int)(FPSHud.getBaseHeight() * Config.fpsScale);
            if (mouseX >= Config.fpsX && mouseX <= Config.fpsX + hudWidthFPS && mouseY >= Config.fpsY && mouseY <= Config.fpsY + hudHeightFPS) {
                draggingFPS = true;
                // This reuses the shared drag start fields, which is valid because the keystrokes
                // branch has already returned if it matched.
                dragStartX = mouseX; dragStartY = mouseY; dragHUDStartX = Config.fpsX; dragHUDStartY = Config.fpsY;
            }
        }
    }

    private boolean isOverKeystrokesHUD(int mouseX, int mouseY) {
        Mode mode = Mode.values()[Config.keystrokesMode];
        int w = (int) (mode.getWidth() * Config.keystrokesScale);
        int h = (int) (mode.getHeight() * Config.keystrokesScale);
        // The inclusive comparisons make the hit area one pixel wider and taller than w and h.
        return mouseX >= Config.keystrokesX && mouseX <= Config.keystrokesX + w && mouseY >= Config.keystrokesY && mouseY <= Config.keystrokesY + h;
    }

    private boolean isOverFPSHUD(int mouseX, int mouseY) {
        int w = (int) (FPSHud.getBaseWidth() * Config.fpsScale);
        int h = (int) (FPSHud.getBaseHeight() * Config.fpsScale);
        return mouseX >= Config.fpsX && mouseX <= Config.fpsX + w && mouseY >= Config.fpsY && mouseY <= Config.fpsY + h;
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        super.func_146286_b(mouseX, mouseY, state);
        // Saves only after a drag or resize, so plain clicks write nothing.
        if (draggingKeystrokes || draggingFPS || scalingKeystrokes || scalingFPS) Config.save();
        // All four flags are cleared regardless of which button was released.
        draggingKeystrokes = draggingFPS = scalingKeystrokes = scalingFPS = false;
    }

    @Override
    public boolean func_73868_f() { return false; }
}

/*
 * Sends /keystrokes through the client command handler as chat does, and checks that the settings
 * screen opens on a later frame and stays open, while a misspelt command opens nothing.
 */
package com.cyranix.keystrokes.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyranix.keystrokes.Game;
import com.cyranix.keystrokes.gui.SettingsGui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.ClientCommandHandler;

import org.junit.Test;

public class CommandSettingsTest extends Game {

    @Test
    public void typedCommandLeavesTheSettingsScreenOpen() {
        assertEquals(1, ClientCommandHandler.instance.func_71556_a(Game.PLAYER, "/keystrokes"));
        // The chat screen closes right after the command runs, so only a screen opened after this
        // call can survive.
        Game.mc.func_147108_a(null); // the chat screen closes
        Game.frame();
        GuiScreen opened = Game.mc.field_71462_r;
        assertTrue(opened instanceof SettingsGui);
        // A second frame checks the screen is opened once rather than replaced on every tick.
        Game.frame();
        assertSame(opened, Game.mc.field_71462_r);
    }

    @Test
    public void unknownCommandOpensNothing() {
        Game.mc.func_147108_a(null);
        assertEquals(0, ClientCommandHandler.instance.func_71556_a(Game.PLAYER, "/keystroke"));
        Game.frame();
        assertNull(Game.mc.field_71462_r);
    }
}

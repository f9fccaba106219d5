package com.cyranix.keystrokes.command;

import com.cyranix.keystrokes.gui.SettingsGui;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class CommandSettings extends CommandBase {

    // The chat screen closes whatever is open right after a command runs,
    // so the settings screen opens on the next client tick
    private boolean openOnNextTick = false;

    public CommandSettings() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public String func_71517_b() {
        return "keystrokes";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/keystrokes";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        openOnNextTick = true;
    }

    // Any player may use it: the base class asks for a level the client player never has
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (!openOnNextTick) return;
        openOnNextTick = false;
        Minecraft.func_71410_x().func_147108_a(new SettingsGui());
    }
}

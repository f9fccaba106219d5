// Stand-in for the game (Minecraft 1.8.9), which no registry serves: not part of the mod, never in its jar.
package net.minecraft.command;

public interface ICommandSender {

    boolean func_70003_b(int permissionLevel, String command);
}

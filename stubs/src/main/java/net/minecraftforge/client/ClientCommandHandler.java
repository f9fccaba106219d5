// Stand-in for Forge 11.15 (Minecraft 1.8.9), which no registry serves: not part of the mod, never in its jar.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public class ClientCommandHandler {

    public static final ClientCommandHandler instance = new ClientCommandHandler();

    private final Map<String, ICommand> commands = new HashMap<>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        return command;
    }

    // What the chat screen calls for a typed line: 0 no such command, 1 ran, -1 not allowed or failed
    public int func_71556_a(ICommandSender sender, String message) {
        String line = message.trim();
        if (line.startsWith("/")) line = line.substring(1);
        String[] words = line.split(" ");
        ICommand command = commands.get(words[0]);
        if (command == null) return 0;
        if (!command.func_71519_b(sender)) return -1;
        try {
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (Exception e) {
            return -1;
        }
    }
}

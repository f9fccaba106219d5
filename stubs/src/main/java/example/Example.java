// The example: does the game's part (Minecraft 1.8.9 with Forge) around the mod, on the stand-in in stubs/.
// Not part of the mod, never in its jar.
package example;

import java.io.File;
import java.lang.reflect.Method;

import com.cyranix.keystrokes.KeystrokesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class Example {

    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(new File("run"));

        // FML's part: create the mod and call its @Mod.EventHandler method
        KeystrokesMod mod = new KeystrokesMod();
        for (Method method : KeystrokesMod.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLInitializationEvent());
        }

        // The player holds W and the left mouse button
        KeyBinding.func_74510_a(17, true);
        KeyBinding.func_74510_a(-100, true);
        Mouse.setButtonDown(0, true);
        mc.func_71411_J();
        print("One frame draws:");

        // The player types /keystrokes in chat; the chat screen closes
        ClientCommandHandler.instance.func_71556_a((level, command) -> level == 0, "/keystrokes");
        mc.func_147108_a(null);
        mc.func_71411_J();
        GL11.drawn.clear();

        mc.field_71462_r.func_73863_a(0, 0, 0f);
        print("Open screen: " + mc.field_71462_r.getClass().getName() + ", which draws:");
    }

    private static void print(String title) {
        System.out.println(title);
        for (String line : GL11.drawn) System.out.println("  " + line);
        GL11.drawn.clear();
    }
}

// Stand-in for Forge 11.15 (Minecraft 1.8.9), which no registry serves: not part of the mod, never in its jar.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}

// Stand-in for Forge 11.15 (Minecraft 1.8.9), which no registry serves: not part of the mod, never in its jar.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    public static final EventBus EVENT_BUS = new EventBus();
}

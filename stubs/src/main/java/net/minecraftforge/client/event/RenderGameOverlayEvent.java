// Stand-in for Forge 11.15 (Minecraft 1.8.9), which no registry serves: not part of the mod, never in its jar.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {

    public enum ElementType { TEXT }

    public final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    public static class Text extends RenderGameOverlayEvent {

        public Text() {
            super(ElementType.TEXT);
        }
    }
}

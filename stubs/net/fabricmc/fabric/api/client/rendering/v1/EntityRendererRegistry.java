// Stand-in: EntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_1299;
import net.minecraft.class_5617;

public class EntityRendererRegistry {
    /**
     * Empty here; Fabric records the renderer factory for this type.
     */
    public static <E> void register(class_1299<? extends E> type, class_5617<E> factory) {}
}

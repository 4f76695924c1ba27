// Stand-in: FlyingItemEntityRenderer.
package net.minecraft;

public class class_953<T> {
    /**
     * Ignores scale and lighting, unlike Minecraft.
     */
    public class_953(class_5617.class_5618 context, float scale, boolean lit) {}
}

// Stand-in: PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class PayloadTypeRegistry<B> {
    public static PayloadTypeRegistry<class_9129> playS2C() { return new PayloadTypeRegistry<>(); }
    /**
     * Ignores both; Fabric registers the codec.
     */
    public <T> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {}
}

// Stand-in: CustomPayload.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    /**
     * Ignores both functions, unlike Minecraft, and returns an empty codec.
     */
    static <B, T> class_9139<B, T> method_56484(BiConsumer<T, B> encoder, Function<B, T> decoder) { return new class_9139<>() {}; }
    record class_9154<T>(class_2960 id) {}
}

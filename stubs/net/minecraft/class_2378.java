// Stand-in: Registry.
package net.minecraft;

public class class_2378<T> {
    /**
     * Both return the entry, registering nothing.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { return entry; }
    public static <V, T extends V> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) { return entry; }
}

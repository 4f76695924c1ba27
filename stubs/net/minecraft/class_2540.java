// Stand-in: PacketByteBuf; payloads pass whole.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Writes discard data and reads give null, unlike the game's buffer.
 */
public class class_2540 {
    public class_2540 method_10807(class_2338 pos) { return this; }
    public class_2338 method_10811() { return null; }
    public class_2540 method_10814(String string) { return this; }
    public String method_19772() { return null; }
    public class_2540 method_10817(Enum<?> value) { return this; }
    public <T extends Enum<T>> T method_10818(Class<T> type) { return null; }
    public <T> void method_34062(Collection<T> collection, BiConsumer<? super class_2540, T> writer) {}
    public <T> List<T> method_34066(Function<? super class_2540, T> reader) { return null; }
}

// Stand-in: AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    public class_4970(class_2251 settings) {}

    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
        /**
         * Each setter here ignores its argument and returns this, unlike Minecraft's settings.
         */
        public class_2251 method_63500(class_5321<class_2248> key) { return this; }
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_9626(class_2498 sounds) { return this; }
    }
}

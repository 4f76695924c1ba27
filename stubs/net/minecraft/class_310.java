// Stand-in: MinecraftClient; shares its world with the server.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1937 field_1687 = new class_1937();
    public class_3222 field_1724 = new class_3222(field_1687);
    public class_1132 server = new class_1132(field_1687);

    public static class_310 method_1551() { return INSTANCE; }
    /**
     * Never null here, unlike MinecraftClient.getServer outside singleplayer.
     */
    public class_1132 method_1576() { return server; }
}

// Stand-in: Entity.
package net.minecraft;

public class class_1297 {
    private static final class_2350[] HORIZONTAL = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
    private final class_1937 world;
    public double x, y, z;
    public float yaw, pitch;

    public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public class_2350 method_5735() { return HORIZONTAL[(int) Math.floor(yaw / 90.0 + 0.5) & 3]; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_31472() { world.entities.remove(this); }
    /**
     * Empty here; the game's entity tick moves and updates the entity.
     */
    public void method_5773() {}
}

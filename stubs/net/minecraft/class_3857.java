// Stand-in: ThrownItemEntity; falls one block a tick.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1297 owner;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    public class_3857(class_1299<? extends class_3857> type, class_1297 owner, class_1937 world, class_1799 stack) {
        this(type, world);
        this.owner = owner;
        x = owner.x;
        y = owner.y;
        z = owner.z;
    }

    public class_1297 method_24921() { return owner; }
    /**
     * Empty here; the real method sets velocity from these angles.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {}

    protected abstract class_1792 method_16942();

    protected void method_24920(class_3965 hit) {}

    @Override
    public void method_5773() {
        // Falls one block per tick, ignoring velocity and gravity, unlike Minecraft.
        y--;
        var pos = method_24515();
        if (y < 0 || method_37908().blocks.containsKey(pos)) {
            method_24920(new class_3965(pos));
        }
    }
}

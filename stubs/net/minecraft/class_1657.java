// Stand-in: PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1297 {
    public class_1657(class_1937 world) { super(null, world); }
}

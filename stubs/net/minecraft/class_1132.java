// Stand-in: IntegratedServer; runs tasks at once.
package net.minecraft;

public record class_1132(class_1937 world) {
    public void execute(Runnable task) { task.run(); }
    public class_1937 method_3847(class_5321<class_1937> key) { return world; }
}

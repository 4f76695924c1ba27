// Stand-in: World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    /**
     * Fixed false, so server-side branches always run.
     */
    public final boolean field_9236 = false;
    public final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_2338> particles = new ArrayList<>();

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        blockEntities.put(pos, state.block() instanceof class_2343 provider ? provider.method_10123(pos, state) : null);
        return true;
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_5321<class_1937> method_27983() { return new class_5321<>(class_2960.method_60655("minecraft", "overworld")); }

    /**
     * Only records the floored position; the game spawns a particle.
     */
    public void method_8406(class_2398 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(class_2338.method_49637(x, y, z));
    }
}

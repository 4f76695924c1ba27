/*
 * Client-side animator that walks a list of positions and spawns one particle at the centre of
 * each, at most four per tick call. Nothing spawns until start sets running. cleanup clears it
 * again and logs, so later ticks spawn nothing.
 */
package elratec.util;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sparkles over a placed structure, a few positions each tick.
 */
@Environment(EnvType.CLIENT)
public class StructureAnimator {
    private static final Logger LOGGER = LoggerFactory.getLogger("StructureAnimator");
    private static final int POSITIONS_PER_TICK = 4;

    private final class_2338 origin;
    private final String structureName;
    private final class_2350 facing;
    private final List<class_2338> blockPositions;
    /**
     * Index of the next position to sparkle; it only grows, so no position sparkles twice from one
     * animator.
     */
    private int next;
    private boolean running;

    public StructureAnimator(class_2338 origin, String structureName, class_2350 facing, List<class_2338> blockPositions) {
        this.origin = origin;
        this.structureName = structureName;
        this.facing = facing;
        this.blockPositions = blockPositions;
    }

    public void start() {
        running = true;
    }

    public boolean tick() {
        // With 5 positions the first call covers indices 0 to 3, and the second covers 4 and
        // returns true; an empty list returns true at once.
        for (int end = Math.min(next + POSITIONS_PER_TICK, blockPositions.size()); running && next < end; next++) {
            var pos = blockPositions.get(next);
            class_310.method_1551().field_1687.method_8406(class_2398.field_11207,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 0.0, 0.0, 0.0);
        }
        return next >= blockPositions.size();
    }

    public void cleanup() {
        running = false;
        LOGGER.info("Animation of '{}' at {} facing {} cleaned up", structureName, origin, facing);
    }
}

/*
 * Keeps a client-only list of running StructureAnimator instances. startAnimation builds and
 * starts one and registers it; tick, driven each client tick by the client initializer, advances
 * every animator and removes each one that reports completion after calling its cleanup.
 * cleanupAll cleans up and drops every entry, finished or not.
 */
package elratec;

import elratec.util.StructureAnimator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class StructureAnimationManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("StructureAnimationManager");
    /**
     * Static and shared by all callers; entries stay until they complete or cleanupAll runs.
     */
    private static final List<StructureAnimator> activeAnimations = new ArrayList<>();

    public static void startAnimation(class_2338 pos, String structureName, class_2350 facing, List<class_2338> blockPositions) {
        LOGGER.info("Starting animation for '{}' at {} with {} blocks", structureName, pos, blockPositions.size());
        StructureAnimator animator = new StructureAnimator(pos, structureName, facing, blockPositions);
        animator.start();
        registerAnimation(animator);
    }

    public static void registerAnimation(StructureAnimator animator) {
        activeAnimations.add(animator);
        LOGGER.info("Registered new animation. Active animations: {}", activeAnimations.size());
    }

    /**
     * Removes through the iterator so entries can be dropped during the loop without a concurrent
     * modification failure.
     */
    public static void tick() {
        if (activeAnimations.isEmpty()) {
            return;
        }

        Iterator<StructureAnimator> iterator = activeAnimations.iterator();
        while (iterator.hasNext()) {
            StructureAnimator animator = iterator.next();
            // A true result means the animation is done and is removed on this same tick.
            boolean isComplete = animator.tick();

            if (isComplete) {
                // Clean up the animation
                animator.cleanup();
                iterator.remove();
                LOGGER.info("Animation completed and removed. Remaining animations: {}", activeAnimations.size());
            }
        }
    }

    /**
     * Calls cleanup on unfinished animations too, then empties the list.
     */
    public static void cleanupAll() {
        LOGGER.info("Cleaning up all {} active animations", activeAnimations.size());
        for (StructureAnimator animator : activeAnimations) {
            animator.cleanup();
        }
        activeAnimations.clear();
    }

    public static int getActiveAnimationCount() {
        return activeAnimations.size();
    }
}

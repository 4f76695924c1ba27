/*
 * Boots the mod through the stub launcher once and lifts the player to y 9. It then checks
 * placement, the build command and the wand in one shared world, each test working at its own x.
 */
package elratec;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1132;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DiamondkeepCitadelTest {
    static final class_310 CLIENT = class_310.method_1551();
    static final class_1937 WORLD = CLIENT.field_1687;

    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
        CLIENT.field_1724.y = 9;
    }

    /**
     * Asks the block's registered color provider, passing only world and position, with a null
     * state and tint index 0.
     */
    static int color(int x, int y, int z) {
        return ColorProviderRegistry.BLOCK.get(DiamondkeepCitadel.COLORED_VOXEL_BLOCK).getColor(null, WORLD, new class_2338(x, y, z), 0);
    }

    @Test
    void placesTurnedOrScaled() {
        String name = DiamondkeepCitadel.getDefaultStructureName();
        assertTrue(DiamondkeepCitadel.LOADED_STRUCTURES.containsKey(name));
        assertEquals(5, DiamondkeepCitadel.placeStructure(WORLD, new class_2338(50, 0, 0), name, class_2350.field_11034).size());
        assertEquals(0x40e0d0, color(50, 1, 1));
        // At scale 0.5 only the origin is filled, and its color differs from the full-size one.
        assertEquals(List.of(new class_2338(60, 0, 0)), DiamondkeepCitadel.placeStructure(WORLD, new class_2338(60, 0, 0), name, class_2350.field_11035, 0.5f));
        assertEquals(0x739390, color(60, 0, 0));
        assertTrue(DiamondkeepCitadel.placeStructure(WORLD, new class_2338(70, 0, 0), "none", class_2350.field_11035).isEmpty());
    }

    @Test
    void commandBuildsTwoAheadOnlyInSingleplayer() {
        CLIENT.field_1724.x = 100;
        CLIENT.server = null;
        Launcher.run("/structure diamondkeep_citadel build");
        assertEquals(0xffffff, color(99, 10, 2));
        CLIENT.server = new class_1132(WORLD);
        // Yaw 0 faces south, so from 100, 9, 0 the origin is 100, 9, 2; the spot 99, 10, 2 stays
        // 0xffffff until a server exists.
        Launcher.run("/structure diamondkeep_citadel build");
        assertEquals(0x40e0d0, color(99, 10, 2));
    }

    @Test
    void wandBuildsOnTheHitBlockAndSparklesEachBlock() {
        CLIENT.field_1724.x = 200;
        WORLD.method_8501(new class_2338(200, 5, 0), DiamondkeepCitadel.COLORED_VOXEL_BLOCK.method_9564());
        WORLD.particles.clear();
        Launcher.run("use");
        // Nine ticks; by then all five filled positions have sparkled in order and no animation is
        // left active.
        Launcher.run("tick 9");
        assertEquals(0x40e0d0, color(199, 7, 0));
        List<class_2338> placed = List.of(new class_2338(199, 6, 0), new class_2338(200, 6, 0), new class_2338(199, 6, 1), new class_2338(200, 6, 1), new class_2338(199, 7, 0));
        assertEquals(placed, WORLD.particles);
        assertEquals(0, StructureAnimationManager.getActiveAnimationCount());

        // A new animation over the same five positions sparkles four in one tick. After cleanupAll
        // the next tick adds none, giving 5 + 4 = 9.
        StructureAnimationManager.startAnimation(null, "x", null, placed);
        Launcher.run("tick 1");
        StructureAnimationManager.cleanupAll();
        Launcher.run("tick 1");
        assertEquals(9, WORLD.particles.size());
        assertEquals(0, StructureAnimationManager.getActiveAnimationCount());
    }
}

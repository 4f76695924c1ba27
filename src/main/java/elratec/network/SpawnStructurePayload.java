/*
 * Server-to-client payload with a structure's origin, name, facing and filled positions. CODEC is
 * built from the write and read methods, and method_56479 returns ID so the payload is matched to
 * its packet identifier.
 */
package elratec.network;

import elratec.NetworkingConstants;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Tells the thrower's client which positions a structure filled.
 */
public record SpawnStructurePayload(class_2338 pos, String structureName, class_2350 facing, List<class_2338> blockPositions) implements class_8710 {
    public static final class_8710.class_9154<SpawnStructurePayload> ID = new class_8710.class_9154<>(NetworkingConstants.SPAWN_STRUCTURE_PACKET_ID);
    public static final class_9139<class_9129, SpawnStructurePayload> CODEC = class_8710.method_56484(SpawnStructurePayload::write, SpawnStructurePayload::read);

    private static SpawnStructurePayload read(class_9129 buf) {
        // Java evaluates these arguments left to right, so the fields are read in write's order:
        // origin, name, facing, then the position list. The two methods must stay in step.
        return new SpawnStructurePayload(buf.method_10811(), buf.method_19772(), buf.method_10818(class_2350.class), buf.method_34066(class_2540::method_10811));
    }

    private void write(class_9129 buf) {
        buf.method_10807(pos);
        buf.method_10814(structureName);
        buf.method_10817(facing);
        buf.method_34062(blockPositions, class_2540::method_10807);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

/*
 * Holds the spawn structure packet identifier, namespaced by the mod id.
 */
package elratec;

import net.minecraft.class_2960;

public class NetworkingConstants {
    public static final class_2960 SPAWN_STRUCTURE_PACKET_ID = class_2960.method_60655(DiamondkeepCitadel.MOD_ID, "spawn_structure");
}

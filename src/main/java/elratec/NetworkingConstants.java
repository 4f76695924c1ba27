package elratec;

import net.minecraft.class_2960;

public class NetworkingConstants {
    /**
     * Namespace must match DiamondkeepCitadel.MOD_ID, which holds the same literal.
     */
    public static final class_2960 SPAWN_STRUCTURE_PACKET_ID = class_2960.method_60655("diamondkeep-citadel-bwpurpbi", "spawn_structure");
}

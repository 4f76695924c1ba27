// Stand-in: FabricClientCommandSource; prints messages.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class FabricClientCommandSource {
    /**
     * Prints to standard output; Fabric shows the message in chat.
     */
    public void sendFeedback(class_2561 message) { System.out.println(message.literal()); }
    public void sendError(class_2561 message) { System.out.println("Error: " + message.literal()); }
    public class_310 getClient() { return class_310.method_1551(); }
    public class_1297 getEntity() { return getClient().field_1724; }
}

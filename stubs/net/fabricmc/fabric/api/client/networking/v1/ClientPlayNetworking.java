// Stand-in: ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;

public class ClientPlayNetworking {
    public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(type, handler) == null; }

    public interface PlayPayloadHandler<T> {
        void receive(T payload, Context context);
    }

    /**
     * Empty, unlike Fabric's, which gives the client, player and response sender.
     */
    public interface Context {}
}

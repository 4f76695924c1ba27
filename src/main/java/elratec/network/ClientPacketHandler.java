/*
 * Registers the client receiver for SpawnStructurePayload; each received payload's origin, name,
 * facing and filled positions go straight to StructureAnimationManager.startAnimation.
 */
package elratec.network;

import elratec.StructureAnimationManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ClientPacketHandler {
    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(SpawnStructurePayload.ID, (payload, context) ->
                StructureAnimationManager.startAnimation(payload.pos(), payload.structureName(), payload.facing(), payload.blockPositions()));
    }
}

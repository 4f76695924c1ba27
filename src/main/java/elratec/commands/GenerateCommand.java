/*
 * Client command /structure diamondkeep_citadel build, which places the default structure two
 * blocks ahead of the player, turned the way the player faces. It needs a local integrated server,
 * as in singleplayer. Without one it reports an error and returns 0. With one it passes the
 * placement to the server's execute, sends feedback naming the origin and returns 1.
 */
package elratec.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import elratec.DiamondkeepCitadel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class GenerateCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(ClientCommandManager.literal("structure")
                .then(ClientCommandManager.literal("diamondkeep_citadel")
                        .then(ClientCommandManager.literal("build").executes(GenerateCommand::build))));
    }

    private static int build(CommandContext<FabricClientCommandSource> context) {
        var source = context.getSource();
        var server = source.getClient().method_1576();
        if (server == null) {
            source.sendError(class_2561.method_43470("Structures can only be built in singleplayer"));
            return 0;
        }
        var player = source.getEntity();
        var facing = player.method_5735();
        // Standing at 100, 9, 0 facing south (+z) gives origin 100, 9, 2.
        var origin = player.method_24515().method_10079(facing, 2);
        String structureName = DiamondkeepCitadel.getDefaultStructureName();
        // The blocks go into the server's world for the player's dimension, not the client world.
        server.execute(() -> DiamondkeepCitadel.placeStructure(server.method_3847(player.method_37908().method_27983()), origin, structureName, facing));
        source.sendFeedback(class_2561.method_43470("Building '" + structureName + "' at " + origin.method_23854()));
        return 1;
    }
}

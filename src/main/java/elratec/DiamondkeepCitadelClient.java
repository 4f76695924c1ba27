/*
 * Client-side setup: colors each voxel from its block entity's packed color, registers the client
 * command, the projectile renderer and the packet handler, and advances StructureAnimationManager
 * at the end of each client tick. It passes DiamondkeepCitadel.COLORED_VOXEL_BLOCK, so that field
 * must already be assigned by the main initializer.
 */
package elratec;

import elratec.block.ColoredVoxelBlockEntity;
import elratec.commands.GenerateCommand;
import elratec.network.ClientPacketHandler;
import elratec.renderer.WandProjectileRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Restricts this class to the client environment.
 */
@Environment(EnvType.CLIENT)
public class DiamondkeepCitadelClient implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("DiamondkeepCitadelClient");

    @Override
    public void onInitializeClient() {
        LOGGER.info("Initializing Diamondkeep Citadel client...");

        // Register block color provider
        ColorProviderRegistry.BLOCK.register((state, world, pos, tintIndex) -> {
            // With no world or position, as in the block's item form, no block entity can be read
            // and white is used.
            if (world != null && pos != null) {
                var blockEntity = world.method_8321(pos);
                if (blockEntity instanceof ColoredVoxelBlockEntity coloredEntity) {
                    return coloredEntity.getPackedColor();
                }
            }
            return 0xFFFFFF; // Default white if no block entity data available
        }, DiamondkeepCitadel.COLORED_VOXEL_BLOCK);

        LOGGER.info("Registered block color provider for colored voxel blocks");

        // Register client commands
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // Runs each time the callback fires, registering the command on the dispatcher it is
            // given.
            GenerateCommand.register(dispatcher);
            LOGGER.info("Registered /structure diamondkeep_citadel build command");
        });

        // Register wand projectile entity renderer
        EntityRendererRegistry.register(DiamondkeepCitadel.WAND_PROJECTILE_ENTITY_TYPE, WandProjectileRenderer::new);
        LOGGER.info("Registered wand projectile entity renderer");

        // Register client packet handler
        ClientPacketHandler.register();

        // Register client tick event for animations
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Runs once per client tick, after that tick's own processing.
            StructureAnimationManager.tick();
        });
        LOGGER.info("Registered structure animation manager");

        LOGGER.info("Diamondkeep Citadel client initialized!");
    }
}

/*
 * Registers the colored voxel block, its block entity type, the wand item, the projectile item and
 * the projectile entity type, then loads JSON structure definitions named in a manifest into
 * LOADED_STRUCTURES. placeStructure turns one loaded structure into colored voxels: each JSON
 * block's position is rotated and centered by transformBlockPos for the chosen facing, the voxel
 * state is set, and the block entity found there gets the JSON color. At any scale other than
 * exactly 1, blocks that land on the same position are merged and their colors averaged.
 * onInitialize must run before placeStructure, since COLORED_VOXEL_BLOCK stays null and the
 * structure map stays empty until then.
 */
package elratec;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import elratec.block.ColoredVoxelBlock;
import elratec.block.ColoredVoxelBlockEntity;
import elratec.entity.WandProjectileEntity;
import elratec.item.StructureWandItem;
import elratec.network.SpawnStructurePayload;

import java.io.InputStream;
import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiamondkeepCitadel implements ModInitializer {
    /**
     * Namespace for every identifier registered here, and part of each resource path, as in
     * "/data/" + MOD_ID + "/structures/manifest.json".
     */
    public static final String MOD_ID = "diamondkeep-citadel-bwpurpbi";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * One parser shared by the manifest and all structure files.
     */
    private static final Gson GSON = new Gson();

    // Block and block entity
    public static class_2248 COLORED_VOXEL_BLOCK;
    /**
     * Both fields are null until onInitialize assigns them. The block is assigned first because
     * the block entity type is built from that block instance.
     */
    public static class_2591<ColoredVoxelBlockEntity> COLORED_VOXEL_BLOCK_ENTITY;

    // Loaded structures (map of structure name -> structure data)
    public static final java.util.Map<String, JsonObject> LOADED_STRUCTURES = new java.util.HashMap<>();
    /**
     * Holds the first name in the manifest, or stays null when there is no manifest or its list is
     * empty; getDefaultStructureName supplies a fallback for the null case.
     */
    public static String DEFAULT_STRUCTURE_NAME = null;

    // Wand item
    public static final class_1792 STRUCTURE_WAND = class_2378.method_39197(
            class_7923.field_41178,
            class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "structure_wand")),
            new StructureWandItem(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "structure_wand")))
                    .method_7889(1))
    );

    // Wand projectile
    public static final class_1792 WAND_PROJECTILE_ITEM = class_2378.method_39197(
            class_7923.field_41178,
            class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "wand_projectile")),
            new class_1792(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "wand_projectile")))
                    .method_7889(1))
    );

    /**
     * Like the two item fields, this is registered when the class loads, not in onInitialize. It
     * reuses the path "wand_projectile" as an entity identifier, separate from the item of that
     * name.
     */
    public static final class_1299<WandProjectileEntity> WAND_PROJECTILE_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(MOD_ID, "wand_projectile"),
            class_1299.class_1300.<WandProjectileEntity>method_5903(WandProjectileEntity::new, class_1311.field_17715)
                    .method_17687(0.25f, 0.25f)
                    .method_27299(4)
                    .method_27300(10)
                    .method_5905(class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "wand_projectile")))
    );

    /**
     * The steps run in order: block, block entity type (which needs the block), structure loading,
     * the server-to-client payload type, then the creative tab entry.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Diamondkeep Citadel mod...");

        // Register the colored voxel block
        COLORED_VOXEL_BLOCK = class_2378.method_39197(
                class_7923.field_41175,
                class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "colored_voxel")),
                new ColoredVoxelBlock(class_4970.class_2251.method_9637()
                        .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "colored_voxel")))
                        .method_9632(1.5f)
                        .method_9626(class_2498.field_11544))
        );

        // Register the block entity type
        COLORED_VOXEL_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655(MOD_ID, "colored_voxel"),
                FabricBlockEntityTypeBuilder.create(ColoredVoxelBlockEntity::new, COLORED_VOXEL_BLOCK).build()
        );

        // Load structures from JSON
        loadStructures();

        // Register network payload for structure spawning
        PayloadTypeRegistry.playS2C().register(SpawnStructurePayload.ID, SpawnStructurePayload.CODEC);

        // Add wand to creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            // Appends the wand when the entries of that item group are built, not at the moment
            // the listener is registered.
            content.method_45421(STRUCTURE_WAND);
        });

        // Counts only structures whose file was found and parsed, which may be fewer than the
        // manifest lists.
        LOGGER.info("Diamondkeep Citadel mod initialized with {} structures!", LOADED_STRUCTURES.size());
    }

    /**
     * Reads the "structures" array of names from the manifest and loads each one. Any exception,
     * such as a missing "structures" key or a malformed file, is caught once here. That stops the
     * remaining names, but structures already loaded stay in the map.
     */
    private void loadStructures() {
        try {
            // Load list of available structures
            String manifestPath = "/data/" + MOD_ID + "/structures/manifest.json";
            // The leading slash resolves the path from the classpath root, and try-with-resources
            // closes the stream on every exit.
            try (InputStream stream = getClass().getResourceAsStream(manifestPath)) {
                if (stream == null) {
                    LOGGER.warn("No structures manifest found at " + manifestPath);
                    return;
                }

                JsonObject manifest = GSON.fromJson(new InputStreamReader(stream), JsonObject.class);
                var structures = manifest.getAsJsonArray("structures");

                // Load each structure file
                for (int i = 0; i < structures.size(); i++) {
                    // An element that is not a string throws here and ends the loop through the
                    // outer catch.
                    String structureName = structures.get(i).getAsString();
                    loadStructure(structureName);

                    // Set first structure as default if not set
                    if (DEFAULT_STRUCTURE_NAME == null) {
                        DEFAULT_STRUCTURE_NAME = structureName;
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.error("Failed to load structures manifest", e);
        }
    }

    /**
     * The structure is stored before its blocks are counted, so a failure while counting is logged
     * but leaves the entry in the map. A name that appears twice replaces the earlier entry.
     */
    private void loadStructure(String structureName) {
        String resourcePath = "/data/" + MOD_ID + "/structures/" + structureName + ".json";

        try (InputStream stream = getClass().getResourceAsStream(resourcePath)) {
            if (stream == null) {
                LOGGER.warn("Structure not found: {}", structureName);
                return;
            }

            JsonObject structure = GSON.fromJson(new InputStreamReader(stream), JsonObject.class);
            LOADED_STRUCTURES.put(structureName, structure);

            var blocks = structure.getAsJsonArray("blocks");
            LOGGER.info("Loaded structure '{}' with {} blocks", structureName, blocks.size());

        } catch (Exception e) {
            LOGGER.error("Failed to load structure: " + structureName, e);
        }
    }

    /**
     * Passes scale 1.0f, which selects the unscaled path below.
     */
    public static java.util.List<class_2338> placeStructure(class_1937 world, class_2338 origin, String structureName, class_2350 facing) {
        return placeStructure(world, origin, structureName, facing, 1.0f);
    }

    /**
     * Unknown names log a warning and place nothing. A missing size_x or size_z counts as 1.
     * Returns the positions filled.
     */
    public static java.util.List<class_2338> placeStructure(class_1937 world, class_2338 origin, String structureName, class_2350 facing, float scale) {
        JsonObject structure = LOADED_STRUCTURES.get(structureName);
        if (structure == null) {
            LOGGER.warn("Structure not found: {}", structureName);
            return new java.util.ArrayList<>();
        }

        java.util.List<class_2338> placed = new java.util.ArrayList<>();
        // Each element of "blocks" is read as an object with a three-int "pos" array and integer
        // "r", "g" and "b" fields.
        var blocks = structure.getAsJsonArray("blocks");
        // All voxels share one default state, so color is stored per block entity rather than in
        // the state.
        class_2680 voxelState = COLORED_VOXEL_BLOCK.method_9564();

        // Get original structure dimensions
        int sizeX = structure.has("size_x") ? structure.get("size_x").getAsInt() : 1;
        int sizeZ = structure.has("size_z") ? structure.get("size_z").getAsInt() : 1;

        // Calculate scaled dimensions
        int scaledSizeX = Math.max(1, (int)(sizeX * scale));
        // Scaled sizes are truncated and then clamped to at least 1. For example, size 9 at scale
        // 0.5 gives 4, and size 5 at scale 0.1 gives (int)0.5 = 0, which is raised to 1.
        int scaledSizeZ = Math.max(1, (int)(sizeZ * scale));

        // This is an exact float comparison, so only 1.0f takes this path. A scale such as 0.9999f
        // goes through the merging path, where x = 5 becomes (int)4.9995 = 4.
        if (scale == 1.0f) {
            // Fast path for no scaling
            for (int i = 0; i < blocks.size(); i++) {
                var block = blocks.get(i).getAsJsonObject();
                var pos = block.getAsJsonArray("pos");

                int x = pos.get(0).getAsInt();
                int y = pos.get(1).getAsInt();
                int z = pos.get(2).getAsInt();
                int r = block.get("r").getAsInt();
                int g = block.get("g").getAsInt();
                int b = block.get("b").getAsInt();

                // Centering here uses the unscaled sizeX.
                class_2338 blockPos = transformBlockPos(origin, x, y, z, sizeX, sizeZ, facing);

                // The block entity is read back only after the state is set. If that position
                // holds no ColoredVoxelBlockEntity, the block is placed uncolored.
                world.method_8501(blockPos, voxelState);
                // Two JSON blocks with the same pos are both added to the list, and the later
                // color overwrites the earlier one.
                placed.add(blockPos);

                if (world.method_8321(blockPos) instanceof ColoredVoxelBlockEntity voxel) {
                    voxel.setColor(r, g, b);
                }
            }
            // Reports the JSON block count, not the number of distinct positions.
            LOGGER.info("Placed structure '{}' at {} facing {} ({} blocks)",
                    structureName, origin, facing, blocks.size());
        } else {
            // Scaling logic - need to handle multiple original blocks mapping to the same scaled position
            // Group blocks by their target position and average their colors
            java.util.Map<class_2338, java.util.List<int[]>> colorsByPos = new java.util.HashMap<>();

            for (int i = 0; i < blocks.size(); i++) {
                var block = blocks.get(i).getAsJsonObject();
                var pos = block.getAsJsonArray("pos");

                int x = pos.get(0).getAsInt();
                int y = pos.get(1).getAsInt();
                int z = pos.get(2).getAsInt();
                int r = block.get("r").getAsInt();
                int g = block.get("g").getAsInt();
                int b = block.get("b").getAsInt();

                // Scale the coordinates
                int scaledX = (int)(x * scale);
                // Casting truncates toward zero. At scale 0.5, x = 0 and x = 1 both map to 0 and x
                // = 3 maps to 1; x = -1 also maps to 0.
                int scaledY = (int)(y * scale);
                int scaledZ = (int)(z * scale);

                // Centering here uses the scaled size, so it stays consistent with the shrunken or
                // enlarged coordinates.
                class_2338 blockPos = transformBlockPos(origin, scaledX, scaledY, scaledZ, scaledSizeX, scaledSizeZ, facing);

                // Keys are final world positions, so blocks merge only when they reach exactly the
                // same position after transformation.
                colorsByPos.computeIfAbsent(blockPos, k -> new java.util.ArrayList<>()).add(new int[]{r, g, b});
            }

            // Place blocks with averaged colors
            for (var entry : colorsByPos.entrySet()) {
                // HashMap iteration order is unspecified, so blocks are placed and returned in no
                // fixed order.
                class_2338 blockPos = entry.getKey();
                java.util.List<int[]> colors = entry.getValue();

                // Average the colors
                int avgR = 0, avgG = 0, avgB = 0;
                // Each list holds at least one color, since lists are created only when a color is
                // added, so the division below never divides by zero.
                for (int[] c : colors) {
                    avgR += c[0];
                    avgG += c[1];
                    avgB += c[2];
                }
                // Integer division truncates: (255,0,0) and (0,0,255) average to (127,0,127).
                avgR /= colors.size();
                avgG /= colors.size();
                avgB /= colors.size();

                world.method_8501(blockPos, voxelState);
                placed.add(blockPos);

                if (world.method_8321(blockPos) instanceof ColoredVoxelBlockEntity voxel) {
                    voxel.setColor(avgR, avgG, avgB);
                }
            }

            // Logs both the source block count and the number of distinct positions after merging.
            LOGGER.info("Placed scaled structure '{}' at {} facing {} (scale {}, {} -> {} blocks)",
                    structureName, origin, facing, scale, blocks.size(), colorsByPos.size());
        }
        // The list may contain repeated positions on the unscaled path; positions are distinct on
        // the scaled path.
        return placed;
    }

    /**
     * Transform a block position based on the direction the structure is facing.
     * This function rotates it horizontally to match the chosen direction.
     */
    private static class_2338 transformBlockPos(class_2338 origin, int x, int y, int z,
                                               int sizeX, int sizeZ,
                                               class_2350 facing) {
        // Only x is centered, by subtracting sizeX / 2 with integer division; y is kept and z is
        // not shifted. With sizeX = 5, local x = 0 becomes offset -2 in the field_11035 case and
        // +2 in the field_11043 case, where z is also negated. The field_11034 and field_11039
        // cases swap the x and z axes with opposite signs. Any other facing falls back to the
        // field_11035 mapping.
        return switch (facing) {
            case field_11043 -> origin.method_10069(-x + sizeX / 2, y, -z);
            case field_11035 -> origin.method_10069(x - sizeX / 2, y, z);
            case field_11034 -> origin.method_10069(z, y, -x + sizeX / 2);
            case field_11039 -> origin.method_10069(-z, y, x - sizeX / 2);
            default -> origin.method_10069(x - sizeX / 2, y, z);
        };
    }

    /**
     * When no manifest name was recorded this returns "structure". If that name was never loaded,
     * placeStructure logs a warning and returns an empty list.
     */
    public static String getDefaultStructureName() {
        return DEFAULT_STRUCTURE_NAME != null ? DEFAULT_STRUCTURE_NAME : "structure";
    }
}

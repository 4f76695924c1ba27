// Stand-in: the loader's host part; starts the mod, then reads the player's input lines.
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_7706;

public class Launcher {
    private static final CommandDispatcher<FabricClientCommandSource> COMMANDS = new CommandDispatcher<>();
    private static final FabricItemGroupEntries TOOLS = new FabricItemGroupEntries();

    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // not Maven's -q
        start();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Launcher::run);
    }

    public static void start() throws Exception {
        var entrypoints = new Gson().fromJson(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class).getAsJsonObject("entrypoints");
        // Each entry is treated as a class name built through its no-argument constructor. Fabric
        // also allows member references and object entries, which fail here.
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.modifyEntries(TOOLS));
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(COMMANDS, null));
    }

    public static void run(String line) {
        var client = class_310.method_1551();
        var world = client.field_1687;
        try {
            if (line.startsWith("/")) {
                COMMANDS.execute(line.substring(1), new FabricClientCommandSource());
            } else if (line.equals("use")) {
                TOOLS.items.get(0).method_7836(world, client.field_1724, class_1268.field_5808);
            } else if (line.startsWith("tick ")) {
                // A tick only ticks a copy of the entity list and then runs end-of-client-tick
                // listeners; no server tick or world update runs.
                for (int i = Integer.parseInt(line.substring(5)); i > 0; i--) {
                    new ArrayList<>(world.entities).forEach(class_1297::method_5773);
                    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
                }
            } else if (line.equals("blocks")) {
                System.out.println(world.blocks.size() + " blocks");
                world.blocks.forEach((pos, state) -> System.out.printf("%s #%06x%n", pos.method_23854(), ColorProviderRegistry.BLOCK.get(state.block()).getColor(state, world, pos, 0)));
            } else {
                throw new IllegalArgumentException("unknown command: " + line);
            }
        } catch (IllegalArgumentException e) {
            System.out.println("Error: " + e.getMessage());
        }
    }
}

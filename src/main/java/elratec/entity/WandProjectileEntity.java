/*
 * When it hits a block on the server, it places the default structure one block above the hit. The
 * structure is turned to its owner's horizontal facing, or north if there is no owner. If the
 * owner is a server player, that player's client then gets a SpawnStructurePayload with the filled
 * positions so it can start its animation. The projectile then removes itself.
 */
package elratec.entity;

import elratec.DiamondkeepCitadel;
import elratec.network.SpawnStructurePayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_3222;
import net.minecraft.class_3857;
import net.minecraft.class_3965;

/**
 * Thrown by the structure wand; builds the default structure on top of the block it hits.
 */
public class WandProjectileEntity extends class_3857 {
    public WandProjectileEntity(class_1299<? extends WandProjectileEntity> type, class_1937 world) {
        super(type, world);
    }

    public WandProjectileEntity(class_1937 world, class_1657 owner, class_1799 stack) {
        super(DiamondkeepCitadel.WAND_PROJECTILE_ENTITY_TYPE, owner, world, stack);
    }

    @Override
    protected class_1792 method_16942() {
        return DiamondkeepCitadel.WAND_PROJECTILE_ITEM;
    }

    @Override
    protected void method_24920(class_3965 hit) {
        super.method_24920(hit);
        var world = method_37908();
        // Client copies stop here, so placement and the payload happen once, on the server.
        if (world.field_9236) {
            return;
        }
        var owner = method_24921();
        var facing = owner != null ? owner.method_5735() : class_2350.field_11043;
        // A hit on block 200, 5, 0 gives origin 200, 6, 0.
        var origin = hit.method_17777().method_10084();
        var structureName = DiamondkeepCitadel.getDefaultStructureName();
        var placed = DiamondkeepCitadel.placeStructure(world, origin, structureName, facing);
        if (owner instanceof class_3222 player) {
            ServerPlayNetworking.send(player, new SpawnStructurePayload(origin, structureName, facing, placed));
        }
        method_31472();
    }
}

/*
 * Wand item whose use spawns, on the server only, a WandProjectileEntity carrying the projectile
 * item. The projectile is launched along the user's pitch and yaw with speed 1.5 and divergence
 * 1.0. Use returns the same result on both sides, whether or not a projectile was spawned.
 */
package elratec.item;

import elratec.DiamondkeepCitadel;
import elratec.entity.WandProjectileEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class StructureWandItem extends class_1792 {
    public StructureWandItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            var projectile = new WandProjectileEntity(world, user, new class_1799(DiamondkeepCitadel.WAND_PROJECTILE_ITEM));
            projectile.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.5f, 1.0f);
            world.method_8649(projectile);
        }
        return class_1269.field_5812;
    }
}

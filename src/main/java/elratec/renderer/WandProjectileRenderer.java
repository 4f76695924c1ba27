/*
 * Draws the wand projectile as its item through the flying-item renderer, at scale 1.0 with the
 * always-bright flag off.
 */
package elratec.renderer;

import elratec.entity.WandProjectileEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class WandProjectileRenderer extends class_953<WandProjectileEntity> {
    public WandProjectileRenderer(class_5617.class_5618 context) {
        super(context, 1.0f, false);
    }
}

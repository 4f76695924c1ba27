/*
 * Holds one voxel's color as a packed 0xRRGGBB int, white until setColor runs.
 */
package elratec.block;

import elratec.DiamondkeepCitadel;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ColoredVoxelBlockEntity extends class_2586 {
    private int packedColor = 0xFFFFFF;

    public ColoredVoxelBlockEntity(class_2338 pos, class_2680 state) {
        super(DiamondkeepCitadel.COLORED_VOXEL_BLOCK_ENTITY, pos, state);
    }

    public void setColor(int r, int g, int b) {
        // Each channel must be 0 to 255 or it spills into the next one; for example 64, 224, 208
        // packs to 0x40E0D0.
        packedColor = (r << 16) | (g << 8) | b;
        method_5431();
    }

    public int getPackedColor() {
        return packedColor;
    }
}

/*
 * Block type that, through the block-entity provider hook, makes a ColoredVoxelBlockEntity for the
 * given position and state, so each placed voxel can keep its own color.
 */
package elratec.block;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class ColoredVoxelBlock extends class_2248 implements class_2343 {
    public ColoredVoxelBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ColoredVoxelBlockEntity(pos, state);
    }
}

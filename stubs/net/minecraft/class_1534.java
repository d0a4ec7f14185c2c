// Stand-in for Minecraft's PaintingEntity: hung at a block position.
package net.minecraft;

public class class_1534 extends class_1297 {
    public class_1534(class_1937 world, class_2338 pos) {
        super(null, world);
        method_5814(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
    }
}

// Stand-in for Minecraft's EntityModelLayers: the player layer, with the part its model reads.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5602 {
    public static final class_5601 field_27577 = new class_5601(class_2960.method_60655("minecraft", "player"), "main");

    static {
        EntityModelLayerRegistry.registerModelLayer(field_27577, () -> {
            class_5609 data = new class_5609();
            data.method_32111().method_32117("head", class_5606.method_32108(), class_5603.method_32090(0, 0, 0));
            return class_5607.method_32110(data, 64, 64);
        });
    }
}

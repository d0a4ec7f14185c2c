// Stand-in for Minecraft's BackgroundRenderer: a default fog.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_758 {
    private static float field_4034, field_4033, field_4032;

    public static void method_3210(class_4184 camera, float tickDelta, class_638 world, int viewDistance, float skyDarkness) {
        // Sets a fixed color whatever the world and camera, where Minecraft derives the fog color
        // from sky, biome and submersion.
        field_4034 = 0.5f;
        field_4033 = 0.7f;
        field_4032 = 1.0f;
        RenderSystem.clearColor(field_4034, field_4033, field_4032, 0.0f);
        RenderSystem.setShaderFogColor(field_4034, field_4033, field_4032, 1.0f);
    }

    public static void method_3211(class_4184 camera, class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta) {
        RenderSystem.setShaderFogStart(viewDistance - Math.max(4.0f, Math.min(viewDistance / 10.0f, 64.0f)));
        RenderSystem.setShaderFogEnd(viewDistance);
        RenderSystem.setShaderFogShape(class_6854.field_36351);
    }

    public enum class_4596 {
        field_20946 // terrain
    }
}

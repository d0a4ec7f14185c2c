/*
 * Forces a near-white fog in the level whose key equals class_1937.field_25179 by hooking the end
 * of two static methods. onSetupColor sets the clear color, the shader fog color and three
 * shadowed static color fields to 0.95 gray. onSetupFog sets the fog start to 12, the end to 32
 * and the shape. For any other level both hooks do nothing, so the normal results stand.
 */
package com.teldator.thearchivist.client.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1937;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_6854;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public class FogRendererMixin {
    @Shadow private static float field_4034;
    @Shadow private static float field_4033;
    @Shadow private static float field_4032;

    @Inject(method = "method_3210", at = @At("TAIL"))
    private static void onSetupColor(class_4184 camera, float partialTick, class_638 level, int renderDistanceChunks, float bossColorModifier, CallbackInfo ci) {
        if (level != null && level.method_27983() == class_1937.field_25179) {
            // Beyaz Sis (Whiteout Effect)
            float whiteness = 0.95f;
            
            // The clear color and the fog color use the same 0.95 gray, so the cleared background
            // matches the fog.
            RenderSystem.clearColor(whiteness, whiteness, whiteness, 0.0f);
            RenderSystem.setShaderFogColor(whiteness, whiteness, whiteness, 1.0f);

            // İç renk değişkenlerini de güncelle
            field_4034 = whiteness;
            field_4033 = whiteness;
            field_4032 = whiteness;
        }
    }

    @Inject(method = "method_3211", at = @At("TAIL"))
    private static void onSetupFog(class_4184 camera, class_758.class_4596 fogMode, float farPlaneDistance, boolean shouldCreateFog, float partialTick, CallbackInfo ci) {
        // This hook is only given the camera, so the level is reached through method_19331, with a
        // null check at each step before its key is compared.
        if (camera.method_19331() != null && camera.method_19331().method_37908() != null && camera.method_19331().method_37908().method_27983() == class_1937.field_25179) {
            // Sis başlangıç ve bitiş mesafesini ayarla
            RenderSystem.setShaderFogStart(12.0f);
            RenderSystem.setShaderFogEnd(32.0f);
            RenderSystem.setShaderFogShape(class_6854.field_36350);
        }
    }
}

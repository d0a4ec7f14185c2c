/*
 * Cancels method_3257 at its start whenever the shadowed level field is non-null and its key
 * equals class_1937.field_25179, so none of that method's body runs there. With no level, or with
 * any other key, the method runs unchanged.
 */
package com.teldator.thearchivist.client.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_761;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public class LevelRendererMixin {
    @Shadow private class_638 field_4085;

    /**
     * cancellable = true is what allows ci.cancel() to be called in this hook.
     */
    @Inject(method = "method_3257", at = @At("HEAD"), cancellable = true)
    private void onRenderSky(Matrix4f frustumMatrix, Matrix4f projectionMatrix, float partialTick, class_4184 camera, boolean isFoggy, Runnable skyFogSetup, CallbackInfo ci) {
        if (field_4085 != null && field_4085.method_27983() == class_1937.field_25179) {
            // Bu boyutta orijinal gökyüzü render işlemini tamamen durduruyoruz.
            ci.cancel();
        }
    }
}

// Stand-in for Minecraft's WorldRenderer: counts the skies it draws.
package net.minecraft;

import org.joml.Matrix4f;

public class class_761 {
    public int skiesDrawn;
    private class_638 field_4085;

    public void method_3244(class_638 world) { field_4085 = world; }

    public void method_3257(Matrix4f matrix, Matrix4f projectionMatrix, float tickDelta, class_4184 camera, boolean thickFog, Runnable fogCallback) {
        // This counts a sky even when thickFog is set; Minecraft draws none then.
        fogCallback.run();
        skiesDrawn++;
    }
}

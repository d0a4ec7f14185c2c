// Stand-in for Minecraft's RenderSystem: keeps the last fog it was given; nothing is drawn.
package com.mojang.blaze3d.systems;

import net.minecraft.class_6854;

public final class RenderSystem {
    private static float[] shaderFogColor;
    private static float shaderFogStart, shaderFogEnd;
    private static class_6854 shaderFogShape;

    public static void clearColor(float red, float green, float blue, float alpha) { }
    public static void setShaderFogColor(float red, float green, float blue, float alpha) { shaderFogColor = new float[] {red, green, blue, alpha}; }
    public static void setShaderFogStart(float start) { shaderFogStart = start; }
    public static void setShaderFogEnd(float end) { shaderFogEnd = end; }
    public static void setShaderFogShape(class_6854 shape) { shaderFogShape = shape; }
    public static float[] getShaderFogColor() { return shaderFogColor; }
    public static float getShaderFogStart() { return shaderFogStart; }
    public static float getShaderFogEnd() { return shaderFogEnd; }
    public static class_6854 getShaderFogShape() { return shaderFogShape; }
}

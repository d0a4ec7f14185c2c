// Stand-in for Minecraft's ModelTransform: the pivot only matters when drawing.
package net.minecraft;

public record class_5603(float pitch, float yaw, float roll) {
    /**
     * The pivot is dropped; Minecraft keeps it.
     */
    public static class_5603 method_32090(float x, float y, float z) { return new class_5603(0, 0, 0); }

    public static class_5603 method_32091(float x, float y, float z, float pitch, float yaw, float roll) { return new class_5603(pitch, yaw, roll); }
}

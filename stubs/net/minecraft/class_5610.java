// Stand-in for Minecraft's ModelPartData.
package net.minecraft;

public class class_5610 {
    private final class_630 part = new class_630();

    class_5610(class_5603 transform) {
        part.field_3654 = transform.pitch();
        part.field_3675 = transform.yaw();
        part.field_3674 = transform.roll();
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(transform);
        part.children.put(name, child.part);
        return child;
    }

    /**
     * Ignores the texture size and returns the same part, without cuboids, on every call.
     */
    public class_630 method_32112(int textureWidth, int textureHeight) { return part; }
}

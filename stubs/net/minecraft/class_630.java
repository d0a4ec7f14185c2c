// Stand-in for Minecraft's ModelPart: it draws nothing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    public float field_3654, field_3675, field_3674; // pitch, yaw, roll
    final Map<String, class_630> children = new HashMap<>();

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null)
            throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
    }
}

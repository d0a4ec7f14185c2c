// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
    final int luminance;
    final boolean solid;
    private final class_2680 defaultState = new class_2680(this, class_2350.field_11043);

    class_2248(int luminance, boolean solid) {
        this.luminance = luminance;
        this.solid = solid;
    }

    public class_2680 method_9564() { return defaultState; }
}

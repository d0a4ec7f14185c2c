// Stand-in for Minecraft's BlockState.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    final class_2350 facing;

    class_2680(class_2248 block, class_2350 facing) {
        this.block = block;
        this.facing = facing;
    }

    public boolean method_27852(class_2248 block) { return this.block == block; }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public int method_26213() { return block.luminance; }
    public boolean method_31709() { return block == class_2246.field_10181 || block == class_2246.field_10187; }
    /**
     * Ignores world, position and side, unlike Minecraft, which tests that face's shape.
     */
    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) { return block.solid; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T, S> S method_11657(class_2769<T> property, V value) {
        return (S) new class_2680(block, (class_2350) value);
    }
}

// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public class class_5134 {
    /**
     * These wrap plain strings, not registered attributes as in Minecraft.
     */
    public static final class_6880<?> field_23716 = new class_6880.class_6883<>("max_health"), field_23719 = new class_6880.class_6883<>("movement_speed");
}

// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<?> field_38092 = new class_6880.class_6883<>("darkness"), field_5919 = new class_6880.class_6883<>("blindness");
}

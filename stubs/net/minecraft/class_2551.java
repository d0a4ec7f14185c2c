// Stand-in for Minecraft's WallSignBlock: its FACING property.
package net.minecraft;

public class class_2551 {
    public static final class_2753 field_11726 = new class_2753();
}

// Stand-in for Minecraft's Stats.
package net.minecraft;

public class class_3468 {
    /**
     * A bare instance here, where Minecraft registers this stat type.
     */
    public static final class_3448<class_2960> field_15419 = new class_3448<>(); // custom
    public static final class_2960 field_15429 = class_2960.method_60655("minecraft", "time_since_rest");
}

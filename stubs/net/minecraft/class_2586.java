// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    /** Nothing is saved to disk in the stand-in. */
    public void method_5431() {
    }
}

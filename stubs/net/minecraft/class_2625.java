// Stand-in for Minecraft's SignBlockEntity.
package net.minecraft;

public class class_2625 extends class_2586 {
    private class_8242 frontText = new class_8242();

    public class_8242 method_49853() { return frontText; }

    public boolean method_49840(class_8242 text, boolean front) {
        if (front)
            frontText = text;
        return front;
    }
}

// Stand-in for Minecraft's ButtonWidget, its PressAction and Builder.
package net.minecraft;

public class class_4185 implements class_364 {
    public boolean field_22764 = true, field_22763 = true; // visible, active
    private int x, y, width = 150, height = 20;
    private final class_4241 onPress;
    private class_2561 message;

    protected class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }
    public int method_25364() { return height; }
    public void method_25306() { onPress.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public record class_7840(class_4185 button) {
        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        /**
         * Returns the same button on every call, while Minecraft's build makes a new button each
         * time.
         */
        public class_4185 method_46431() { return button; }
    }
}

// Stand-in for Minecraft's SignText.
package net.minecraft;

public class class_8242 {
    private final class_2561[] messages;

    /**
     * Lines start as null here, not as empty text as in Minecraft.
     */
    public class_8242() { this(new class_2561[4]); }

    private class_8242(class_2561[] messages) { this.messages = messages; }

    public class_2561 method_49859(int line, boolean filtered) { return messages[line]; }

    public class_8242 method_49857(int line, class_2561 message) {
        class_2561[] copy = messages.clone();
        copy[line] = message;
        return new class_8242(copy);
    }
}

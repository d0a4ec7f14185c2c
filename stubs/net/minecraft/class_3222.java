// Stand-in for Minecraft's ServerPlayerEntity: records the chat lines received.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<class_2561> chat = new ArrayList<>();
    public class_3244 field_13987 = new class_3244(this);
    private final class_3442 stats = new class_3442();

    public class_3222(class_3218 world, String name) { super(world, name); }

    public class_3218 method_51469() { return (class_3218) method_37908(); }
    public class_3442 method_14248() { return stats; }
    /**
     * Stores the message in chat instead of sending it to a client as Minecraft does.
     */
    public void method_43496(class_2561 message) { chat.add(message); }

    @Override
    public void method_5773() {
        super.method_5773();
        class_3445<?> timeSinceRest = class_3468.field_15419.method_14956(class_3468.field_15429);
        stats.method_15023(this, timeSinceRest, stats.method_15025(timeSinceRest) + 1);
    }
}

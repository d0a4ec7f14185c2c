// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1574() {
        if (field_1687 != null)
            field_1687.tickTime();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Uses a fixed 427 by 240 size, where Minecraft passes the window's scaled size.
        if (screen != null)
            screen.method_25423(this, 427, 240);
    }

    /** Leaves the world. */
    public void method_18099() {
        field_1687 = null;
        field_1724 = null;
        field_1755 = null;
    }
}

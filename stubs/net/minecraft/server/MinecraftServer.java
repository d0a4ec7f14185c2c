// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
    public final List<class_3218> levels = new ArrayList<>();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }

    /**
     * shouldKeepTicking is ignored here; Minecraft passes it on to world ticking.
     */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        for (class_3222 player : playerManager.method_14571())
            player.method_5773();
        for (class_3218 level : levels)
            level.tickTime();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}

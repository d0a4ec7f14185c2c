// Stand-in for Minecraft's ServerWorld: particles are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final List<class_243> particles = new ArrayList<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key);
        server.levels.add(this);
    }

    public boolean method_14166(class_3222 viewer, class_2394 particle, boolean force, double x, double y, double z,
            int count, double deltaX, double deltaY, double deltaZ, double speed) {
        // Ignores the spread, speed and viewer distance and returns true regardless, unlike
        // Minecraft, which sends a packet only to a nearby viewer.
        for (int i = 0; i < count; i++)
            particles.add(new class_243(x, y, z));
        return true;
    }
}

// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public int field_6012;
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw, pitch, headYaw;
    private boolean removed, customNameVisible;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_5847(float headYaw) { this.headYaw = headYaw; }
    public void method_5880(boolean visible) { customNameVisible = visible; }
    public boolean method_7325() { return false; }
    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; }
    public void method_5773() { field_6012++; }
    public float method_17682() { return type == null ? 1.8f : type.height(); }
    public float method_5751() { return method_17682() * 0.85f; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_243 method_33571() { return new class_243(x, y + method_5751(), z); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public class_238 method_5829() {
        float half = (type == null ? 0.6f : type.width()) / 2;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }
}

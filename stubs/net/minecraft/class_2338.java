// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int x, int y, int z) {
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10062() { return this; }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10093(class_2350 side) { return method_10069(side.offsetX, side.offsetY, side.offsetZ); }

    /**
     * Builds fresh positions with z varying fastest; Minecraft reuses one mutable position and
     * varies x fastest.
     */
    public static Iterable<class_2338> method_10097(class_2338 start, class_2338 end) {
        List<class_2338> positions = new ArrayList<>();
        for (int x = Math.min(start.x, end.x); x <= Math.max(start.x, end.x); x++)
            for (int y = Math.min(start.y, end.y); y <= Math.max(start.y, end.y); y++)
                for (int z = Math.min(start.z, end.z); z <= Math.max(start.z, end.z); z++)
                    positions.add(new class_2338(x, y, z));
        return positions;
    }
}

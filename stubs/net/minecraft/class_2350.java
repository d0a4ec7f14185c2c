// Stand-in for Minecraft's Direction and its Type.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    final int offsetX, offsetY, offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public enum class_2353 {
        field_11062;

        /**
         * Same four sides as Minecraft, indexed in another order.
         */
        public class_2350 method_10183(class_5819 random) { return class_2350.values()[2 + random.method_43048(4)]; }
    }
}

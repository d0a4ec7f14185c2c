// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    Random source();

    default int method_43048(int bound) { return source().nextInt(bound); }
    default float method_43057() { return source().nextFloat(); }
    default double method_43058() { return source().nextDouble(); }

    static class_5819 method_43047() {
        Random random = new Random();
        return () -> random;
    }
}

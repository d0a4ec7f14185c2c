// Stand-in for Minecraft's RegistryKey.
package net.minecraft;

public final class class_5321<T> {
    class_5321() {
    }
}

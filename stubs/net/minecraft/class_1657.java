// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public boolean creative, spectator;
    private final String name;

    protected class_1657(class_1937 world, String name) {
        super(null, world);
        this.name = name;
    }

    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public boolean method_7337() { return creative; }

    @Override
    public boolean method_7325() { return spectator; }

    @Override
    public float method_5751() { return 1.62f; }
}

// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float field_6283;
    private final Map<class_6880<?>, class_1293> effects = new HashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public boolean method_6059(class_6880<?> effect) { return effects.containsKey(effect); }

    public boolean method_6092(class_1293 effect) { return effects.put(effect.method_5579(), effect) != effect; }
}

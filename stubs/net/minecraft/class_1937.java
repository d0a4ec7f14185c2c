// Stand-in for Minecraft's World: blocks in a map (air elsewhere); sounds are recorded.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(), field_25180 = new class_5321<>(); // overworld, nether
    public class_5819 field_9229 = class_5819.method_43047();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private long time, timeOfDay;

    public record Sound(class_2338 pos, class_3414 sound) {
    }

    protected class_1937(class_5321<class_1937> key) { this.key = key; }

    public class_5321<class_1937> method_27983() { return key; }
    public long method_8510() { return time; }
    public long method_8532() { return timeOfDay; }
    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }
    public void tickTime() { time++; timeOfDay++; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        if ((flags & 16) == 0 && state.method_26215()) blocks.remove(pos.method_10069(0, 1, 0), class_2246.field_10336.method_9564()); // a torch on it falls
        if (state.method_27852(class_2246.field_10187)) blockEntities.put(pos, new class_2625()); else blockEntities.remove(pos);
        return true;
    }

    private List<class_2338> column(class_2338 pos) {
        return blocks.keySet().stream().filter(p -> p.x() == pos.x() && p.z() == pos.z()).toList();
    }

    public boolean method_8311(class_2338 pos) {
        return column(pos).stream().noneMatch(p -> p.y() > pos.y());
    }

    public int method_22339(class_2338 pos) {
        long day = timeOfDay % 24000;
        int light = method_8311(pos) ? (day > 13000 && day < 23000 ? 4 : 15) : 0; // sky, then blocks near by
        for (Map.Entry<class_2338, class_2680> block : blocks.entrySet()) {
            class_2338 p = block.getKey();
            light = Math.max(light, block.getValue().method_26213() - Math.abs(p.x() - pos.x()) - Math.abs(p.y() - pos.y()) - Math.abs(p.z() - pos.z()));
        }
        return light;
    }

    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        int top = column(pos).stream().mapToInt(class_2338::y).max().orElse(-65); // the bottom is -64
        return new class_2338(pos.x(), top + 1, pos.z());
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().method_994(box) && predicate.test(entity)).toList();
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, entity -> !entity.method_7325());
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(pos, sound));
    }
}

// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_14564 = reference("ambient.cave"),
            field_14624 = reference("block.note_block.bass"), field_15047 = reference("block.note_block.basedrum"),
            field_15114 = reference("block.note_block.harp");
    public static final class_3414 field_14573 = of("block.grass.step"), field_14726 = of("entity.player.breath"),
            field_14798 = of("block.gravel.step"), field_14921 = of("block.stone.step"),
            field_15102 = of("block.fire.extinguish"), field_38068 = of("entity.warden.heartbeat");

    private static class_3414 of(String path) { return class_3414.method_47908(class_2960.method_60655("minecraft", path)); }

    private static class_6880.class_6883<class_3414> reference(String path) { return new class_6880.class_6883<>(of(path)); }
}

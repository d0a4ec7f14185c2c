package com.teldator.thearchivist.sound;

import com.teldator.thearchivist.TheArchivist;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
    private ModSounds() {
    }

    private static final class_2960 PENCIL_WRITING_ID = class_2960.method_60655(TheArchivist.MOD_ID, "pencil_writing");
    public static final class_3414 PENCIL_WRITING = class_2378.method_10230(class_7923.field_41172, PENCIL_WRITING_ID,
            class_3414.method_47908(PENCIL_WRITING_ID));

    /**
     * Registers the sounds: loading this class does it.
     */
    public static void register() {
    }
}

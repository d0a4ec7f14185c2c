package com.teldator.thearchivist.entity;

import com.teldator.thearchivist.TheArchivist;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModEntities {
    private ModEntities() {
    }

    public static final class_1299<ArchivistEntity> ARCHIVIST = register("archivist",
            class_1299.class_1300.method_5903(ArchivistEntity::new, class_1311.field_6302).method_17687(0.8f, 3.5f));
    public static final class_1299<DoppelgangerEntity> DOPPELGANGER = register("doppelganger",
            class_1299.class_1300.method_5903(DoppelgangerEntity::new, class_1311.field_6302).method_17687(0.6f, 1.8f));

    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(TheArchivist.MOD_ID, name),
                builder.method_5905(name));
    }

    /**
     * Registers the entity types (loading this class does it) and their default attributes.
     */
    public static void register() {
        FabricDefaultAttributeRegistry.register(ARCHIVIST, ArchivistEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(DOPPELGANGER, DoppelgangerEntity.createAttributes());
    }
}

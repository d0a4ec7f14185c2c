package com.teldator.thearchivist.client.render;

import com.teldator.thearchivist.TheArchivist;
import com.teldator.thearchivist.client.model.ArchivistModel;
import com.teldator.thearchivist.entity.ArchivistEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class ArchivistRenderer extends class_927<ArchivistEntity, ArchivistModel<ArchivistEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655(TheArchivist.MOD_ID, "textures/entity/archivist.png");

    public ArchivistRenderer(class_5617.class_5618 context) {
        super(context, new ArchivistModel<>(context.method_32167(ArchivistModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public class_2960 method_3931(ArchivistEntity entity) {
        return TEXTURE;
    }
}

package com.teldator.thearchivist.client.render;

import com.teldator.thearchivist.entity.DoppelgangerEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_909;

public class DoppelgangerRenderer extends class_909<DoppelgangerEntity, class_591<DoppelgangerEntity>> {
    private static final class_2960 DEFAULT_SKIN = class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png");

    public DoppelgangerRenderer(class_5617.class_5618 context) {
        super(context, new class_591<>(context.method_32167(class_5602.field_27577), false), 0.5f);
    }

    @Override
    public class_2960 method_3931(DoppelgangerEntity entity) {
        return DEFAULT_SKIN;
    }
}

package com.teldator.thearchivist.client;

import com.teldator.thearchivist.client.model.ArchivistModel;
import com.teldator.thearchivist.client.render.ArchivistRenderer;
import com.teldator.thearchivist.client.render.DoppelgangerRenderer;
import com.teldator.thearchivist.entity.ArchivistEntity;
import com.teldator.thearchivist.entity.ModEntities;

import java.util.Comparator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;

public class ArchivistEffectsClient implements ClientModInitializer {
    private static final double STALK_RANGE = 32.0;

    public static boolean isStalking;
    public static class_243 stalkerPos;

    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(ArchivistModel.LAYER_LOCATION, ArchivistModel::createBodyLayer);
        EntityRendererRegistry.register(ModEntities.ARCHIVIST, ArchivistRenderer::new);
        EntityRendererRegistry.register(ModEntities.DOPPELGANGER, DoppelgangerRenderer::new);
        ClientTickEvents.END_CLIENT_TICK.register(ArchivistEffectsClient::updateStalker);
    }

    private static void updateStalker(class_310 client) {
        stalkerPos = null;
        if (client.field_1724 != null && client.field_1687 != null) {
            class_243 playerPos = client.field_1724.method_19538();
            client.field_1687.method_8390(ArchivistEntity.class, client.field_1724.method_5829().method_1014(STALK_RANGE), class_1297::method_5805)
                    .stream()
                    .filter(archivist -> archivist.method_19538().method_1025(playerPos) <= STALK_RANGE * STALK_RANGE)
                    .min(Comparator.comparingDouble(archivist -> archivist.method_19538().method_1025(playerPos)))
                    .ifPresent(nearest -> stalkerPos = nearest.method_33571());
        }
        isStalking = stalkerPos != null;
    }
}

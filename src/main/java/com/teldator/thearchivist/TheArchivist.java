package com.teldator.thearchivist;

import com.teldator.thearchivist.entity.ModEntities;
import com.teldator.thearchivist.event.paranoia.IParanoiaEvent;
import com.teldator.thearchivist.event.paranoia.ParanoiaEventsV2;
import com.teldator.thearchivist.event.paranoia.ParanoiaLevelManager;
import com.teldator.thearchivist.event.paranoia.TickScheduler;
import com.teldator.thearchivist.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;

public class TheArchivist implements ModInitializer {
    public static final String MOD_ID = "thearchivist";

    private static final class_5819 RANDOM = class_5819.method_43047();
    private static final IParanoiaEvent[] EVENTS = {
            new ParanoiaEventsV2.InterviewEvent(),
            new ParanoiaEventsV2.WindowWatcherEvent(),
            new ParanoiaEventsV2.ObservationNotesEvent(),
            new ParanoiaEventsV2.CrowdWatcherEvent(),
            new ParanoiaEventsV2.CorruptedJukeboxEvent(),
            new ParanoiaEventsV2.PaintingWatcherEvent(),
            new ParanoiaEventsV2.BlackoutEvent(),
            new ParanoiaEventsV2.StalkerFootstepsEvent()
    };

    @Override
    public void onInitialize() {
        ModSounds.register();
        ModEntities.register();

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            TickScheduler.tick();
            for (class_3222 player : server.method_3760().method_14571()) {
                class_3218 level = player.method_51469();
                ParanoiaLevelManager.tick(player, level);
                if (ParanoiaLevelManager.shouldTriggerEvent(player)) {
                    EVENTS[RANDOM.method_43048(EVENTS.length)].trigger(player, level, server);
                }
            }
        });
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity instanceof class_3222 player) {
                ParanoiaLevelManager.onPlayerDeath(player);
            }
        });
        EntitySleepEvents.START_SLEEPING.register((entity, sleepingPos) -> {
            if (entity instanceof class_3222 player) {
                ParanoiaLevelManager.onPlayerSleep(player);
            }
        });
        ServerPlayConnectionEvents.DISCONNECT.register(
                (handler, server) -> ParanoiaLevelManager.onPlayerDisconnect(handler.field_14140));
    }
}

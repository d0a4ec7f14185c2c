package com.teldator.thearchivist.event.paranoia;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public interface IParanoiaEvent {
    void trigger(class_3222 player, class_3218 level, MinecraftServer server);
}

/*
 * Checks start-up end to end. A renderer bound to a field_25179 client world draws no sky, and
 * registry field_41172 holds thearchivist:pencil_writing. A server ticking with a player at
 * paranoia 10 eventually sends that player chat.
 */
package com.teldator.thearchivist;

import static com.teldator.thearchivist.event.paranoia.ParanoiaLevelManager.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class StartTest extends StandIn {
    @Test
    void launchAppliesTheMixinsAndCallsTheEntrypoints() {
        class_761 renderer = new class_761();
        renderer.method_3244(new class_638(class_1937.field_25179));
        renderer.method_3257(null, null, 1, null, false, () -> { });
        assertEquals(0, renderer.skiesDrawn);
        assertNotNull(class_7923.field_41172.method_10223(class_2960.method_60655("thearchivist", "pencil_writing")));
    }

    @Test
    void serverTicksTriggerAnEventAtFullParanoia() {
        MinecraftServer server = new MinecraftServer();
        class_3222 player = player(new class_3218(server, class_1937.field_25179), 64);
        server.method_3760().method_14571().add(player);
        setLevel(player, 10);
        // Stops at the first chat line or after 40000 ticks, so a run where no event fires fails
        // instead of looping forever.
        for (int tick = 0; tick < 40000 && player.chat.isEmpty(); tick++)
            server.method_3748(() -> true);
        assertFalse(player.chat.isEmpty());
    }
}

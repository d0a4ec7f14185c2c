/*
 * Shared base for the tests. A static @BeforeAll hook runs StandInLoader.launch once per test
 * class. Static helpers build a fresh server world in field_25179, add a player at the block
 * centre (0.5, y, 0.5), place a block's default state with flag 3, and read chat.
 */
package com.teldator.thearchivist;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;

public abstract class StandIn {
    @BeforeAll
    static void launch() throws Exception {
        StandInLoader.launch();
    }

    public static class_3218 level() {
        return new class_3218(new MinecraftServer(), class_1937.field_25179);
    }

    public static class_3222 player(class_3218 level, double y) {
        class_3222 player = new class_3222(level, "Subject");
        player.method_5814(0.5, y, 0.5);
        level.method_8649(player);
        return player;
    }

    public static void set(class_1937 level, int x, int y, int z, class_2248 block) {
        level.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    /**
     * Returns the newest chat line, at index size minus one, so the player needs at least one
     * message.
     */
    public static String lastChat(class_3222 player) {
        return player.chat.get(player.chat.size() - 1).getString();
    }
}

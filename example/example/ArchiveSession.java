// The start: plays the game's part in a short session on the stand-in of Minecraft (stubs/).
// Arguments: ticks to run (default 6000) and the starting paranoia level (default 9).
package example;

import com.mojang.blaze3d.systems.RenderSystem;
import com.teldator.thearchivist.client.ArchivistEffectsClient;
import com.teldator.thearchivist.entity.ModEntities;
import com.teldator.thearchivist.event.paranoia.ParanoiaLevelManager;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ArchiveSession {
    public static void main(String[] args) throws Exception {
        StandInLoader.launch();
        // A stone room 20 blocks down at midnight, with a torch, a glass pane, a jukebox and a painting.
        MinecraftServer server = new MinecraftServer();
        class_3218 level = new class_3218(server, class_1937.field_25179);
        level.method_29199(18000);
        fill(level, -5, 19, -5, 5, 24, 5, class_2246.field_10340);
        fill(level, -4, 20, -4, 4, 23, 4, class_2246.field_10124);
        fill(level, 4, 22, 4, 4, 22, 4, class_2246.field_10336);
        fill(level, -5, 21, 0, -5, 21, 0, class_2246.field_10285);
        fill(level, 0, 20, 4, 0, 20, 4, class_2246.field_10223);
        level.method_8649(new class_1534(level, new class_2338(0, 21, -4)));
        class_3222 player = new class_3222(level, "Subject");
        player.method_5814(0.5, 20, 0.5);
        server.method_3760().method_14571().add(player);
        ParanoiaLevelManager.setLevel(player, args.length > 1 ? Float.parseFloat(args[1]) : 9);
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(class_1937.field_25179);
        client.field_1724 = new class_746(client.field_1687, "Subject");
        client.field_1724.method_5814(0.5, 20, 0.5);
        class_1297 archivist = ModEntities.ARCHIVIST.method_5883(client.field_1687);
        archivist.method_5814(3.5, 20, -3.5);
        client.field_1687.method_8649(archivist);

        class_4184 camera = new class_4184();
        for (int tick = 1, lines = 0; tick <= (args.length > 0 ? Integer.parseInt(args[0]) : 6000); tick++) {
            server.method_3748(() -> true);
            client.method_1574();
            camera.method_19321(client.field_1687, client.field_1724, false, false, 1);
            for (; lines < player.chat.size(); lines++)
                System.out.println(tick / 20 + "s: " + plain(player.chat.get(lines)));
            if (tick % 400 == 0)
                System.out.println(tick / 20 + "s: paranoia " + ParanoiaLevelManager.getLevel(player) + ", " + ParanoiaLevelManager.getStatusText(player)
                        + (ArchivistEffectsClient.isStalking ? "; stalking cam at " + camera.method_19326() + ", yaw " + camera.method_19330() : ""));
        }

        class_758.method_3210(camera, 1, client.field_1687, 12, 0);
        class_758.method_3211(camera, class_758.class_4596.field_20946, 192, false, 1);
        class_761 renderer = new class_761();
        renderer.method_3244(client.field_1687);
        renderer.method_3257(null, null, 1, camera, false, () -> { });
        System.out.println("frame: fog colour " + RenderSystem.getShaderFogColor()[0] + " from " + RenderSystem.getShaderFogStart()
                + " to " + RenderSystem.getShaderFogEnd() + " blocks; sky drawn: " + (renderer.skiesDrawn > 0));

        client.method_1507(new class_433(true));
        class_4185 quit = (class_4185) client.field_1755.method_25396().get(2);
        System.out.println("pause screen: " + plain(((class_4185) client.field_1755.method_25396().get(0)).method_25369()));
        while (client.field_1687 != null) {
            System.out.println("press the red button: " + plain(quit.method_25369()));
            quit.method_25306();
        }
        System.out.println("the game left the world");
    }

    private static void fill(class_3218 level, int x1, int y1, int z1, int x2, int y2, int z2, class_2248 block) {
        for (class_2338 pos : class_2338.method_10097(new class_2338(x1, y1, z1), new class_2338(x2, y2, z2)))
            level.method_8652(pos, block.method_9564(), 3);
    }

    private static String plain(class_2561 text) { return text.getString().replaceAll("§.", ""); }
}

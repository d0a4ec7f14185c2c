/*
 * Drives the client effects through the client singleton. enter installs a fresh world and a
 * player whose yaw of 90 is the baseline, and frame runs one client tick and then a camera update.
 * Each test then reads the camera, fog, sky count, pause screen buttons or entity renderers.
 */
package com.teldator.thearchivist.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.teldator.thearchivist.StandIn;
import com.teldator.thearchivist.client.model.ArchivistModel;
import com.teldator.thearchivist.entity.*;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ClientEffectsTest extends StandIn {
    private final class_310 client = class_310.method_1551();
    private final class_4184 camera = new class_4184();
    private final class_5617.class_5618 context = new class_5617.class_5618();

    /**
     * Replaces the client's world and player; 90 is what camera.method_19330 reports when no
     * effect moves the view.
     */
    private class_638 enter(class_5321<class_1937> dimension) {
        client.field_1687 = new class_638(dimension);
        client.field_1724 = new class_746(client.field_1687, "Subject");
        client.field_1724.method_36456(90);
        return client.field_1687;
    }

    private void frame() {
        client.method_1574();
        camera.method_19321(client.field_1687, client.field_1724, false, false, 1);
    }

    @Test
    void stalkingCamWatchesThePlayerFromTheNearestArchivist() {
        class_1297 near = ModEntities.ARCHIVIST.method_5883(enter(class_1937.field_25179)), far = ModEntities.ARCHIVIST.method_5883(client.field_1687);
        near.method_5814(0, 0, 20);
        far.method_5814(0, 0, 25);
        // The far archivist is listed first, so the camera must choose by distance rather than by
        // list order.
        client.field_1687.entities.addAll(List.of(far, near));
        frame();
        assertEquals(near.method_33571().toString(), camera.method_19326().toString());
        // A yaw of -180 faces negative z, from the archivist at z = 20 back toward the player.
        assertEquals(-180, camera.method_19330(), 1e-3);
        near.method_31472();
        // With the nearer archivist removed and the other moved out to z = 40, the view falls back
        // to the player's own.
        far.method_5814(0, 0, 40);
        frame();
        assertEquals(90, camera.method_19330(), "the player's own view");
    }

    @Test
    void cameraTwitchesForThreeTicksFromTheSecondDay() {
        enter(class_1937.field_25179).field_9229 = () -> new Random() {
            @Override
            public float nextFloat() { return 0.1f; }
        };
        for (int day : new int[] {0, 2}) {
            client.field_1687.method_29199(day * 24000L);
            // 43 ticks cover a whole 40-tick cycle plus the next three ticks, so both twitch
            // windows are seen; day 2 starts at 48000, and 48000 % 40 = 0.
            for (int tick = 0; tick < 43; tick++) {
                frame();
                boolean twitch = day == 2 && client.field_1687.method_8510() % 40 < 3;
                // A twitch puts the yaw at 89.988, 0.012 below 90; with nextFloat fixed at 0.1 the
                // value is exact.
                assertEquals(twitch ? 90 - 0.012f : 90, camera.method_19330(), 1e-4);
            }
        }
    }

    @Test
    void onlyTheOverworldHasWhiteFogAndNoSky() {
        for (class_5321<class_1937> dimension : List.of(class_1937.field_25179, class_1937.field_25180)) {
            boolean overworld = dimension == class_1937.field_25179;
            class_761 renderer = new class_761();
            renderer.method_3244(enter(dimension));
            frame();
            class_758.method_3210(camera, 1, client.field_1687, 12, 0);
            // The control dimension keeps 192, the value passed here, as its fog end, while
            // field_25179 cuts it to 32.
            class_758.method_3211(camera, class_758.class_4596.field_20946, 192, false, 1);
            renderer.method_3257(null, null, 1, camera, false, () -> { });
            assertEquals(overworld ? 0.95f : 0.5f, RenderSystem.getShaderFogColor()[0]);
            assertEquals(overworld ? 32 : 192, RenderSystem.getShaderFogEnd());
            assertEquals(overworld ? 0 : 1, renderer.skiesDrawn);
        }
    }

    @Test
    void pauseScreenRefusesToQuitThreeTimes() {
        enter(class_1937.field_25179);
        client.method_1507(new class_433(true));
        List<? extends class_364> buttons = client.field_1755.method_25396();
        class_4185 original = (class_4185) buttons.get(1), quit = (class_4185) buttons.get(2);
        assertEquals("§a§lRETURN TO THE ARCHIVE", ((class_4185) buttons.get(0)).method_25369().getString());
        assertFalse(original.field_22764 || original.field_22763);
        String text = quit.method_25369().getString();
        // Each of the first three presses swaps the quit label for new §4 text and leaves the
        // world loaded; assertNotEquals reads the old text before the assignment stores the new
        // one.
        for (int press = 0; press < 3; press++) {
            quit.method_25306();
            assertNotEquals(text, text = quit.method_25369().getString());
            assertTrue(text.startsWith("§4") && client.field_1687 != null);
        }
        // The fourth press goes through and clears the client world.
        quit.method_25306();
        assertNull(client.field_1687);
    }

    /**
     * Builds the renderer registered for a type, using the shared context; a type with no factory
     * gives a null from the map and so a NullPointerException.
     */
    private class_927<?, ?> renderer(class_1299<?> type) {
        return (class_927<?, ?>) EntityRendererRegistry.FACTORIES.get(type).create(context);
    }

    @Test
    void archivistIsDrawnWithItsModelWhoseLimbsAndHeadFollowTheWalkAndLook() {
        ArchivistEntity archivist = ModEntities.ARCHIVIST.method_5883(level());
        @SuppressWarnings("unchecked")
        class_927<ArchivistEntity, ?> renderer = (class_927<ArchivistEntity, ?>) renderer(ModEntities.ARCHIVIST);
        assertInstanceOf(ArchivistModel.class, renderer.method_4038());
        String texture = renderer.method_3931(archivist).toString();
        // The colon becomes a slash, so namespace:path must exist as /assets/namespace/path on the
        // classpath.
        assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')), texture);
        class_630 root = context.method_32167(ArchivistModel.LAYER_LOCATION), waist = root.method_32086("Waist");
        // Poses the model with 1, 1, 0, 90, 45; the head's field_3675 must be 90 degrees in
        // radians, π/2 ≈ 1.5708.
        new ArchivistModel<ArchivistEntity>(root).method_2819(archivist, 1, 1, 0, 90, 45);
        assertEquals(Math.PI / 2, waist.method_32086("Head").field_3675, 1e-5);
        float leftArm = waist.method_32086("Left Arm").field_3654;
        // The arms mirror each other, and the right leg is the left arm scaled by 1.4: a left arm
        // of 0.5 gives 0.7.
        assertEquals(-leftArm, waist.method_32086("Right Arm").field_3654, 1e-5);
        assertNotEquals(0, leftArm);
        assertEquals(leftArm * 1.4f, waist.method_32086("Right Leg").field_3654, 1e-5);
    }

    @Test
    void doppelgangerIsDrawnAsAPlayer() {
        assertInstanceOf(class_591.class, renderer(ModEntities.DOPPELGANGER).method_4038());
    }
}

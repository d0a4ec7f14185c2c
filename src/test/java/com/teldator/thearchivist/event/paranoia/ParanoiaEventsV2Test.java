/*
 * Triggers each ParanoiaEventsV2 event on a player at (0.5, 20, 0.5) in a fresh world. Each check
 * covers the paranoia raise and then the sounds, chat, blocks, entities and packets left behind.
 * Delayed steps advance through direct TickScheduler.tick calls, not world ticks.
 */
package com.teldator.thearchivist.event.paranoia;

import static com.teldator.thearchivist.event.paranoia.ParanoiaLevelManager.getLevel;
import static org.junit.jupiter.api.Assertions.*;

import com.teldator.thearchivist.StandIn;
import com.teldator.thearchivist.entity.*;
import com.teldator.thearchivist.sound.ModSounds;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ParanoiaEventsV2Test extends StandIn {
    private final class_3218 level = level();
    private final class_3222 player = player(level, 20);

    /**
     * The level must rise by exactly raise, within 1e-4; the third argument is null in every call
     * here.
     */
    private void trigger(IParanoiaEvent event, float raise) {
        float before = getLevel(player);
        event.trigger(player, level, null);
        assertEquals(before + raise, getLevel(player), 1e-4);
    }

    private static void ticks(int count) {
        for (int i = 0; i < count; i++)
            TickScheduler.tick();
    }

    /**
     * Matches on the exact block, so sounds at the player's feet show up at (0, 20, 0).
     */
    private List<class_3414> soundsAt(int x, int y, int z) {
        return level.sounds.stream().filter(sound -> sound.pos().equals(new class_2338(x, y, z))).map(class_1937.Sound::sound).toList();
    }

    @Test
    void interview() {
        trigger(new ParanoiaEventsV2.InterviewEvent(), 0.5f);
        assertEquals(List.of(ModSounds.PENCIL_WRITING), soundsAt(0, 20, 0));
        // 39 scheduler ticks bring the first line, and 80 in total bring all three.
        ticks(39);
        assertEquals(1, player.chat.size());
        ticks(41);
        assertEquals(3, player.chat.size());
    }

    @Test
    void windowWatcher() {
        trigger(new ParanoiaEventsV2.WindowWatcherEvent(), 0.3f);
        assertTrue(lastChat(player).contains("dull tap"));
        set(level, 3, 21, 0, class_2246.field_10285);
        // With field_10285 at (3, 21, 0), the chat fallback gives way to two sounds there, effect
        // field_38092 and two packets.
        trigger(new ParanoiaEventsV2.WindowWatcherEvent(), 0.3f);
        assertEquals(List.of(class_3417.field_38068, class_3417.field_14726), soundsAt(3, 21, 0));
        assertTrue(player.method_6059(class_1294.field_38092) && player.field_13987.sent.size() == 2);
    }

    @Test
    void observationNotes() {
        trigger(new ParanoiaEventsV2.ObservationNotesEvent(), 0.2f);
        assertTrue(player.chat.isEmpty(), "no wall near");
        // Fills every even x slice of the box from (-8, 17, -8) to (8, 23, 8), so walls stand two
        // blocks apart along x.
        for (class_2338 pos : class_2338.method_10097(new class_2338(-8, 17, -8), new class_2338(8, 23, 8)))
            if (pos.method_10263() % 2 == 0)
                level.method_8652(pos, class_2246.field_10340.method_9564(), 3);
        trigger(new ParanoiaEventsV2.ObservationNotesEvent(), 0.2f);
        assertTrue(lastChat(player).contains("new note"));
        int signs = 0;
        // The count box is one block wider on each side than the walls; ++signs > 0 is always
        // true, so it only counts.
        for (class_2338 pos : class_2338.method_10097(new class_2338(-9, 17, -9), new class_2338(9, 23, 9)))
            if (level.method_8321(pos) instanceof class_2625 sign && ++signs > 0)
                assertTrue(sign.method_49853().method_49859(0, false).getString().matches("§4[^%]+"));
        assertEquals(1, signs);
    }

    @Test
    void crowdWatcher() {
        trigger(new ParanoiaEventsV2.CrowdWatcherEvent(), 0.8f);
        List<DoppelgangerEntity> watchers = level.method_18467(DoppelgangerEntity.class, player.method_5829().method_1014(99));
        assertTrue(watchers.size() >= 3 && watchers.size() <= 5);
        for (DoppelgangerEntity watcher : watchers) {
            double dx = 0.5 - watcher.method_23317(), dz = 0.5 - watcher.method_23321(), distance = Math.hypot(dx, dz);
            double yaw = Math.toRadians(watcher.method_36454());
            assertTrue(distance > 38 && distance < 62 && watcher.method_5864() == ModEntities.DOPPELGANGER);
            // A yaw's facing vector is (-sin yaw, cos yaw), and its dot product with the unit
            // vector to the player is 1 when aimed straight at it. For example, a watcher at (0.5,
            // -49.5) needs yaw 0: dz = 50, so 50 / 50 = 1.
            assertEquals(1, (-Math.sin(yaw) * dx + Math.cos(yaw) * dz) / distance, 0.01, "faces the player");
        }
    }

    @Test
    void corruptedJukebox() {
        trigger(new ParanoiaEventsV2.CorruptedJukeboxEvent(), 0.2f);
        assertEquals(List.of(class_3417.field_15114.comp_349()), soundsAt(0, 20, 0));
        set(level, -6, 21, 2, class_2246.field_10223);
        // With no field_10223 block placed, one sound plays at the player; with one at (-6, 21,
        // 2), three play there.
        trigger(new ParanoiaEventsV2.CorruptedJukeboxEvent(), 0.2f);
        assertEquals(3, soundsAt(-6, 21, 2).size());
    }

    @Test
    void paintingWatcher() {
        trigger(new ParanoiaEventsV2.PaintingWatcherEvent(), 0.2f);
        assertTrue(lastChat(player).contains("Canvas"));
        level.method_8649(new class_1534(level, new class_2338(5, 21, 5)));
        trigger(new ParanoiaEventsV2.PaintingWatcherEvent(), 0.2f);
        // A class_1534 at (5, 21, 5) gets the breath sound at its spot and five particles; without
        // one the event falls back to chat mentioning Canvas.
        assertEquals(List.of(class_3417.field_14726), soundsAt(5, 21, 5));
        assertEquals(5, level.particles.size());
    }

    @Test
    void blackout() {
        set(level, 3, 20, 0, class_2246.field_10336);
        set(level, -3, 20, 0, class_2246.field_10336);
        set(level, 0, 19, 4, class_2246.field_10164);
        set(level, 1, 20, 1, class_2246.field_10181);
        set(level, 0, 22, 0, class_2246.field_10171);
        set(level, 0, 23, 0, class_2246.field_10336);
        // A full raise of 1; the field_10336 at (3, 20, 0) is removed while field_10164 and
        // field_10181 stay, as the messages note.
        trigger(new ParanoiaEventsV2.BlackoutEvent(), 1);
        assertTrue(level.method_8320(new class_2338(3, 20, 0)).method_26215());
        assertFalse(level.method_8320(new class_2338(0, 19, 4)).method_26215(), "lava stays");
        assertFalse(level.method_8320(new class_2338(1, 20, 1)).method_26215(), "a furnace keeps its contents");
        set(level, -3, 20, 0, class_2246.field_10340);
        // The spot at (-3, 20, 0) was changed before the restore and keeps its new block. The
        // other field_10336 blocks return within 200 ticks, among them the one above field_10171,
        // with three chat lines.
        ticks(200);
        assertTrue(level.method_8320(new class_2338(3, 20, 0)).method_27852(class_2246.field_10336));
        assertTrue(level.method_8320(new class_2338(0, 23, 0)).method_27852(class_2246.field_10336), "the torch on the glowstone");
        assertTrue(level.method_8320(new class_2338(-3, 20, 0)).method_27852(class_2246.field_10340));
        assertEquals(3, player.chat.size());
    }

    @Test
    void stalkerFootsteps() {
        trigger(new ParanoiaEventsV2.StalkerFootstepsEvent(), 0.4f);
        // Through 73 ticks only footsteps play, each at a z no smaller than the one before.
        ticks(73);
        assertTrue(player.chat.isEmpty());
        for (int i = 1; i < 8; i++)
            assertTrue(level.sounds.get(i).pos().method_10260() >= level.sounds.get(i - 1).pos().method_10260(), "nearer");
        // Tick 74 brings the ninth sound, field_14726, and the closing chat line.
        ticks(1);
        assertEquals(class_3417.field_14726, level.sounds.get(8).sound());
        assertTrue(lastChat(player).contains("last footstep"));
    }
}

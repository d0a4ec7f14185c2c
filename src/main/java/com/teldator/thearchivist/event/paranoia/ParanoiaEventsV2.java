/*
 * Holds eight paranoia events, each a nested class whose trigger method plays sounds, sends chat
 * text or changes nearby blocks or entities around one player. Every trigger ends by raising that
 * player's level through ParanoiaLevelManager.adjust, and the amount is applied at trigger time
 * even when part of the event is still queued. The interview, blackout and footstep events hand
 * later steps to TickScheduler.schedule with a delay in ticks. Those lambdas capture the player
 * and level and recheck the player before acting. All events draw from one shared static RANDOM.
 */
package com.teldator.thearchivist.event.paranoia;

import com.teldator.thearchivist.entity.DoppelgangerEntity;
import com.teldator.thearchivist.entity.ModEntities;
import com.teldator.thearchivist.sound.ModSounds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1534;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2551;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_5904;
import net.minecraft.class_5905;
import net.minecraft.class_8242;
import net.minecraft.server.MinecraftServer;

public class ParanoiaEventsV2 {

    /**
     * A single generator shared by every nested event, including calls made later from inside
     * scheduled lambdas.
     */
    private static final class_5819 RANDOM = class_5819.method_43047();

    // ===== INTERVIEW ROOM =====
    // Sends a short sequence of chat messages, as if the player were being interviewed
    public static class InterviewEvent implements IParanoiaEvent {
        /**
         * Each inner array is one scene, shown in order. The § pairs are chat formatting codes, so
         * the text printed is what follows them.
         */
        private static final String[][] INTERVIEW_SEQUENCES = {
            // Sequence of related messages
            {
                "§8[Three taps from inside the stone]",
                "§c\"Torch count reached zero six minutes ago.\"",
                "§8[The pencil waits beside an unfinished coordinate.]"
            },
            {
                "§8[The room goes briefly quiet]",
                "§c\"You stopped at this opening twice. Why enter now?\"",
                "§8[A second set of steps stops with yours.]"
            },
            {
                "§8[One page is turned]",
                "§c\"Give an end date for this world.\"",
                "§8[The date line remains blank.]"
            },
            {
                "§8[Floorboards settle behind you]",
                "§c\"Your sprint ended. The other footsteps did not.\"",
                "§8[Distance noted: less than one block.]"
            },
            {
                "§8[A latch closes once]",
                "§c\"That door was recorded open.\"",
                "§8[The hinge moves without another sound.]"
            },
            {
                "§8[A fingernail touches the glass]",
                "§c\"The reflection blinked after you did.\"",
                "§8[The discrepancy is entered in red.]"
            },
            {
                "§8[Writing crosses the next page]",
                "§c\"Sixty-four sheets used. One reserved.\"",
                "§8[Your name is already at the top.]"
            },
        };

        @Override
        public void trigger(class_3222 player, class_3218 level, MinecraftServer server) {
            // Pick a random interview sequence
            String[] sequence = INTERVIEW_SEQUENCES[RANDOM.method_43048(INTERVIEW_SEQUENCES.length)];

            // Play pencil sound at player
            level.method_8396(null, player.method_24515(), ModSounds.PENCIL_WRITING,
                    class_3419.field_15256, 1.0f, 0.8f);

            // Schedule messages with delays
            for (int i = 0; i < sequence.length; i++) {
                // Copied into final locals so the scheduled lambda can capture this iteration's
                // message and delay.
                final String msg = sequence[i];
                final int delay = i * 40; // 2 seconds between each message

                // With three lines per sequence the delays are 0, 40 and 80 ticks. Only the first
                // line is sent straight away; the rest go through the scheduler.
                if (delay == 0) {
                    player.method_43496(class_2561.method_43470(msg));
                } else {
                    // Use a scheduled task
                    TickScheduler.schedule(delay, () -> {
                        // The task runs after the trigger has returned, so the player is checked
                        // again (method_5805 and a set field_13987) before anything is sent.
                        if (player.method_5805() && player.field_13987 != null) {
                            player.method_43496(class_2561.method_43470(msg));
                        }
                    });
                }
            }

            // Applied as soon as the sequence starts, not after the last line appears.
            ParanoiaLevelManager.adjust(player, 0.5f);
        }
    }

    // ===== WINDOW WATCHER =====
    // Shadow in window/glass that turns to look when you look
    public static class WindowWatcherEvent implements IParanoiaEvent {
        @Override
        public void trigger(class_3222 player, class_3218 level, MinecraftServer server) {
            class_2338 playerPos = player.method_24515();

            // Look for glass blocks nearby
            boolean foundGlass = false;

            // Scans a 17 by 7 by 17 box (offsets -8..8, -3..3, -8..8), 2023 positions, and stops
            // at the first block of either checked kind.
            for (class_2338 pos : class_2338.method_10097(
                    playerPos.method_10069(-8, -3, -8),
                    playerPos.method_10069(8, 3, 8))) {

                class_2680 state = level.method_8320(pos);
                if (state.method_27852(class_2246.field_10033) || state.method_27852(class_2246.field_10285)) {
                    foundGlass = true;

                    // Play uncomfortable close sound
                    level.method_8396(null, pos, class_3417.field_38068,
                            class_3419.field_15256, 0.5f, 0.3f);
                    // Both sounds come from the found block's position, not the player's.
                    level.method_8396(null, pos, class_3417.field_14726,
                            class_3419.field_15256, 0.3f, 0.1f);
                    // Only the first match plays sounds; more matching blocks add nothing.
                    break;
                }
            }

            // If no glass found, still make noise from nearby surfaces
            if (!foundGlass) {
                player.method_43496(class_2561.method_43470("§7§oA dull tap comes from the nearest unbroken surface."));
                // Without a match the sound plays at the player's own position instead.
                level.method_8396(null, playerPos, class_3417.field_14564.comp_349(), class_3419.field_15256, 1.0F, 0.5F);
            } else {
                player.method_43496(
                        class_2561.method_43470("§7§oThe reflection keeps facing the room after you turn away."));
                // The effect lasts 30 ticks, and the two false flags are passed to the effect
                // constructor.
                player.method_6092(new class_1293(class_1294.field_38092, 30, 0, false, false));
                player.field_13987.method_14364(new class_5905(5, 20, 10));
                player.field_13987.method_14364(new class_5904(class_2561.method_43470("§4§k||§r §4👁️ §4§k||")));
            }

            // Applied in both branches.
            ParanoiaLevelManager.adjust(player, 0.3f);
        }
    }

    // ===== OBSERVATION NOTES =====
    // Places a sign with a cryptic observation about the player
    public static class ObservationNotesEvent implements IParanoiaEvent {
        /**
         * At most one placeholder per template. "%s" takes the player's name and "%d" a four-digit
         * number, while the rest are used as written.
         */
        private static final String[] NOTE_TEMPLATES = {
                "Left hand favors the wall.",
                "Torch interval: 11 blocks.",
                "Pulse rose at the empty doorway.",
                "Route copied. Return expected.",
                "This note predates the wall.",
                "One occupant remains unlisted.",
                "Final page still warm.",
                "%s checks corners too late.",
                "Ledger %d: witness omitted.",
                "Eyes closed for 1.8 seconds.",
                "Door count differs by one.",
                "Correction: you looked twice."
        };

        @Override
        public void trigger(class_3222 player, class_3218 level, MinecraftServer server) {
            // Build note text
            String template = NOTE_TEMPLATES[RANDOM.method_43048(NOTE_TEMPLATES.length)];
            String message = template;
            // "%s" is checked first; since no template holds both placeholders, the order never
            // decides the result.
            if (template.contains("%s")) {
                message = String.format(template, player.method_5477().getString());
            } else if (template.contains("%d")) {
                // method_43048(9000) yields 0..8999, so the ledger number runs from 1000 to 9999.
                message = String.format(template, RANDOM.method_43048(9000) + 1000);
            }

            // Place a sign nearby
            class_2338 origin = player.method_24515();
            boolean placed = false;

            // Up to 40 random tries; the loop ends on the first successful placement, and if all
            // fail no sign is placed.
            for (int attempt = 0; attempt < 40 && !placed; attempt++) {
                // Offsets of 17, 7 and 17 values give -8..8, -3..3 and -8..8 around the player's
                // block.
                class_2338 wall = origin.method_10069(
                        RANDOM.method_43048(17) - 8,
                        RANDOM.method_43048(7) - 3,
                        RANDOM.method_43048(17) - 8);
                class_2350 facing = class_2350.class_2353.field_11062.method_10183(RANDOM);
                // The sign goes one block out from the wall in the chosen direction.
                class_2338 signPos = wall.method_10093(facing);

                // Check if wall is solid and position is air
                if (level.method_8320(wall).method_26206(level, wall, facing) &&
                        level.method_8320(signPos).method_26215()) {

                    // Place wall sign
                    class_2680 signState = class_2246.field_10187.method_9564()
                            .method_11657(class_2551.field_11726, facing);
                    // The sign's facing property is set to the same direction, so it points away
                    // from the wall block it was checked against.
                    level.method_8652(signPos, signState, 3);

                    // Write note on sign
                    class_2586 be = level.method_8321(signPos);
                    // The text is written only when the new position holds a sign block entity;
                    // otherwise the sign stays blank but still counts as placed.
                    if (be instanceof class_2625 sign) {
                        class_8242 text = sign.method_49853()
                                .method_49857(0, class_2561.method_43470("§4" + message));
                        sign.method_49840(text, true);
                        sign.method_5431();
                    }
                    placed = true;
                }
            }

            // Message and sound need a placed sign, but the adjustment below happens either way.
            if (placed) {
                player.method_43496(class_2561.method_43470("§8[A new note is nailed to a nearby wall.]"));
                level.method_8396(null, player.method_24515(), ModSounds.PENCIL_WRITING,
                        class_3419.field_15256, 0.8f, 1.0f);
            }

            ParanoiaLevelManager.adjust(player, 0.2f);
        }
    }

    // ===== CROWD WATCHER =====
    // Multiple figures standing off in the distance - watching
    public static class CrowdWatcherEvent implements IParanoiaEvent {
        @Override
        public void trigger(class_3222 player, class_3218 level, MinecraftServer server) {
            // method_43048(3) gives 0..2, so 3 to 5 figures.
            int count = 3 + RANDOM.method_43048(3); // 3-5 watchers

            for (int i = 0; i < count; i++) {
                // Figures are spread evenly around a circle, with up to 0.5 radians of random
                // shift each. With 4 figures, figure 1 sits near π/2 ≈ 1.57 rad.
                double angle = (2 * Math.PI * i / count) + RANDOM.method_43058() * 0.5;
                // Ring radius between 40 and 60 blocks.
                double distance = 40 + RANDOM.method_43058() * 20;

                double x = player.method_23317() + Math.cos(angle) * distance;
                double z = player.method_23321() + Math.sin(angle) * distance;

                // The int cast truncates toward zero, so -10.7 becomes -10. The height is replaced
                // next by the heightmap lookup.
                class_2338 pos = new class_2338((int) x, (int) player.method_23318(), (int) z);
                pos = level.method_8598(class_2902.class_2903.field_13202, pos);

                // Spawn a watcher on the surface
                DoppelgangerEntity watcher = new DoppelgangerEntity(ModEntities.DOPPELGANGER, level);
                // Centred on the block with +0.5 on x and z.
                watcher.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);

                // Face toward player
                double dx = player.method_23317() - pos.method_10263();
                double dz = player.method_23321() - pos.method_10260();
                // atan2 gives the angle from +x in degrees, and the -90 turns it into yaw. A
                // player straight along +z (dx 0, dz > 0) gives 90 - 90 = 0.
                float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0f;
                watcher.method_36456(yaw);
                watcher.method_5847(yaw);
                // The same yaw is set three ways so the body and head face the same way as the
                // entity.
                watcher.field_6283 = yaw;

                // AI stays enabled
                watcher.method_5880(false);

                // Figures are added to the level and stay there; this event never removes them.
                level.method_8649(watcher);
            }

            player.method_43496(
                    class_2561.method_43470("§7§oThe head count around you does not match the player list."));
            level.method_8396(null, player.method_24515(), class_3417.field_14564.comp_349(),
                    class_3419.field_15256, 1.5f, 0.3f);

            ParanoiaLevelManager.adjust(player, 0.8f);
        }
    }

    // ===== CORRUPTED JUKEBOX =====
    // Nearest jukebox plays distorted sounds
    public static class CorruptedJukeboxEvent implements IParanoiaEvent {
        @Override
        public void trigger(class_3222 player, class_3218 level, MinecraftServer server) {
            class_2338 playerPos = player.method_24515();

            // Look for jukebox
            boolean foundJukebox = false;

            // Searches 21 by 7 by 21 positions (offsets ±10, ±3, ±10) for the first block of the
            // checked type.
            for (class_2338 pos : class_2338.method_10097(
                    playerPos.method_10069(-10, -3, -10),
                    playerPos.method_10069(10, 3, 10))) {

                class_2680 state = level.method_8320(pos);
                if (state.method_27852(class_2246.field_10223)) {
                    foundJukebox = true;

                    // Play unsettling sound
                    level.method_8396(null, pos, class_3417.field_14624.comp_349(), class_3419.field_15247, 2.0f, 0.1f);
                    level.method_8396(null, pos, class_3417.field_15047.comp_349(), class_3419.field_15247, 2.0f, 0.2f);
                    level.method_8396(null, pos, class_3417.field_14564.comp_349(), class_3419.field_15247, 1.5f, 0.3f);

                    // Send message
                    player.method_43496(
                            class_2561.method_43470("§c\"This disc was catalogued before you found it.\""));
                    break;
                }
            }

            // With no block found, one quieter sound plays at the player's position instead.
            if (!foundJukebox) {
                // Generic corrupted music
                level.method_8396(null, playerPos, class_3417.field_15114.comp_349(),
                        class_3419.field_15247, 0.5f, 0.3f);
                player.method_43496(class_2561.method_43470("§7§oFour bars of music repeat from an empty block."));
            }

            ParanoiaLevelManager.adjust(player, 0.2f);
        }
    }

    // ===== PAINTING WATCHER =====
    // Painting figure turns to face you or changes gaze direction
    public static class PaintingWatcherEvent implements IParanoiaEvent {
        @Override
        public void trigger(class_3222 player, class_3218 level, MinecraftServer server) {
            // Find nearby paintings
            List<class_1534> paintings = level.method_18467(
                    class_1534.class,
                    player.method_5829().method_1014(20.0));

            // The empty case returns early after its own 0.2 adjustment, so the adjustment at the
            // end runs only when paintings exist.
            if (paintings.isEmpty()) {
                // No paintings - just creepy ambience pointing out the lack
                player.method_43496(class_2561.method_43470("§7§oCanvas creaks somewhere inside the wall."));
                level.method_8396(null, player.method_24515(), class_3417.field_14564.comp_349(),
                        class_3419.field_15256, 0.8f, 0.5f);
                ParanoiaLevelManager.adjust(player, 0.2f);
                return;
            }

            // Pick a random painting
            class_1534 painting = paintings.get(RANDOM.method_43048(paintings.size()));

            // Make eerie sounds near it and spawn particles
            level.method_8396(null, painting.method_24515(), class_3417.field_14726, class_3419.field_15256, 0.5f, 0.1f);

            // Spawn particles
            class_2338 pPos = painting.method_24515();
            // Five particles, each at the painting's block corner plus a random 0..1 offset on
            // every axis, with count 1, no spread and speed 0.01.
            for (int i = 0; i < 5; i++) {
                // The player is passed as the first argument of the particle call.
                level.method_14166(player, class_2398.field_38002, false,
                        pPos.method_10263() + RANDOM.method_43058(),
                        pPos.method_10264() + RANDOM.method_43058(),
                        pPos.method_10260() + RANDOM.method_43058(),
                        1, 0, 0, 0, 0.01);
            }

            player.method_43496(
                    class_2561.method_43470("§7§oThe figure in the painting now faces the opposite edge."));
            player.method_6092(new class_1293(class_1294.field_38092, 20, 0, false, false));

            ParanoiaLevelManager.adjust(player, 0.2f);
        }
    }

    // ===== ENVIRONMENTAL BLACKOUT =====
    // Removes nearby light sources and makes player wait for response
    public static class BlackoutEvent implements IParanoiaEvent {
        @Override
        public void trigger(class_3222 player, class_3218 level, MinecraftServer server) {
            class_2338 playerPos = player.method_24515();

            // Remove every light-emitting block nearby that holds no block entity, remembering its state
            Map<class_2338, class_2680> removedLights = new HashMap<>();

            // Covers 21 by 11 by 21 positions (offsets ±10, ±5, ±10), 4851 blocks.
            for (class_2338 pos : class_2338.method_10097(
                    playerPos.method_10069(-10, -5, -10),
                    playerPos.method_10069(10, 5, 10))) {

                class_2680 state = level.method_8320(pos);
                // A block is removed only if it emits light, is not the excluded block type, and
                // has no block entity. That keeps the saved state enough to restore it fully.
                if (state.method_26213() > 0 && !state.method_27852(class_2246.field_10164) && !state.method_31709()) {
                    // The iterator hands out one reused mutable position, so method_10062 takes a
                    // fixed copy. Using pos as the key would leave every entry pointing at the
                    // last scanned spot.
                    class_2338 storedPos = pos.method_10062();
                    removedLights.put(storedPos, state);
                    level.method_8652(storedPos, class_2246.field_10124.method_9564(), 18); // 2 | 16: no neighbour updates
                }
            }

            // Frighten the player
            player.method_6092(new class_1293(class_1294.field_5919, 60, 0, false, false));
            // 60 and 200 ticks; the longer effect matches the 200-tick restore delay below.
            player.method_6092(new class_1293(class_1294.field_38092, 200, 0, false, false));

            // Play effects
            level.method_8396(null, playerPos, class_3417.field_15102,
                    class_3419.field_15256, 2.0f, 0.5f);
            level.method_8396(null, playerPos, class_3417.field_38068,
                    class_3419.field_15256, 1.5f, 0.5f);

            player.method_43496(class_2561.method_43470("§4LIGHT SOURCES REMOVED FROM INVENTORY OF ROOM."));
            player.method_43496(class_2561.method_43470("§c\"Response interval begins now.\""));

            // Restore lights after 10 seconds (200 ticks)
            TickScheduler.schedule(200, () -> {
                for (var entry : removedLights.entrySet()) {
                    // A light is put back only where the spot is still air, so a block placed
                    // there in the meantime is not overwritten.
                    if (level.method_8320(entry.getKey()).method_26215()) {
                        level.method_8652(entry.getKey(), entry.getValue(), 18);
                    }
                }
                if (player.field_13987 != null) {
                    player.method_43496(
                            class_2561.method_43470("§7§oEach light returns to its recorded position."));
                }
            });

            // The full 1.0 is added at once, before any light is restored.
            ParanoiaLevelManager.adjust(player, 1.0f);
        }
    }

    // ===== STALKER FOOTSTEPS =====
    // Footsteps that approach the player from behind
    public static class StalkerFootstepsEvent implements IParanoiaEvent {
        @Override
        public void trigger(class_3222 player, class_3218 level, MinecraftServer server) {
            // Start behind player
            double yaw = Math.toRadians(player.method_36454());
            // Yaw is in degrees, so it is converted first. The player faces along (-sin, cos), so
            // adding (sin, -cos) times 5 lands 5 blocks behind: at yaw 0 the start is at z - 5.
            double startX = player.method_23317() + Math.sin(yaw) * 5.0;
            double startZ = player.method_23321() - Math.cos(yaw) * 5.0;

            // Play footstep sounds gradually approaching
            for (int i = 0; i < 8; i++) {
                // progress runs 0, 0.125 ... 0.875 over the steps queued at ticks 0, 8 ... 56.
                final double progress = i / 8.0;

                TickScheduler.schedule(i * 8, () -> {
                    if (!player.method_5805() || player.field_13987 == null)
                        return;

                    // Interpolates toward the player's position when the step plays, not when
                    // triggered, so the steps follow a moving player.
                    double currentX = startX + (player.method_23317() - startX) * progress;
                    double currentZ = startZ + (player.method_23321() - startZ) * progress;

                    // Vary sound types
                    var footstepSounds = new class_3414[] {
                            class_3417.field_14573,
                            class_3417.field_14921,
                            class_3417.field_14798
                    };
                    class_3414 sound = footstepSounds[RANDOM.method_43048(footstepSounds.length)];

                    // Height comes from the player's current block. Volume grows from 0.3 to
                    // 0.9125 with progress, and pitch is random in 0.8..1.2.
                    level.method_8396(null,
                            new class_2338((int) currentX, player.method_24515().method_10264(), (int) currentZ),
                            sound, class_3419.field_15256,
                            0.3f + (float) (progress * 0.7f),
                            0.8f + RANDOM.method_43057() * 0.4f);
                });
            }

            // Final footstep lands on player's position
            TickScheduler.schedule(74, () -> {
                if (!player.method_5805() || player.field_13987 == null)
                    return;

                level.method_8396(null, player.method_24515(),
                        class_3417.field_14726,
                        class_3419.field_15256, 1.0f, 0.1f);
                player.method_43496(
                        class_2561.method_43470("§7§oThe last footstep lands on your previous coordinates."));
                player.method_6092(new class_1293(class_1294.field_38092, 40, 0, false, false));
            });

            // Added immediately, before any footstep has played.
            ParanoiaLevelManager.adjust(player, 0.4f);
        }
    }
}

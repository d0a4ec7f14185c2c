package com.teldator.thearchivist.event.paranoia;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5819;

/**
 * Tracks paranoia level (0-10) per player and manages level changes.
 */
public final class ParanoiaLevelManager {
    private ParanoiaLevelManager() {
    }

    /**
     * A player with no entry reads as level 0.
     */
    private static final Map<UUID, Float> paranoiaLevels = new ConcurrentHashMap<>();
    private static final Map<UUID, Long> nextEventTicks = new ConcurrentHashMap<>();
    private static final class_5819 RANDOM = class_5819.method_43047();

    // Paranoia gain rates (per tick, so multiply by 20 for per-second)
    private static final float DARKNESS_RATE = 0.001f; // Gain when in darkness (light < 4)
    /**
     * Rates are per tick, and tick() applies them once every 20 ticks. Darkness alone therefore
     * adds 0.001 × 20 = 0.02 per check.
     */
    private static final float UNDERGROUND_RATE = 0.0005f; // Gain when Y < 40
    private static final float NIGHT_OUTDOOR_RATE = 0.001f; // Gain when night + outdoor
    private static final float SLEEP_DEPRIVED_RATE = 0.002f; // Gain when more than a day without rest
    private static final float ISOLATION_RATE = 0.001f; // Unused; isolation adds a fixed amount in tick()

    // Paranoia loss rates
    private static final float SUNLIGHT_RATE = -0.002f; // Loss when in daylight outdoors
    /**
     * Sleep and death use the same clamped adjust, so a level of 2 after death becomes the lower
     * clamp bound rather than -1.
     */
    private static final float SLEEP_RESET = -1.0f; // Loss when player sleeps in bed
    private static final float DEATH_RESET = -3.0f; // Loss when player dies

    // Event triggering (1 check per second at 20 TPS)
    private static final int EVENT_CHECK_INTERVAL = 20; // ticks (1 second)
    /**
     * The cooldown is measured against world game time: 400 ticks, which is 20 seconds at 20 ticks
     * per second.
     */
    private static final int EVENT_COOLDOWN_TICKS = 400; // 20 seconds cooldown

    public static float getLevel(class_3222 player) {
        return paranoiaLevels.getOrDefault(player.method_5667(), 0f);
    }

    public static void setLevel(class_3222 player, float level) {
        // Every write goes through ParanoiaTuning.clamp, so no stored value lies outside its
        // bounds.
        paranoiaLevels.put(player.method_5667(), ParanoiaTuning.clamp(level));
    }

    public static void adjust(class_3222 player, float delta) {
        float current = getLevel(player);
        setLevel(player, current + delta);
    }

    /**
     * Called when a player dies.
     */
    public static void onPlayerDeath(class_3222 player) {
        adjust(player, DEATH_RESET);
    }

    /**
     * Called when a player sleeps in a bed.
     */
    public static void onPlayerSleep(class_3222 player) {
        adjust(player, SLEEP_RESET);
    }

    /**
     * Called when a player disconnects.
     */
    public static void onPlayerDisconnect(class_3222 player) {
    }

    /**
     * Tick for a player to check environment and adjust paranoia.
     */
    public static void tick(class_3222 player, class_3218 level) {
        // Only every 20th tick of the player's counter does any work, which is why each rate is
        // multiplied by EVENT_CHECK_INTERVAL.
        if (player.field_6012 % EVENT_CHECK_INTERVAL != 0)
            return;
        float delta = 0f;

        class_2338 pos = player.method_24515();

        // Check darkness (light level < 4)
        int lightLevel = level.method_22339(pos);
        if (lightLevel < 4) {
            delta += DARKNESS_RATE * EVENT_CHECK_INTERVAL;
        }

        // Check underground (Y < 40)
        if (pos.method_10264() < 40) {
            delta += UNDERGROUND_RATE * EVENT_CHECK_INTERVAL;
        }

        // Check night + outdoor
        long dayTime = level.method_8532() % 24000;
        // Night is days-time 13001 to 22999. The dusk and dawn ends count as day for the sunlight
        // check.
        boolean isNight = dayTime > 13000 && dayTime < 23000;
        boolean canSeeSky = level.method_8311(pos);
        if (isNight && canSeeSky) {
            delta += NIGHT_OUTDOOR_RATE * EVENT_CHECK_INTERVAL;
        }

        // Check time since sleep
        int timeSinceRest = player.method_14248().method_15025(class_3468.field_15419.method_14956(class_3468.field_15429));
        if (timeSinceRest > 24000) { // More than 1 in-game day
            // The multiplier grows with days without rest and caps at 5. For example, 48000 ticks
            // gives 2, so 0.002 × 20 × 2 = 0.08 per check; the most is 0.2.
            float deprivationMultiplier = Math.min(timeSinceRest / 24000f, 5f);
            delta += SLEEP_DEPRIVED_RATE * EVENT_CHECK_INTERVAL * deprivationMultiplier;
        }

        // Check isolation (every 5 seconds)
        if (player.field_6012 % 100 == 0 && isIsolated(player, level)) {
            delta += 0.1f;
        }

        // Sunlight reduces paranoia slightly (daytime, outdoor, not underground)
        if (!isNight && canSeeSky && pos.method_10264() > 60 && lightLevel > 10) {
            delta += SUNLIGHT_RATE * EVENT_CHECK_INTERVAL; // Negative = reduces paranoia
        }

        // Skipping a zero delta avoids writing a map entry every second for a player whose level
        // does not change.
        if (delta != 0f) {
            adjust(player, delta);
        }
    }

    /**
     * Check if player is isolated (no other players or villagers nearby).
     */
    private static boolean isIsolated(class_3222 player, class_3218 level) {
        // Players and villagers within 32 blocks of the player's bounding box count as company.
        class_238 area = player.method_5829().method_1014(32.0);

        // Check for other players
        boolean hasPlayerNearby = !level.method_8390(
                class_1657.class, area, p -> p != player).isEmpty();

        if (hasPlayerNearby)
            return false;

        // Check for villagers
        boolean hasVillagerNearby = !level.method_18467(
                class_1646.class, area).isEmpty();

        return !hasVillagerNearby;
    }

    /**
     * Get paranoia tier (0-3) based on level.
     * 0: Calm (0-3)
     * 1: Uneasy (3-6)
     * 2: Paranoid (6-9)
     * 3: Terrified (9-10)
     */
    public static int getTier(class_3222 player) {
        return ParanoiaTuning.tierFor(getLevel(player));
    }

    /**
     * Check if a paranoia event should be triggered.
     */
    public static boolean shouldTriggerEvent(class_3222 player) {
        // The same once-per-20-ticks gate as tick(), so at most one roll is made per second.
        if (player.field_6012 % EVENT_CHECK_INTERVAL != 0)
            return false;

        // Don't trigger in creative/spectator
        if (player.method_7337() || player.method_7325())
            return false;

        // Check cooldown
        long gameTime = player.method_51469().method_8510();
        // A missing entry defaults to 0, so a player's first roll is never blocked by the
        // cooldown.
        long nextEventTick = nextEventTicks.getOrDefault(player.method_5667(), 0L);
        if (gameTime < nextEventTick)
            return false;

        // Roll for event based on tier (higher tier = more frequent)
        int tier = getTier(player);
        int chance = ParanoiaTuning.eventRollBound(tier);

        // The draw returns 0 to chance-1, giving a 1-in-chance probability per check, so the bound
        // must be at least 1. The cooldown is set only when the roll succeeds.
        if (RANDOM.method_43048(chance) == 0) {
            nextEventTicks.put(player.method_5667(), gameTime + EVENT_COOLDOWN_TICKS);
            return true;
        }

        return false;
    }

    /**
     * Get a formatted status string for display.
     */
    public static String getStatusText(class_3222 player) {
        int tier = getTier(player);

        return switch (tier) {
            case 0 -> "STATUS: CALM";
            case 1 -> "STATUS: UNEASY";
            case 2 -> "STATUS: PARANOID";
            case 3 -> "STATUS: TERRIFIED";
            // Any tier outside 0 to 3 falls through to UNKNOWN instead of throwing.
            default -> "STATUS: UNKNOWN";
        };
    }

    /**
     * This is the only place entries are dropped; onPlayerDisconnect leaves both maps untouched.
     */
    public static void removePlayer(UUID uuid) {
        paranoiaLevels.remove(uuid);
        nextEventTicks.remove(uuid);
    }
}

/*
 * Checks ParanoiaLevelManager: how one tick moves the level from the surroundings, how death,
 * sleep and adjust shift and clamp it, the status tiers, and when shouldTriggerEvent may fire.
 */
package com.teldator.thearchivist.event.paranoia;

import static com.teldator.thearchivist.event.paranoia.ParanoiaLevelManager.*;
import static org.junit.jupiter.api.Assertions.*;

import com.teldator.thearchivist.StandIn;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ParanoiaLevelManagerTest extends StandIn {
    /** A player at level 5, aged 20 ticks. */
    private static class_3222 at(int y, long time, boolean roof, boolean torch) {
        class_3218 level = level();
        level.method_29199(time);
        if (roof) set(level, 0, y + 3, 0, class_2246.field_10340);
        if (torch) set(level, 1, y, 0, class_2246.field_10336);
        class_3222 player = player(level, y);
        player.field_6012 = 20;
        setLevel(player, 5);
        return player;
    }

    /**
     * Runs one manager tick and returns the change from 5.
     */
    private static float change(class_3222 player) {
        ParanoiaLevelManager.tick(player, player.method_51469());
        return getLevel(player) - 5;
    }

    @Test
    void theSurroundingsChangeTheLevelEachSecond() {
        // At age 20: roofed and unlit at y 100 adds 0.02, lit at y 10 adds 0.01, open sky at time
        // 18000 adds 0.02, and open sky at 6000 takes 0.04.
        assertEquals(0.02f, change(at(100, 6000, true, false)), 1e-4, "darkness");
        assertEquals(0.01f, change(at(10, 6000, true, true)), 1e-4, "underground");
        assertEquals(0.02f, change(at(100, 18000, false, false)), 1e-4, "night outdoors");
        assertEquals(-0.04f, change(at(100, 6000, false, false)), 1e-4, "sunlight");
        class_3222 sleepless = at(100, 6000, true, true), alone = at(100, 6000, true, true), nearVillager = at(100, 6000, true, true);
        sleepless.method_14248().method_15023(sleepless, class_3468.field_15419.method_14956(class_3468.field_15429), 48000);
        assertEquals(0.08f, change(sleepless), 1e-4, "two days without rest");
        // Age 101 falls between checks, so nothing changes; age 100 adds 0.1 alone, which a
        // villager three blocks off cancels.
        alone.field_6012 = 101;
        assertEquals(0, change(alone), "between seconds");
        alone.field_6012 = nearVillager.field_6012 = 100;
        assertEquals(0.1f, change(alone), 1e-4, "alone");
        class_1646 villager = new class_1646(nearVillager.method_37908());
        villager.method_5814(3, 100, 3);
        nearVillager.method_37908().method_8649(villager);
        assertEquals(0, change(nearVillager));
    }

    @Test
    void deathAndSleepThroughTheHooksAndTheBoundsAndTiers() {
        class_3222 player = at(100, 6000, true, true);
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(player, null);
        EntitySleepEvents.START_SLEEPING.invoker().onStartSleeping(player, null);
        // A death and a sleep take 5 down to 1; a second death stops at 0.
        assertEquals(1, getLevel(player));
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(player, null);
        assertEquals(0, getLevel(player));
        // Adjusting by 11 clamps at 10.
        adjust(player, 11);
        assertEquals(10, getLevel(player));
        String[] status = {"CALM", "UNEASY", "PARANOID", "TERRIFIED"};
        // Levels 0, 3, 6 and 9 give the four tiers in order.
        for (int tier = 0; tier < 4; tier++) {
            setLevel(player, tier * 3);
            assertEquals("STATUS: " + status[tier], getStatusText(player));
        }
    }

    @Test
    void eventsAreRolledEachSecondAfterACooldownAndNeverInCreativeOrSpectator() {
        class_3222 player = at(100, 6000, true, true), creative = at(100, 6000, true, true), spectator = at(100, 6000, true, true);
        creative.creative = spectator.spectator = true;
        for (class_3222 p : new class_3222[] {player, creative, spectator})
            setLevel(p, 10);
        for (int tick = 0; tick <= 400; tick++) {
            // At ticks 0 and 400, rolls repeat until one fires, failing after 1000 tries. The 100
            // rolls on every tick must all fail, so a hit blocks rolls until tick 400, and
            // creative and spectator players never fire.
            for (int rolls = 0; tick % 400 == 0 && !shouldTriggerEvent(player); rolls++)
                assertTrue(rolls < 1000);
            for (int i = 0; i < 100; i++)
                assertFalse(shouldTriggerEvent(player) || shouldTriggerEvent(creative) || shouldTriggerEvent(spectator));
            player.method_51469().tickTime();
        }
        // Age 21 is off the once-a-second beat, so no roll fires.
        player.field_6012 = 21;
        assertFalse(shouldTriggerEvent(player));
    }
}

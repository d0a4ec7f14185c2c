package com.teldator.thearchivist.event.paranoia;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs tasks a number of server ticks later. tick() is called once per server tick.
 */
public final class TickScheduler {
    private TickScheduler() {
    }

    private record Task(long dueTick, Runnable action) {
    }

    private static final List<Task> tasks = new ArrayList<>();
    private static long currentTick;

    public static void schedule(int delayTicks, Runnable action) {
        tasks.add(new Task(currentTick + delayTicks, action));
    }

    public static void tick() {
        currentTick++;
        List<Task> due = new ArrayList<>();
        tasks.removeIf(task -> task.dueTick() <= currentTick && due.add(task));
        for (Task task : due) {
            task.action().run();
        }
    }
}

/*
 * Maps a paranoia level to one of four tiers, and a tier to a random roll bound. tierFor clamps
 * first, so out-of-range levels land in tier 0 or 3.
 */
package com.teldator.thearchivist.event.paranoia;

final class ParanoiaTuning {
    static final float MIN_LEVEL = 0f;
    static final float MAX_LEVEL = 10f;

    private ParanoiaTuning() {
    }

    static float clamp(float level) {
        // NaN and both infinities become MIN_LEVEL, so even positive infinity yields tier 0, not
        // 3.
        if (!Float.isFinite(level))
            return MIN_LEVEL;
        return Math.max(MIN_LEVEL, Math.min(MAX_LEVEL, level));
    }

    /**
     * Tier boundaries: 0 Calm [0,3), 1 Uneasy [3,6), 2 Paranoid [6,9),
     * 3 Terrified [9,10] after clamping.
     */
    static int tierFor(float level) {
        float normalized = clamp(level);
        if (normalized < 3f) {
            return 0;
        }
        if (normalized < 6f) {
            return 1;
        }
        if (normalized < 9f) {
            return 2;
        }
        return 3;
    }

    /** Exclusive upper bound for the random roll in paranoia events. */
    static int eventRollBound(int tier) {
        return switch (tier) {
            // The bound shrinks as tiers rise: tier 0 rolls over 0..249, tier 3 over 0..14.
            case 0 -> 250;
            case 1 -> 100;
            case 2 -> 40;
            case 3 -> 15;
            default -> throw new IllegalArgumentException("tier must be between 0 and 3");
        };
    }
}

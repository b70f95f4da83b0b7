package com.renrania.id.domain.moduleapi.app.responses.entities;

/**
 * Match tiers returned to the calling app.
 */
public enum Tier {
    /**
     * Declared in order, so TIER_1 has ordinal 0 and TIER_5 ordinal 4.
     */
    TIER_1,
    TIER_2,
    TIER_3,
    TIER_4,
    TIER_5
}

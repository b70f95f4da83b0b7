package matching;

/**
 * How strong a match is, from TIER_1, the strongest.
 */
public enum Tier {
    /**
     * Ordinal rises as strength falls: TIER_1 is 0, TIER_5 is 4.
     */
    TIER_1,
    TIER_2,
    TIER_3,
    TIER_4,
    TIER_5
}

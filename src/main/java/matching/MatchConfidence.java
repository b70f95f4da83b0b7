package matching;

/**
 * How confident a match is.
 */
public enum MatchConfidence {
    /**
     * Declared weakest first, so the ordinals rise with confidence.
     */
    NONE,
    LOW,
    MEDIUM,
    HIGH
}

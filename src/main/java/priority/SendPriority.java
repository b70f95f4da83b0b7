package priority;

/**
 * How urgently a context's events are sent.
 */
public enum SendPriority {
    /**
     * Order matters: the store saves the ordinal, so DEFAULT is 0, VERY_LOW 1 and HIGHEST 2.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

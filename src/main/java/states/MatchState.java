package states;

/**
 * Where the matching screen is.
 */
public enum MatchState {
    /**
     * Reordering these constants changes each one's ordinal() value.
     */
    NOT_STARTED,
    MATCHING,
    FINISHED,
    ERROR
}

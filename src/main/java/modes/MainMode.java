package modes;

/**
 * What the fingerprint flow is run for.
 */
public enum MainMode {
    /**
     * Declaration order gives ENROL ordinal 0, IDENTIFY 1 and VERIFY 2.
     */
    ENROL,
    IDENTIFY,
    VERIFY
}

/*
 * Lists four sharing choices: none, analytics only, biometrics only, or all.
 */
package app.model;

public enum DataSharing {
    NONE,
    ONLY_ANALYTICS,
    ONLY_BIOMETRICS,
    ALL
}

/*
 * Lists when images are saved: never, only for good scans, or eagerly.
 */
package app.model;

public enum ImageSavingMode {
    NEVER,
    ONLY_GOOD_SCAN,
    EAGER
}

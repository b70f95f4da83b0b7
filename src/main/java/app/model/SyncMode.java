/*
 * Lists three sync schedules, from periodic upload only to also syncing at session start.
 */
package app.model;

public enum SyncMode {
    ONLY_PERIODICALLY_UP_SYNC,
    PERIODICALLY,
    PERIODICALLY_AND_ON_SESSION_START
}

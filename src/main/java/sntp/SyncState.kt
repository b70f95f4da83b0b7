/*
 * The three states a time sync can be in: idle, syncing or stopped.
 */
package sntp

enum class SyncState { IDLE, SYNCING, STOPPED }

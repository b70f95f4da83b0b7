package syncservice

/**
 * The sync service as workers see it.
 */
interface SyncService

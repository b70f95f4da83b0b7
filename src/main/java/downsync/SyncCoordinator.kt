package downsync

/**
 * The down-sync coordinator as workers see it.
 */
interface SyncCoordinator

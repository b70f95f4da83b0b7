package syncinfo

/** The fragment component as the sync info screen sees it. */
interface SyncInfoComponent

package dashboardsync

/** The fragment component as the dashboard sync screen sees it. */
interface SyncComponent

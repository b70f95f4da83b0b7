package logoutsync

/** The fragment component as the logout sync screen sees it. */
interface LogoutSyncComponent

package logoutsyncdecline

/** The fragment component as the logout sync decline screen sees it. */
interface LogoutSyncDeclineComponent

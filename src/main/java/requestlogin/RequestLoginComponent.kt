package requestlogin

/** The fragment component as the request login screen sees it. */
interface RequestLoginComponent

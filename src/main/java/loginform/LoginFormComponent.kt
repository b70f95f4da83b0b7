package loginform

/** The fragment component as the login form screen sees it. */
interface LoginFormComponent

package profile

/**
 * The session report store as the security check sees it.
 */
interface ProfileProvider
